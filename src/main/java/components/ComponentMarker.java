package components;

/**
 * Marks a generated DI component implementation.
 */
public interface ComponentMarker {
}
