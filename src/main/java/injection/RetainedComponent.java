package injection;

/**
 * The component that outlives an activity's configuration changes.
 */
public interface RetainedComponent {
}
