/*
 * Memoises one provider's result behind a sentinel object, so even a null result is cached and
 * computed only once.
 */
package caching;

import providers.InstanceProvider;

/**
 * Double-checked cache around a provider: the wrapped provider runs once and its value is
 * handed out on every later call.
 */
public final class CachedProvider implements InstanceProvider {
    /**
     * A sentinel that differs from any value a provider can return, null included.
     */
    private static final Object UNSET = new Object();

    private volatile InstanceProvider provider;
    private volatile Object instance = UNSET;

    private CachedProvider(InstanceProvider provider) {
        this.provider = provider;
    }

    /**
     * Wrapping a provider that is already cached returns it unchanged, so caches never nest.
     */
    public static InstanceProvider wrap(InstanceProvider provider) {
        return provider instanceof CachedProvider ? provider : new CachedProvider(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                // The value is reread under the lock because another thread may have filled the
                // cache since the first check.
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    // The provider is dropped after its single use, so it and everything it holds
                    // can be garbage-collected.
                    provider = null;
                }
            }
        }
        return result;
    }
}
