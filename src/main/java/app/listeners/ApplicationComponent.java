package app.listeners;

/**
 * The application (singleton) component.
 */
public interface ApplicationComponent {
}
