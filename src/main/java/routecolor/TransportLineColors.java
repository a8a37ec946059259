package routecolor;

import app.text.ColorValue;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

/**
 * Line colour of a transport move: the move's colour code, with black90 where the code is missing
 * or cannot be read.
 */
public final class TransportLineColors {

    private TransportLineColors() {
    }

    public static ColorValue lineColorOf(RouteSection.MoveSection.Transport move) {
        return new ColorValue.TextColor(move.transport.color, new ColorValue.ResourceColor(R.color.black90));
    }
}
