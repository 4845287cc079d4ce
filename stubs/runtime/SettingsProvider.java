// Stand-in for Firebase Crashlytics internals (SettingsProvider), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package runtime;

public interface SettingsProvider {
}
