// Hilt's ApplicationContextModule under the name MultiTypeHandler.get() builds it by; it is the app's
// componentmanagers.AppContextModule, so ApplicationComponentImpl takes it as is.
package modules;

import app.listeners.InjectableApplication;
import componentmanagers.AppContextModule;

public class ApplicationModule extends AppContextModule {
    public ApplicationModule(InjectableApplication application) {
        super(application);
    }
}
