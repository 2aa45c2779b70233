// Stand-in for kotlin.coroutines.CoroutineContext.Key, for the project's copy of the context classes.
package kotlin.coroutines;

public interface EntryKey {
}
