// Stand-in for Firebase Crashlytics internals (AnalyticsEventLogger), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package eventlogging;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logAnalyticsEvent(Bundle params);
}
