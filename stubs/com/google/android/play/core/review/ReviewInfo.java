// Stand-in for Play Core in-app review's ReviewInfo (com.google.android.play:review), with the members the
// app's inlined launchReviewFlow code reads: the confirmation intent and whether the flow needs no UI.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfo(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
