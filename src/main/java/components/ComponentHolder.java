/*
 * Exposes one accessor that returns the owner's component as an untyped Object, which callers
 * cast.
 */
package components;

/**
 * Owner of a DI component: the application and every injectable screen.
 */
public interface ComponentHolder {
    Object generatedComponent();
}
