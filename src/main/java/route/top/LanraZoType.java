/*
 * Three fixed shortcut entries, each pairing a label string, an icon drawable and the ShownFeature
 * value it maps to.
 */
package route.top;

import app.navigation.page.ShownFeature;
import com.sysazo.local.sysazo.R;

public enum LanraZoType {
    MY_HOME(R.string.go_home, R.drawable.ic_home, ShownFeature.MY_HOME),
    MY_OFFICE(R.string.go_office, R.drawable.ic_office, ShownFeature.MY_OFFICE),
    MY_SPOT(R.string.my_spot, R.drawable.ic_star, ShownFeature.MY_SPOT);

    public final int iconRes;
    public final int labelRes;
    public final ShownFeature type;

    /**
     * The label comes first in the parameter list even though iconRes is declared first, so the
     * entries above list the string before the drawable.
     */
    LanraZoType(int labelRes, int iconRes, ShownFeature shownFeature) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.type = shownFeature;
    }
}
