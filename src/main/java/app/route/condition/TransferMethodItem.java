/*
 * Provides the route search condition row for choosing transfer methods: a nested RecyclerView
 * above an optional caution footer. The constructor derives the allowed methods from the search
 * mode, and bind uses their count to size a grid of TransferMethodAdapter cells, or shows a single
 * empty row when nothing is selected. For list diffing, rows with the same search mode are the
 * same item, and content is compared on mode, selected set, default method and the caution flag
 * only. The footer appears only in TOTALNAVI and TRANSFER modes when the caution flag is set.
 */
package app.route.condition;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.RecyclerWithTextBinding;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import route.top.TransferMethodAdapter;
import route3.TransferMethod;
import route3.RouteRulesKt;

import java.util.Collection;
import java.util.Set;

public final class TransferMethodItem extends BindableItem {

    /**
     * Holds the methods allowed for routeSearchMode, computed once in the constructor; only its
     * size is used, as the grid column count.
     */
    public final Set<TransferMethod> availableTransferMethods;
    public final boolean showAdvancedOptions;
    public final String selectionTag;
    public final TransferMethod defaultTransferMethod;
    public final boolean showTicketCaution;
    public final Function1<TransferMethodAdapter.ClickResult, Unit> onItemSelected;
    /**
     * May be null; bind treats null like an empty set.
     */
    public final Set<TransferMethod> selectedTransferMethods;
    public final RouteSearchMode routeSearchMode;
    public final MembershipPlan memberType;
    public static final Companion Companion = new Companion();

    /**
     * The mode and member type are rejected when null. The other arguments, including the selected
     * set and the callback, are stored without checks, and the wildcard-typed set and callback are
     * cast, not copied.
     */
    public TransferMethodItem(RouteSearchMode routeSearchMode, Set<? extends TransferMethod> selectedTransferMethods, MembershipPlan memberType, boolean showAdvancedOptions, String selectionTag, TransferMethod defaultTransferMethod, boolean showTicketCaution, Function1<? super TransferMethodAdapter.ClickResult, Unit> onItemSelected) {
        Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        this.routeSearchMode = routeSearchMode;
        this.selectedTransferMethods = (Set<TransferMethod>) selectedTransferMethods;
        this.memberType = memberType;
        this.showAdvancedOptions = showAdvancedOptions;
        this.selectionTag = selectionTag;
        this.defaultTransferMethod = defaultTransferMethod;
        this.showTicketCaution = showTicketCaution;
        this.onItemSelected = (Function1<TransferMethodAdapter.ClickResult, Unit>) onItemSelected;
        // Both the mode and this set are final, so the column count stays fixed for the item's
        // life.
        this.availableTransferMethods = RouteRulesKt.getAllowedTransferMethods(routeSearchMode);
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof TransferMethodItem)) {
            return equals(other);
        }
        TransferMethodItem transferMethodItem = (TransferMethodItem) other;
        // memberType, showAdvancedOptions, selectionTag and onItemSelected are left out, so a
        // change confined to them does not count as new content for the diff.
        return transferMethodItem.routeSearchMode == this.routeSearchMode && Intrinsics.areEqual(transferMethodItem.selectedTransferMethods, this.selectedTransferMethods) && transferMethodItem.defaultTransferMethod == this.defaultTransferMethod && transferMethodItem.showTicketCaution == this.showTicketCaution;
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof TransferMethodItem) {
            // Identity rests on the search mode alone: two rows with the same mode are the same
            // item regardless of their selections.
            return ((TransferMethodItem) other).routeSearchMode == this.routeSearchMode;
        }
        return super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        boolean isEmpty;
        boolean showCaution;
        RecyclerWithTextBinding recyclerWithTextBinding = (RecyclerWithTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(recyclerWithTextBinding, "binding");
        Collection collection = this.selectedTransferMethods;
        int visibility = View.VISIBLE;
        // A null or empty selection shows a single empty transfer method row in a linear list
        // instead of the method grid.
        if (collection == null || collection.isEmpty()) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (isEmpty) {
            RecyclerView recyclerView = recyclerWithTextBinding.recyclerView;
            GroupAdapter groupAdapter = new GroupAdapter();
            groupAdapter.add(new RouteSearchConditionEmptyTransferMethodAdapter());
            recyclerView.setAdapter(groupAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerWithTextBinding.getRoot().getContext()));
        } else {
            // Each bind builds a new adapter from the current fields, so the nested grid reflects
            // this item's selection and callback.
            RecyclerView recyclerView = recyclerWithTextBinding.recyclerView;
            TransferMethodAdapter transferMethodAdapter = new TransferMethodAdapter(this.routeSearchMode, this.selectedTransferMethods, this.memberType, this.showAdvancedOptions, this.selectionTag, this.onItemSelected);
            recyclerView.setAdapter(transferMethodAdapter);
            // At most five columns
            int size = this.availableTransferMethods.size();
            // For example, seven allowed methods give five columns, and three give three.
            if (size > 5) {
                size = 5;
            }
            Context context = recyclerView.getContext();
            // The grid is vertical and not reversed.
            recyclerView.setLayoutManager(new GridLayoutManager(context, size, 1, false));
        }
        RouteSearchMode routeSearchMode = this.routeSearchMode;
        // For example, TRANSFER mode with the caution flag set shows the footer, while the same
        // flag in any other mode hides it.
        if (this.showTicketCaution && (routeSearchMode == RouteSearchMode.TOTALNAVI || routeSearchMode == RouteSearchMode.TRANSFER)) {
            showCaution = true;
        } else {
            showCaution = false;
        }
        View backgroundView = recyclerWithTextBinding.footerView;
        Intrinsics.checkNotNullExpressionValue(backgroundView, "binding.transferMethodIt\u2026ableTranslucentBackground");
        if (!showCaution) {
            // The translucent background and the caution text always
            // share one visibility.
            visibility = View.GONE;
        }
        backgroundView.setVisibility(visibility);
        View cautionView = recyclerWithTextBinding.footerText;
        Intrinsics.checkNotNullExpressionValue(cautionView, "binding.transferMethodItemFreePass18TicketCaution");
        cautionView.setVisibility(showCaution ? View.VISIBLE : View.GONE);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerWithTextBinding bind = RecyclerWithTextBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_search_condition_transfer_method_item;
    }

    public static final class Companion {
    }
}
