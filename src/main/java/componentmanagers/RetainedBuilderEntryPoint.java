package componentmanagers;

/**
 * Entry point through which the retained component builds activity components.
 */
public interface RetainedBuilderEntryPoint {
}
