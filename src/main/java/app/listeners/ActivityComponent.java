package app.listeners;

/**
 * The component of one screen.
 */
public interface ActivityComponent {
}
