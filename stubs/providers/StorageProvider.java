// Stand-in for com.google.firebase.auth.internal.InternalAuthProvider (shrunk), as Firebase Storage holds it.
package providers;

public interface StorageProvider {
}
