/*
 * Closes a snackbar from its action button: the snackbar and a kind are fixed at construction, and
 * each click checks the kind before dismissing.
 */
package clicks;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** The action button of a snackbar message; kind 6 ("Đã hiểu!") closes the message. */
public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int kind;

    public SnackbarActionListener(Snackbar snackbar, int kind) {
        this.snackbar = snackbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 6 leaves the snackbar shown.
        if (kind == 6) {
            snackbar.dismiss();
        }
    }
}
