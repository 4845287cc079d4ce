/*
 * Builds one activity component per holder, lazily on the first generatedComponent() call,
 * chaining it to the component that the activity's Application returns. Double-checked locking on
 * lock, with the volatile component field, makes concurrent first calls build it once. Later calls
 * return the cached instance.
 */
package componentmanagers;

import android.app.Activity;

import app.listeners.ActivityComponentImpl;
import app.listeners.ApplicationComponentImpl;
import components.ComponentHolder;

/**
 * Builds the activity component of one screen on top of the application's component.
 */
public final class ActivityComponentHolder {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // The Application must implement ComponentHolder and return an
                    // ApplicationComponentImpl; otherwise these casts throw ClassCastException.
                    ComponentHolder app = (ComponentHolder) activity.getApplication();
                    component = new ActivityComponentImpl((ApplicationComponentImpl) app.generatedComponent());
                }
            }
        }
        return component;
    }
}
