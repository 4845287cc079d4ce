/*
 * Creates the application component lazily on the first generatedComponent() call and caches it.
 * Double-checked locking over the volatile field keeps concurrent first calls from each invoking
 * the supplier.
 */
package componentmanagers;

import providers.ComponentProvider;

/**
 * Creates the application component once, on the first request, through the supplier.
 */
public final class AppComponentHolder {
    private final ComponentProvider supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public AppComponentHolder(ComponentProvider supplier) {
        this.supplier = supplier;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // If supplier.get() returns null, the field stays null and the next call asks
                    // the supplier again.
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
