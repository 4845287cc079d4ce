// Stand-in for Firebase Crashlytics internals (AnalyticsConnectorImpl), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package analytics;

import android.os.Bundle;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Does nothing here; Firebase's logEvent forwards the event to Analytics.
     */
    public void logEvent(String origin, String name, Bundle params) {
    }
}
