// Stand-in for Play Core in-app review (com.google.android.play:review), under the names the app's
// inlined ReviewManagerFactory.create(..).requestReviewFlow() code calls. The activity that shows the
// review card; the stand-in shows none and reports the flow done.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, null);
        }
        finish();
    }
}
