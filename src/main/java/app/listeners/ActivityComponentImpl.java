/*
 * Activity-level component that holds only the application component, which ActivityInjector reads
 * to reach the shared providers.
 */
package app.listeners;

import components.ComponentMarker;

public final class ActivityComponentImpl implements ActivityComponent, ComponentMarker {

    public final ApplicationComponentImpl component;

    public ActivityComponentImpl(ApplicationComponentImpl component) {
        this.component = component;
    }
}
