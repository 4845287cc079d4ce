/*
 * Non-instantiable holder of string helpers; concat joins its four arguments in order with plain
 * string concatenation.
 */
package strings;

/**
 * String building shared by the menu.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Joins the four parts in order: concat("?student=", 12, "&classroom=", 3) is "?student=12&classroom=3". */
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
