/*
 * Holds only static URL helpers; the private constructor keeps it from being instantiated.
 */
package web;

/**
 * URL helpers of the menu.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Appends query ("?a=1&b=2") to url. When url already has a query the leading '?' becomes '&',
     * and a fragment stays at the end.
     */
    public static String appendQuery(String url, String query) {
        String fragment = "";
        // Cutting the fragment off first means a '?' inside it is not taken for a query, and the
        // query lands before it.
        int hash = url.indexOf('#');
        if (hash >= 0) {
            fragment = url.substring(hash);
            url = url.substring(0, hash);
        }
        // E.g. "a?x=1#f" with "?y=2" gives "a?x=1&y=2#f".
        if (url.indexOf('?') >= 0 && query.startsWith("?")) {
            query = "&" + query.substring(1);
        }
        return url + query + fragment;
    }
}
