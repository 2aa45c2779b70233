// Stand-in for Firestore's QueryDocumentSnapshot under its shrunk name bb.w_2 (a document that exists).
package bb;

import java.util.Map;

public final class w_2 extends h_2 {
    public w_2(String id, Map<String, Object> data) {
        super(id, data);
    }
}
