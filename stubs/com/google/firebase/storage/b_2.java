// Stand-in for Firebase Storage's FileDownloadTask.TaskSnapshot under its shrunk name
// com.google.firebase.storage.b_2.
package com.google.firebase.storage;

public final class b_2 {
    public final long totalByteCount;

    b_2(long totalByteCount) {
        this.totalByteCount = totalByteCount;
    }
}
