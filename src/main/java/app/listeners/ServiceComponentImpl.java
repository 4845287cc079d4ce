/*
 * Retained-scope component that keeps a link to the application component and one provider, a
 * ProviderSwitch with id 0 pointing at this component and wrapped by CachedProvider.wrap.
 */
package app.listeners;

import app.provider.ProviderSwitch;
import caching.CachedProvider;
import componentmanagers.RetainedBuilderEntryPoint;
import componentmanagers.RetainedEntryPoint;
import components.ComponentMarker;
import injection.RetainedComponent;
import providers.InstanceProvider;

public final class ServiceComponentImpl implements RetainedComponent, RetainedEntryPoint, RetainedBuilderEntryPoint, ComponentMarker {

    /**
     * Set by the field initializer before the constructor body, so the switch receives a non-null
     * reference.
     */
    public final ServiceComponentImpl self = this;

    public InstanceProvider factory;

    public final ApplicationComponentImpl component;

    public ServiceComponentImpl(ApplicationComponentImpl component) {
        this.component = component;
        ProviderSwitch switchingProvider = new ProviderSwitch(0, self);
        this.factory = CachedProvider.wrap(switchingProvider);
    }
}
