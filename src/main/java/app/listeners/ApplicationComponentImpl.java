/*
 * Application-wide component that owns one InstanceProvider per shared dependency: the API client,
 * config, preferences, the database and three DAOs. Each provider is a ProviderSwitch, tagged with
 * a numeric id and pointing back at this component, wrapped by CachedProvider.wrap. Consumers such
 * as ActivityInjector call get() on these public fields. The application context module is kept so
 * the switches can reach it through this component.
 */
package app.listeners;

import app.provider.ProviderSwitch;
import caching.CachedProvider;
import componentmanagers.AppContextModule;
import componentmanagers.AppEntryPoint;
import components.ComponentMarker;
import providers.InstanceProvider;

public final class ApplicationComponentImpl implements ApplicationComponent, AppEntryPoint, ComponentMarker {

    /**
     * A field initializer runs before the constructor body, so self is already set when it is
     * handed to each ProviderSwitch below.
     */
    public final ApplicationComponentImpl self = this;

    public InstanceProvider serviceProvider;

    public InstanceProvider utilsProvider;

    public InstanceProvider preferencesProvider;

    public InstanceProvider childClassroomDaoProvider;

    public InstanceProvider classroomDaoProvider;

    public InstanceProvider childDaoProvider;

    public InstanceProvider databaseProvider;

    public final AppContextModule applicationContextModule;

    /**
     * All seven provider fields are assigned in this constructor and nowhere else in this class,
     * so they are non-null once construction returns.
     */
    public ApplicationComponentImpl(AppContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Ids are not created in field order: database uses 4 and is built before childDao, which
        // uses 3. Keep each field paired with its id when reordering.
        ProviderSwitch providerSwitch = new ProviderSwitch(0, self);
        this.preferencesProvider = CachedProvider.wrap(providerSwitch);
        ProviderSwitch providerSwitch2 = new ProviderSwitch(1, self);
        this.utilsProvider = CachedProvider.wrap(providerSwitch2);
        ProviderSwitch providerSwitch3 = new ProviderSwitch(2, self);
        this.serviceProvider = CachedProvider.wrap(providerSwitch3);
        ProviderSwitch providerSwitch4 = new ProviderSwitch(4, self);
        this.databaseProvider = CachedProvider.wrap(providerSwitch4);
        ProviderSwitch providerSwitch5 = new ProviderSwitch(3, self);
        this.childDaoProvider = CachedProvider.wrap(providerSwitch5);
        ProviderSwitch providerSwitch6 = new ProviderSwitch(5, self);
        this.classroomDaoProvider = CachedProvider.wrap(providerSwitch6);
        ProviderSwitch providerSwitch7 = new ProviderSwitch(6, self);
        this.childClassroomDaoProvider = CachedProvider.wrap(providerSwitch7);
    }
}
