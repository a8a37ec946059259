/*
 * List row for one normal timetable operation, shown through the Groupie view-binding item. The
 * row's UI model and its popup menu are built lazily on first use, and bind wires the row, arrow
 * and action button to click handlers. Both menu entries call back to the listener given to the
 * constructor.
 */
package app.timetable.detail;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import app.combine.PopupMenuItem;
import app.databinding2.RouteItemBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import app.common.AppUtils;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimetableOperationItem extends BindableItem {
    /**
     * Receives row clicks through the menu actions, which reach it through this field.
     */
    public final TimetableOperationListener listener;
    /**
     * Two-entry popup menu list, built on first access and then reused.
     */
    public final Lazy menuItems;
    /**
     * UI model for the binding, built from the operation, link type and first-departure flag on
     * first access and reused on each rebind.
     */
    public final Lazy operationItem;

    /**
     * Deferred producer of the row's UI model; keeping its inputs in fields lets the conversion
     * run only when the row is first bound.
     */
    public static final class TimetableOperationItemInitializer extends Lambda implements Function0 {
        public final TransportLinkType linkType;
        public final TimetableOperation.Normal normal;
        public final boolean isFirstDeparture;

        public TimetableOperationItemInitializer(TimetableOperation.Normal normal, TransportLinkType transportLinkType, boolean z) {
            super(0);
            this.normal = normal;
            this.linkType = transportLinkType;
            this.isFirstDeparture = z;
        }

        @Override
        public final Object invoke() {
            return TimetableDetailOperationItemUiModel.Companion.fromOperation(this.normal, this.linkType, this.isFirstDeparture);
        }
    }

    public TimetableOperationItem(TimetableOperation.Normal normal, TransportLinkType transportLinkType, boolean z, TimetableOperationListener timetableOperationListener) {
        super();
        // Only the link type is null-checked; the operation and listener are stored without
        // checks.
        Intrinsics.checkNotNullParameter(transportLinkType, "linkType");
        this.listener = timetableOperationListener;
        this.operationItem = AppUtils.unsynchronizedLazy(new TimetableOperationItemInitializer(normal, transportLinkType, z));
        this.menuItems = AppUtils.unsynchronizedLazy(new MenuItemsInitializer());
    }

    public static final int viewType = 0;

    /**
     * Inner class so its actions can capture the enclosing row and reach that row's listener.
     */
    public final class MenuItemsInitializer extends Lambda implements Function0 {
        public MenuItemsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Entry order is menu order: stop stations first, congestion report second; neither
            // entry has a second argument.
            return CollectionsKt.listOf(new PopupMenuItem[]{new PopupMenuItem(new UiText.Resource(R.string.timetable_operation_item_menu_stop_station), null, new SydeLiaClickAction(TimetableOperationItem.this)), new PopupMenuItem(new UiText.Resource(R.string.timetable_operation_item_menu_congestion_report), null, new CongestionReportClickAction(TimetableOperationItem.this))});
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_timetable_only_departure_operation_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        RouteItemBinding routeItemBinding = (RouteItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(routeItemBinding, "binding");
        // Getting the lazy value here builds the UI model the first time this row is bound.
        routeItemBinding.setViewModel((TimetableDetailOperationItemUiModel) this.operationItem.getValue());
        routeItemBinding.rootLayout.setOnClickListener(new ClickActionListener(this, 0));
        // The arrow opens the row's menu (stop stations, congestion report), as PoiBusOperationItem does.
        routeItemBinding.clipImage.setOnClickListener(v -> app.combine.ViewExtKt.showMenu(v, (java.util.List<PopupMenuItem>) this.menuItems.getValue(), 8388613));
        // The row background and the action button share ClickActionListener but with different
        // index arguments, 0 and 1, so each gets its own handler.
        routeItemBinding.actionButton.setOnClickListener(new ClickActionListener(this, 1));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind gives null when the view is not a data-binding layout root, and the
        // next check then throws.
        RouteItemBinding bind = (RouteItemBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
