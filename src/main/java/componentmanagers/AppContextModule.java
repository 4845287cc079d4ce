/*
 * Wraps one Context in a public final field, set once by the constructor and never changed.
 */
package componentmanagers;

import android.content.Context;

/**
 * Holds the application context the providers build their dependencies with.
 */
public class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
