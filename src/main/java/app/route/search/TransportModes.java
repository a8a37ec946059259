package app.route.search;

import com.sysazo.components.routesearch.search.RouteCondition;

import java.util.ArrayList;
import java.util.List;

public final class TransportModes extends SearchOption {
    public final ArrayList items = new ArrayList();

    public TransportModes(List<Integer> modes) {
        this.items.addAll(modes);
    }

    /**
     * Returns null unless one to three modes are given and every mode is a standard route condition. Modes
     * are kept in the given order.
     */
    public static TransportModes create(int... modes) {
        if (modes.length < 1 || 3 < modes.length) {
            return null;
        }
        ArrayList<Integer> tms = new ArrayList<>();
        for (int mode : modes) {
            if (!RouteCondition.fromValue(mode).isStandardCondition()) {
                return null;
            }
            tms.add(Integer.valueOf(mode));
        }
        return new TransportModes(tms);
    }

    public TransportModes(TransportModes that) {
        super(that);
        this.items.addAll(that.items);
    }
}
