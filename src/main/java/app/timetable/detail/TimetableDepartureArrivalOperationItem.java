/*
 * Groupie list row for a departure/arrival operation in the timetable detail. Its UI model and its
 * two-entry popup menu are each held in a Lazy, so neither is built until bind first reads it.
 * bind attaches the UI model to the data-bound layout and wires the row, the delay icon and the
 * reserve button. The menu entries call back into this item, and the congestion report entry
 * reaches the listener.
 */
package app.timetable.detail;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.combine.PopupMenuItem;
import app.common.AppUtils;
import app.databinding2.ResultDetailBinding;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.viewbinding.BindableItem;

public final class TimetableDepartureArrivalOperationItem extends BindableItem {

    /**
     * Holds the UI model that OperationItemFactory builds from the constructor's operation, link
     * type and first-departure flag. It is created on the first bind and reused on every later
     * bind of this item.
     */
    public final Lazy operationItem;

    /**
     * List of two popup entries, stop station first and congestion report second. Each entry pairs
     * a string resource with an action bound to this item.
     */
    public final Lazy menuItems;
    /**
     * Receives row callbacks such as onCongestionReportClick, and is reached through the menu
     * actions.
     */
    public final TimetableOperationListener listener;

    public static final int viewType = 0;

    public TimetableDepartureArrivalOperationItem(TimetableOperation.DepartureArrival operation, TransportLinkType linkType, boolean firstDeparture, TimetableOperationListener listener) {
        super();
        this.listener = listener;
        this.operationItem = AppUtils.unsynchronizedLazy(new OperationItemFactory(operation, linkType, firstDeparture));
        // Local factory that lets the menu entries capture this item, so the list is only built on
        // first use.
        final class MenuItemsFactory extends Lambda implements Function0 {
            MenuItemsFactory() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                return CollectionsKt.listOf((Object[]) new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_operation_item_menu_stop_station), null, new RefreshAction(TimetableDepartureArrivalOperationItem.this)), new PopupMenuItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_operation_item_menu_congestion_report), null, new CongestionReportAction(TimetableDepartureArrivalOperationItem.this))});
            }
        }
        this.menuItems = AppUtils.unsynchronizedLazy(new MenuItemsFactory());
    }

    @Override
    public final int getLayout() {
        return com.sysazo.local.sysazo.R.layout.transportation_timetable_departure_arrival_operation_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // The cast assumes the layout from getLayout binds to ResultDetailBinding.
        // DataBindingUtil.bind returns null for a view that is not a data binding layout.
        ResultDetailBinding u = (ResultDetailBinding) DataBindingUtil.bind(view);
        return u;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        ResultDetailBinding binding = (ResultDetailBinding) viewBinding;
        // Reading the Lazy here forces fromOperation on the first bind only, and recycled views
        // reuse the cached model.
        binding.setViewModel((TimetableDetailOperationItemUiModel) this.operationItem.getValue());
        // The root and the reserve button share ClickRouter, told apart by the code 0 or 1.
        binding.rootLayout.setOnClickListener(new ClickRouter(this, 0));
        // The arrow opens the row's menu, as PoiBusOperationItem does.
        binding.delayIcon.setOnClickListener(v -> app.combine.ViewExtKt.showMenu(v, (java.util.List<PopupMenuItem>) this.menuItems.getValue(), 8388613));
        binding.reserveButton.setOnClickListener(new ClickRouter(this, 1));
    }
}
