// Stand-in for FirebaseUI's HelperActivityBase.createBaseIntent (called here as intents.IntentFactory):
// an intent for the sign-in activity carrying the flow settings.
package intents;

import android.content.Context;
import android.content.Intent;

import authflow.FlowSettings;

public final class IntentFactory {
    public static final String FLOW_PARAMS = "extra_flow_params";

    private IntentFactory() {
    }

    public static Intent create(Context context, Class<?> target, FlowSettings settings) {
        // There are no null checks here, unlike FirebaseUI, which rejects a null context, target
        // or settings.
        return new Intent(context, target).putExtra(FLOW_PARAMS, settings);
    }
}
