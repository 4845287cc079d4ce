/*
 * Base for activities that obtain their dependencies from a lazily created
 * ActivityComponentHolder. The constructor registers an ActivityInjector, running it at once if a
 * context is already available. generatedComponent builds the holder once, using double-checked
 * locking on componentLock with a volatile field. Subclasses must extend BaseActivity, because the
 * injector is built from a cast of this.
 */
package app.listeners;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import componentmanagers.ActivityComponentHolder;
import components.ComponentHolder;

public abstract class InjectableActivity extends AppCompatActivity implements ComponentHolder {

    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        ActivityInjector injector = new ActivityInjector((BaseActivity)this);
        Context context1 = peekAvailableContext();
        if (context1 != null) {
            injector.onContextAvailable(context1);
        }
        addOnContextAvailableListener(injector);
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, so the unlocked first check sees a fully built holder; the
        // second check inside the lock stops two threads from creating two.
        if(componentManager == null) {
            synchronized(componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentHolder(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }
}
