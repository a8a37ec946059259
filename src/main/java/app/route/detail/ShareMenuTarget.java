/*
 * Lists the entries of the route detail share menu in declaration order, each with a label string,
 * an icon drawable and an optional icon tint. Entries built with two arguments go through the
 * secondary constructor, which supplies the tint.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import app.text.ColorValue;

public enum ShareMenuTarget {
    /**
     * LINE and MESSENGER pass a null tint explicitly instead of taking the default one.
     */
    LINE(R.string.route_detail_share_menu_line, R.drawable.ic_line, null),
    MESSENGER(R.string.route_detail_share_menu_messenger, R.drawable.ic_facebook_messenger, null),
    MAIL(R.string.route_detail_share_menu_mail, R.drawable.ic_mail),
    CALENDAR(R.string.route_detail_convenient_function_menu_calendar, R.drawable.ic_calender_checked),
    OTHER_APP(R.string.route_detail_share_menu_other_app, R.drawable.ic_share),
    TEXT(R.string.route_detail_share_menu_text, R.drawable.ic_copy),
    TRAVEL_COSTS(R.string.route_detail_share_menu_travel_costs, R.drawable.ic_yen);

    public final int iconRes;
    public final int labelRes;
    /**
     * Holds either the attribute color from the secondary constructor or null for the first two
     * entries.
     */
    public final ColorValue tint;

    ShareMenuTarget(int labelRes, int iconRes, ColorValue colorValue) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.tint = colorValue;
    }

    // Entries without an explicit tint use the secondary icon color.
    ShareMenuTarget(int labelRes, int iconRes) {
        this(labelRes, iconRes, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
    }
}
