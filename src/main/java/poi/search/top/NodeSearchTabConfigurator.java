/*
 * Supplies the label of each tab on the node search top screen. The tab position indexes
 * NodeSearchTopTabType.values(), so tab order follows the enum's declaration order. Each type maps
 * to a string resource read through the fragment; the around tab uses the node wording when
 * showAroundNode is true and the station wording otherwise.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.NodeSearchTopTabType;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final NodeSearchTopFragment fragment;
    public final boolean showAroundNode;

    public NodeSearchTabConfigurator(NodeSearchTopFragment nodeSearchTopFragment, boolean showAroundNode) {
        this.fragment = nodeSearchTopFragment;
        this.showAroundNode = showAroundNode;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i;
        Fragment owner = this.fragment;
        boolean showAroundNode = this.showAroundNode;
        NodeSearchTopFragment.Companion companion = NodeSearchTopFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Objects.requireNonNull(NodeSearchTopTabType.Companion);
        // A position outside the range of tab types throws ArrayIndexOutOfBoundsException, so the
        // pager must not have more pages than the enum has constants.
        NodeSearchTopTabType type = NodeSearchTopTabType.values()[position];
        switch (type) {
            case HISTORY:
                i = R.string.poi_user_data_history_name;
                break;
            case AROUND:
                i = showAroundNode ? R.string.poi_top_around_node : R.string.around_station;
                break;
            case MY_STATION:
                i = R.string.my_station;
                break;
            // A tab type without a case here throws, so any new type needs its own label.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // getString needs the fragment to be attached to a context, otherwise it throws
        // IllegalStateException.
        tab.setText(owner.getString(i));
    }
}
