// Stand-in for a shrunk SDK registry of indexed records and callbacks (as QuizBank forwards to it).
package registry;

import callbacks.Callback;
import records.Record;
import values.Value;

public interface IndexedRegistry {
    Record lookup(int index);

    void attach(Callback callback);

    void release(int index);

    void store(int index, Value value);

    void detach(Callback callback);

    void update(int index, Value value);
}
