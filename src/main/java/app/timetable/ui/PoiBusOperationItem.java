/*
 * Groupie list item for one bus departure row. The constructor only sets up two lazies: the UI
 * model from BusOperationModelProvider and a two-entry popup menu whose entries call back into
 * actions. The model is built on the first bind and the menu on the first badge tap. bind puts the
 * model on the binding, sends row taps to onSydeLiaClick and opens the menu from the badge view.
 */
package app.timetable.ui;

import kotlin.LazyKt;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.CardItemBaseBinding;
import app.combine.PopupMenuItem;
import app.combine.ViewExtKt;
import java.util.List;
import app.common.AppUtils;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;


import com.xwray.groupie.viewbinding.BindableItem;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PoiBusOperationItem extends BindableItem {
    public static final int STABILITY;
    public final Lazy operationUiModel;
    public final Lazy menuItems;
    public final BusOperationActions actions;

    static {
        STABILITY = 0;
    }

    public PoiBusOperationItem(TimetableBusPlatformOperation operation, boolean isOnboardingTarget, BusOperationActions actions) {
        this.actions = actions;
        // isOnboardingTarget becomes the provider's highlighted flag, which only changes the row
        // background.
        operationUiModel = LazyKt.lazy(new BusOperationModelProvider(operation, isOnboardingTarget));

        menuItems = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // The first entry triggers the same onSydeLiaClick as a row tap, and the second
                // triggers onCongestionReportClick. Both pass null as their second argument.
                return CollectionsKt.listOf(
                        new PopupMenuItem[]{
                                new PopupMenuItem(new UiText.Resource(R.string.timetable_operation_item_menu_stop_station), null, new SydeLiaClickAction(PoiBusOperationItem.this)),
                                new PopupMenuItem(new UiText.Resource(R.string.timetable_operation_item_menu_congestion_report), null, new CongestionReportClickAction(PoiBusOperationItem.this))
                        }
                );
            }
        });

    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_timetable_bus_operation_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        CardItemBaseBinding binding = (CardItemBaseBinding) viewBinding;

        binding.setItem((BusOperationUiModel) operationUiModel.getValue());
        // Listeners are set again on every bind, so a recycled view always calls this item's
        // actions rather than those of the item it showed before.
        binding.getRoot().setOnClickListener(v -> this.actions.onSydeLiaClick());
        binding.badgeView.setOnClickListener(v -> ViewExtKt.showMenu(v, (List<PopupMenuItem>) menuItems.getValue(), 8388613));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null binding fails the next check with a NullPointerException that names the
        // bind(view) expression.
        CardItemBaseBinding binding = (CardItemBaseBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");

        return binding;
    }

    public interface BusOperationActions {
        void onSydeLiaClick();

        void onCongestionReportClick();
    }
}
