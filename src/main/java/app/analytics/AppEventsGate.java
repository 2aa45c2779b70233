/*
 * Decides whether the gated analytics path is on by combining SDK state, a feature flag and a
 * limited-tracking probe whose result is cached. Any throwable is passed to CrashShield and
 * answered as false.
 */
package app.analytics;

import sdk.SdkContext;

import kotlin.collections.SetsKt;

import features.FeatureFlags;

import crash.CrashShield;

import java.util.Set;

public final class AppEventsGate {

    public static final AppEventsGate instance = new AppEventsGate();

    /**
     * Holds three fixed event names in a read-only Kotlin set.
     */
    public static final Set restrictedEvents = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isEnabled() {
        if (CrashShield.isObjectCrashing(AppEventsGate.class)) {
            return false;
        } else {
            try {
                // True can only come back when the SDK reports itself not initialized. An
                // initialized SDK falls through to the final return false.
                if (!SdkContext.isInitialized(SdkContext.getApplicationContext())) {
                    if (!FeatureFlags.isRestricted()) {
                        if (!CrashShield.isObjectCrashing(LimitedTrackingCheck.class)) {
                            try {
                                // The probe runs once. The cache holds whether isLimited returned
                                // any non-null value, so later calls skip the checker.
                                if (LimitedTrackingCheck.cachedResult == null) {
                                    LimitedTrackingCheck.cachedResult = LimitedTrackingCheck.checker.isLimited(SdkContext.getApplicationContext()) != null;
                                }
                                Boolean cached = LimitedTrackingCheck.cachedResult;
                                return cached != null ? cached : false;
                            } catch (Throwable e) {
                                // A failure inside the probe is reported against
                                // LimitedTrackingCheck rather than this class.
                                CrashShield.handleThrowable(LimitedTrackingCheck.class, e);
                            }
                            return false;
                        }
                    }
                    return false;
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(AppEventsGate.class, e);
            }
            return false;
        }
    }
}
