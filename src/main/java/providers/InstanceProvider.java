/*
 * A single-method supplier whose get returns a dependency as an Object for the caller to cast.
 */
package providers;

/**
 * Hands out one dependency.
 */
public interface InstanceProvider {
    Object get();
}
