// Stand-in for com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider (shrunk), as Firebase Storage holds it.
package caching;

public interface CacheProvider {
}
