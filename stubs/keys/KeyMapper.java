// Stand-in for the safe-cast function of kotlin.coroutines.AbstractCoroutineContextKey.
package keys;

import app.callbacks.UnaryAction;

public interface KeyMapper extends UnaryAction {
}
