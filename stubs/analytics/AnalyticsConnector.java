// Stand-in for Firebase Crashlytics internals (AnalyticsConnector of firebase-measurement-connector), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package analytics;

public interface AnalyticsConnector {
}
