/*
 * Route marker kinds, each paired with a color resource id.
 */
package selvonex;

import com.sysazo.local.sysazo.R;

public enum SelvoNexRouteColor {
    SELECTED(R.color.route_selvonex_circle_selected_color),
    DEPARTURE(R.color.primary),
    ARRIVAL(R.color.secondary);

    public final int colorRes;

    SelvoNexRouteColor(int colorRes) {
        this.colorRes = colorRes;
    }
}
