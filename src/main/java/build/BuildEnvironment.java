/*
 * Resolves an environment name from a single system property.
 */
package build;

/**
 * The build's environment names (API environment 3, domain environment 2), read from the system
 * property brilarel.environment when the app starts; the shipped build is "production".
 */
public final class BuildEnvironment {
    private BuildEnvironment() {
    }

    /**
     * Every kind gets the same answer: the property's value, or "production" when the property is
     * unset.
     */
    public static String nameOf(int kind) {
        return System.getProperty("brilarel.environment", "production");
    }
}
