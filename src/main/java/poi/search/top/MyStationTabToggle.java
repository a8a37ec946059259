/*
 * Callback taking a Boolean that sets the custom view of the My Station tab in the host's tab
 * layout. When the value is true it inflates a premium icon-and-text tab labelled my_station; when
 * it is false it sets a null custom view, which drops any custom view. The tab is found by the
 * position of MY_STATION among NodeSearchTopTabType values, so the order of tabs must follow that
 * enum order.
 */
package poi.search.top;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.NodeSearchTopTabType;
import ui.binding.TabPremiumIconTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MyStationTabToggle extends Lambda implements Function1 {

    public MyStationTabToggle(NodeSearchTopFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; unboxing a null value would throw.
        boolean isMyStationPremium = (Boolean) value;
        View tabView = null;
        if (isMyStationPremium) {
            LayoutInflater inflater = LayoutInflater.from(this.host.getContext());
            View root = this.host.getBinding().getRoot();
            // The binding root is used as the inflation parent only when it is a ViewGroup;
            // otherwise null is passed.
            if (root instanceof ViewGroup) {
                tabView = root;
            }
            TabPremiumIconTextBinding binding = TabPremiumIconTextBinding.inflate(inflater, (ViewGroup) tabView);
            binding.text.setText(R.string.my_station);
            // From here tabView refers to the new tab layout rather than the parent used for
            // inflation.
            tabView = binding.getRoot();
        }

        // For example, if MY_STATION is the third enum constant, index is 2 and getTabAt(2) is
        // used; if the constant were absent, indexOf would give -1.
        int index = kotlin.collections.ArraysKt.indexOf(NodeSearchTopTabType.values(), NodeSearchTopTabType.MY_STATION);
        TabLayout.Tab tab = this.host.getBinding().tabLayout.getTabAt(index);
        // getTabAt returns null for an index outside the tab count, and the update is then
        // skipped.
        if (tab != null) {
            tab.setCustomView(tabView);
        }
        return Unit.INSTANCE;
    }

    public final NodeSearchTopFragment host;
}
