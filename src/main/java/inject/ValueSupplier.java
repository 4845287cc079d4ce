package inject;

import providers.InstanceProvider;

/**
 * A provider that builds its value on every call; CachedProvider keeps the first one.
 */
public interface ValueSupplier extends InstanceProvider {
}
