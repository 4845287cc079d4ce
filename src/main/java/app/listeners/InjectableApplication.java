/*
 * Base application class that creates its component holder at construction and, on the first
 * onCreate, obtains the application component before calling the platform onCreate. The holder is
 * built with a MultiTypeHandler that receives this application. The injected flag keeps the
 * component lookup to a single run.
 */
package app.listeners;

import android.app.Application;

import app.push.MultiTypeHandler;

import com.brilarel.android.BrilarelApp;

import componentmanagers.AppComponentHolder;
import components.ComponentHolder;

public abstract class InjectableApplication extends Application implements ComponentHolder {

    public boolean injected;
    public final AppComponentHolder componentManager;

    public InjectableApplication() {
        this.injected = false;
        MultiTypeHandler handler = new MultiTypeHandler(25, this);
        this.componentManager = new AppComponentHolder(handler);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if(!injected) {
            injected = true;
            // The lookup happens before super.onCreate, so the component exists by the time the
            // platform's own creation steps run.
            ApplicationComponent components = (ApplicationComponent) generatedComponent();
            // The concrete application class must be BrilarelApp, or this throws
            // ClassCastException.
            BrilarelApp app = (BrilarelApp) this;
            components.getClass();
        }
        super.onCreate();
    }
}
