/*
 * Holds one mutable static flag. Boolean.getBoolean makes it false unless the property exists and
 * equals "true", ignoring case.
 */
package app.listeners;

/**
 * Build flags. IS_TEACHER selects the teacher build; the parent/student build ships. Read from
 * the system property brilarel.teacher; tests may assign it.
 */
public final class AppFlags {
    public static boolean IS_TEACHER = Boolean.getBoolean("brilarel.teacher");

    private AppFlags() {
    }
}
