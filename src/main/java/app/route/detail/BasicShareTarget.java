/*
 * Lists two share destinations, each pairing a string resource for its label with a drawable
 * resource for its icon.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;

public enum BasicShareTarget {
    LINE(R.string.route_detail_share_menu_line, R.drawable.ic_line),
    OTHER_APP(R.string.route_detail_share_menu_other_app, R.drawable.ic_share);

    public final int iconRes;
    public final int labelRes;

    BasicShareTarget(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
