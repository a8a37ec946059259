package app.route.search;

import com.sysazo.components.routesearch.search.i_2;

import java.util.ArrayList;
import java.util.List;

public final class TransportModes extends SearchOption {
    public final ArrayList items = new ArrayList();

    public TransportModes(List<Integer> modes) {
        this.items.addAll(modes);
    }

    /**
     * Returns null unless one to three modes are given and every mode passes the i_2 check. Modes
     * are kept in the given order.
     */
    public static TransportModes create(int... modes) {
        if (modes.length < 1 || 3 < modes.length) {
            return null;
        }
        ArrayList<Integer> tms = new ArrayList<>();
        for (int mode : modes) {
            if (!i_2.a(mode).b()) {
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
