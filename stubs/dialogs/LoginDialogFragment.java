// Stand-in for the Facebook SDK's DeviceAuthDialog (device login dialog, called here as
// dialogs.LoginDialogFragment): shows the pending request's code; nothing opens it here.
package dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class LoginDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogRequest pendingRequest;

    public View createContentView(boolean smartLogin) {
        TextView view = new TextView(requireContext());
        view.setText(pendingRequest == null ? "" : pendingRequest.userCode);
        return view;
    }

    public void startRequest(DialogRequest request) {
        pendingRequest = request;
        if (dialog != null) {
            dialog.setContentView(createContentView(false));
        }
    }
}
