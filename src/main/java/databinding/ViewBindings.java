/*
 * Searches an inflated layout for a view by id, going child by child.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds views of an inflated layout for the hand-written view bindings. */
public final class ViewBindings {
    private ViewBindings() {}

    /** The first descendant of root with this id, or null (also when root is not a ViewGroup). */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are tried in index order and each one searches its own subtree, so the first
        // match by child order wins and root's own id is never matched.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
