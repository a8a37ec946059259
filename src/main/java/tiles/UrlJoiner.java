package tiles;

import android.text.TextUtils;

/**
 * Path assembling utility
 *
 */
public final class UrlJoiner {
    /**
     * Joins the root path with a nested one using a single slash.
     */
    public static String join(final String root, final String nested) {
        // An empty or null nested part yields null, never the root alone.
        if (TextUtils.isEmpty(nested)) {
            return null;
        } else {
            final StringBuilder builder = new StringBuilder();
            // A null root returns the nested part unchanged; "a" and "b" give "a/b", and so do
            // "a/" and "b".
            if (root != null) {
                builder.append(root);
                if (!root.endsWith("/")) {
                    builder.append("/");
                }
            }
            builder.append(nested);
            return builder.toString();
        }
    }
}
