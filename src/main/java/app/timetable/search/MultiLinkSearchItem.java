/*
 * A list row that shows a node's name with a search hint and forwards taps. The constructor stores
 * the click callback and a lazy factory. The TimetableMultiLinkSearchItemUiModel is built on the
 * first bind and reused on later binds. It is made from the node name and the
 * transportation_arrival_node_search_hint string, formatted with the node's type filter.
 */
package app.timetable.search;

import android.view.View;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;
import androidx.databinding.DataBindingUtil;
import app.databinding2.TimetableMultiLinkSearchItemBinding;
import app.route.summary2.ClickDispatcher;
import app.text.UiText;
import app.transportation.support.NodeTypeFilters;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.list.ListDividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import node.BasePoiNode;

import java.util.Objects;

public final class MultiLinkSearchItem extends BindableItem<TimetableMultiLinkSearchItemBinding> implements ListDividerDecoration.DividerExemptItem {
    public final Function0<Unit> onClick;
    public final Lazy uiModel;

    public MultiLinkSearchItem(final BasePoiNode node, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(node, "node");
        this.onClick = onClick;
        // The node stays captured by this factory until the model is first built.
        this.uiModel = (Lazy) AppUtils.unsynchronizedLazy(new Function0<TimetableMultiLinkSearchItemUiModel>() {
            @Override
            public TimetableMultiLinkSearchItemUiModel invoke() {
                Objects.requireNonNull(TimetableMultiLinkSearchItemUiModel.Companion);
                Intrinsics.checkNotNullParameter(node, "node");
                return new TimetableMultiLinkSearchItemUiModel(node.getName(),
                        UiText.Companion.format(R.string.transportation_arrival_node_search_hint,
                                NodeTypeFilters.toNodeTypeFilter(node)));
            }
        });
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_multi_link_search_item;
    }

    @Override
    public final void bind(TimetableMultiLinkSearchItemBinding binding, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setViewModel((TimetableMultiLinkSearchItemUiModel) this.uiModel.getValue());
        // Set on every bind, so a recycled view always carries the listener for the item it
        // currently shows. The dispatcher receives this item and the constant 5.
        binding.getRoot().setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public final TimetableMultiLinkSearchItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The data binding result is cast without a null check.
        return (TimetableMultiLinkSearchItemBinding) DataBindingUtil.bind(view);
    }
}
