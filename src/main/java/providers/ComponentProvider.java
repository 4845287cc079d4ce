/*
 * Has one method, get, which returns the component as an untyped Object.
 */
package providers;

/**
 * Builds the application component on the first request of AppComponentHolder.
 */
public interface ComponentProvider {
    Object get();
}
