// Stand-in for Google Play services' PendingResultUtil.toVoidTask under its shrunk name
// com.google.android.gms.common.internal.s_2.a: a pending result's status as a Task.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class s_2 {
    private s_2() {
    }

    public static Task<Void> a(Status status) {
        return status.isSuccess() ? Tasks.forResult(null) : Tasks.forException(new ApiException(status));
    }
}
