// Stand-in for kotlin.coroutines.CoroutineContext.Element, for the project's copy of the context classes.
package kotlin.coroutines;

public interface ContextEntry extends ExecutionContext {
    EntryKey getKey();
}
