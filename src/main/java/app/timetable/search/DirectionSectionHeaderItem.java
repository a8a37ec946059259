/*
 * Groupie list row that shows one NodeLink as a direction section header. The header model is
 * built lazily from the link on first use and bound into the view binding. That same model drives
 * both identity and content comparisons during list diffing. The row is marked as exempt from the
 * list divider decoration.
 */
package app.timetable.search;

import android.view.View;
import app.common.AppUtils;
import app.databinding2.TransportDetailItemBinding;
import app.ui.list.ListDividerDecoration;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;
import java.util.Objects;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

public final class DirectionSectionHeaderItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    /**
     * Holds the header model, built from the link by DirectionSectionHeaderItem$model$2 on the
     * first getValue and reused afterwards.
     */
    public final Lazy model$delegate;

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_direction_list_section_header_item;
    }

    public DirectionSectionHeaderItem(NodeLink nodeLink) {
        super();
        this.model$delegate = AppUtils.unsynchronizedLazy(new DirectionSectionHeaderItem$model$2(nodeLink));
    }

    public final TimetableDirectionListSectionHeaderUiModel getUiModel() {
        return (TimetableDirectionListSectionHeaderUiModel) this.model$delegate.getValue();
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // Two header items have the same content when their models match in name, icon and color;
        // other item types fall back to Groupie's default.
        return other instanceof DirectionSectionHeaderItem ? Objects.equals(getUiModel(), ((DirectionSectionHeaderItem) other).getUiModel()) : super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        // isSameAs also compares whole models, so a header whose color changes counts as a
        // different item rather than an updated one.
        return other instanceof DirectionSectionHeaderItem ? Objects.equals(getUiModel(), ((DirectionSectionHeaderItem) other).getUiModel()) : super.isSameAs(other);
    }

    /**
     * The binding passed in is the one made by initializeViewBinding, which is why the cast to
     * TransportDetailItemBinding holds.
     */
    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        ((TransportDetailItemBinding) viewBinding).setViewModel(getUiModel());
    }

    /**
     * Creates the binding for the inflated layout; bind later receives it and sets the header
     * model on it.
     */
    @Override
    public final ViewBinding initializeViewBinding(View view) {
        return TransportDetailItemBinding.bind(view);
    }
}
