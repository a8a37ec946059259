/*
 * Lists the map top tabs. Each pairs a string resource for its title with a factory function that
 * creates a fresh fragment for that tab when invoked.
 */
package maptop;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

public enum MapTopTab {
    AROUND(R.string.around, AroundTabFactory.INSTANCE),
    MY_VISIT(R.string.my_visit_customer, SydaTraTabFactory.INSTANCE),
    MY_SPOT(R.string.my_spot, LanraZoTabFactory.INSTANCE),
    HISTORY(R.string.history, HistoryTabFactory.INSTANCE),
    LAYER(R.string.route_map_top_layer_tab_title, LayerTabFactory.INSTANCE);

    public final int titleRes;
    public final Function0<Fragment> fragmentFactory;

    MapTopTab(int titleRes, Function0<? extends Fragment> fragmentFactory) {
        this.titleRes = titleRes;
        // The cast only changes the declared generic type; each factory still returns the fragment
        // subtype it builds.
        this.fragmentFactory = (Function0<Fragment>) fragmentFactory;
    }
}
