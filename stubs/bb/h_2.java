// Stand-in for Firestore's DocumentSnapshot under its shrunk name bb.h_2: c is the document's data (null
// when the document does not exist) and b() = getData().
package bb;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private final String id;
    public final Map<String, Object> c;

    public h_2(String id, Map<String, Object> data) {
        this.id = id;
        this.c = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> b() {
        return c == null ? null : new HashMap<>(c);
    }
}
