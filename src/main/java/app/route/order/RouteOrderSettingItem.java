/*
 * A Groupie list row for one RouteOrder. It lazily builds a RouteOrderSettingItemUiModel from the
 * order, the selection and the premium flag, then binds that model to the row layout. It also
 * wires the row click and the icon touch to forwarding listeners. The differ treats rows with the
 * same order as the same item and redraws them only when the order or the selected flag changes.
 */
package app.route.order;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding.MapInfoBinding;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.xwray.groupie.viewbinding.BindableItem;
import app.poi.result.ClickForwarder;
import app.solmeza.ItemClickTouchListener;
import app.text.UiText;
import app.ui.RouteOrderLabels;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;

import kotlin.Lazy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class RouteOrderSettingItem extends BindableItem {

    public static final int NONE = 0;

    public final RouteOrder routeOrder;
    public final boolean selected;
    public final boolean isPremium;
    public final ItemTouchHelper itemTouchHelper;
    public final RouteOrderListener listener;
    /**
     * Lazy holder for the row's UI model. Every input is a final field, so the cached model
     * matches this item for its whole life.
     */
    public final Lazy uiModel = (Lazy) AppUtils.unsynchronizedLazy(
            new Function0<RouteOrderSettingItemUiModel>() {

                @Override
                public final RouteOrderSettingItemUiModel invoke() {
                    RouteOrderSettingItemUiModel.RouteOrderSettingItemUiModelCompanion companion = RouteOrderSettingItemUiModel.Companion;
                    RouteOrder order = RouteOrderSettingItem.this.routeOrder;
                    boolean selected = RouteOrderSettingItem.this.selected;
                    boolean isPremium = RouteOrderSettingItem.this.isPremium;
                    Objects.requireNonNull(companion);
                    Intrinsics.checkNotNullParameter(order, "routeOrder");
                    // The premium icon shows only for COMMUTER_PASS, and only when isPremium is
                    // true. For example, FARE with isPremium true gives false.
                    boolean showPremiumIcon = isPremium && order == RouteOrder.COMMUTER_PASS;
                    UiText.Resource name = new UiText.Resource(RouteOrderLabels.getLabelResId(order));
                    int resId;
                    // Each order maps to its own description string; AVOID_RAIN uses the roof
                    // description. A RouteOrder constant not listed here throws
                    // NoWhenBranchMatchedException when the model is first built.
                    switch (order) {
                        case RECOMMEND:
                            resId =  R.string.route_order_recommend_description;
                            break;
                        case TIME:
                            resId = R.string.route_order_time_description;
                            break;
                        case FARE:
                            resId = R.string.route_order_fare_description;
                            break;
                        case TRANSIT:
                            resId = R.string.route_order_transit_description;
                            break;
                        case WALK_DISTANCE:
                            resId = R.string.route_order_walk_distance_description;
                            break;
                        case CO2:
                            resId = R.string.route_order_co2_description;
                            break;
                        case COMMUTER_PASS:
                            resId = R.string.route_order_commuter_pass_description;
                            break;
                        case AVOID_ESCALATOR:
                            resId = R.string.route_order_avoid_escalator_description;
                            break;
                        case AVOID_INDOOR_STEP:
                            resId = R.string.route_order_avoid_indoor_step_description;
                            break;
                        case AVOID_RAIN:
                            resId = R.string.route_order_roof_description;
                            break;
                        case SHADE:
                            resId = R.string.route_order_shade_description;
                            break;
                        case AVOID_SHADE:
                            resId = R.string.route_order_avoid_shade_description;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    UiText.Resource descResId = new UiText.Resource(resId);
                    // selected is passed twice, so it drives both the selection state and the
                    // handle icon, and only selected rows show a handle.
                    return new RouteOrderSettingItemUiModel(
                            selected,
                            showPremiumIcon,
                            name,
                            descResId,
                            selected
                    );
                }
            }
    );

    public RouteOrderSettingItem(RouteOrder routeOrder, boolean selected, boolean isPremium, ItemTouchHelper itemTouchHelper, RouteOrderListener listener) {
        Intrinsics.checkNotNullParameter(routeOrder, "routeOrder");
        this.routeOrder = routeOrder;
        this.selected = selected;
        this.isPremium = isPremium;
        this.itemTouchHelper = itemTouchHelper;
        this.listener = listener;

    }

    @Override
    public final void bind(GroupieViewHolder viewHolder, int position, List payloads) {
        MapInfoBinding dataBinding = (MapInfoBinding) viewHolder.binding;
        // Reading the lazy value here means the first bind builds the model.
        dataBinding.setViewModel((RouteOrderSettingItemUiModel) this.uiModel.getValue());
        // The row root takes the click; the binding has no separate container view.
        dataBinding.getRoot().setOnClickListener(new ClickForwarder(this, 15));
        // Touches on the icon view go to ItemClickTouchListener together with the view holder, not
        // through the row click.
        dataBinding.iconView.setOnTouchListener(new ItemClickTouchListener(this, viewHolder, 1));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        // Content equality compares order and selection only. isPremium is ignored, so a change to
        // the premium flag alone does not rebind an existing row.
        if (other instanceof RouteOrderSettingItem) {
            RouteOrderSettingItem item = (RouteOrderSettingItem) other;
            if (item.routeOrder != this.routeOrder || item.selected != this.selected) {
                return false;
            }
            return true;
        }
        return super.hasSameContentAs(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        // Identity is the route order alone, so each order should appear at most once in a list.
        if (other instanceof RouteOrderSettingItem) {
            RouteOrderSettingItem item = (RouteOrderSettingItem) other;
            if (item.routeOrder != this.routeOrder) {
                return false;
            }
            return true;
        }
        return super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding dataBinding, int position) {
        // This overload only checks the binding's type. All real binding happens in the
        // three-argument bind.
        Intrinsics.checkNotNullParameter((MapInfoBinding) dataBinding, "viewBinding");
    }

    @Override
    public final int getLayout() {
        return R.layout.route_order_setting_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return MapInfoBinding.bind(view);
    }

    @Override
    public final int getSpanSize(int spanCount, int position) {
        // Fixed regardless of spanCount and position.
        return 3;
    }
}
