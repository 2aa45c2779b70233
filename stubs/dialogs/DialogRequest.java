// Stand-in for the Facebook SDK's DeviceAuthDialog.RequestState (called here as dialogs.DialogRequest):
// a device-login request with the code the user enters.
package dialogs;

public final class DialogRequest {
    public final String userCode;

    public DialogRequest(String userCode) {
        this.userCode = userCode;
    }
}
