package componentmanagers;

/**
 * Entry point of the application component.
 */
public interface AppEntryPoint {
}
