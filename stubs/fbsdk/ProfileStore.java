// Stand-in for the Facebook SDK's ProfileManager (called here as fbsdk.ProfileStore; holder = its
// companion): keeps the current profile.
package fbsdk;

public final class ProfileStore {
    public static final Holder holder = new Holder();

    public Object currentProfile;

    /**
     * The save flag is ignored here; the Facebook SDK writes the profile to its cache when it is
     * true and broadcasts a change.
     */
    public void setCurrentProfile(Object profile, boolean save) {
        currentProfile = profile;
    }

    public static final class Holder {
        private ProfileStore instance;

        public synchronized ProfileStore getInstance() {
            if (instance == null) {
                instance = new ProfileStore();
            }
            return instance;
        }
    }
}
