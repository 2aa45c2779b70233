// Stand-in for the Facebook SDK's native share-dialog check (DialogPresenter.canPresentNativeDialogWithFeature,
// the part of ShareDialog.canShow the code calls as dialogs.ShareSupport.canShow): there is no Facebook
// app to hand content to, so it answers false and the code takes its own share fallback.
package dialogs;

public final class ShareSupport {
    private ShareSupport() {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }
}
