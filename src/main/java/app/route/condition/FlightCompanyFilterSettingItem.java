/*
 * Provides a list row for one flight company in a filter setting, showing its name and checked
 * state through a CheckableItemBinding. The row's UI model is created on first use from the
 * constructor's name and check flag, then reused for every bind. For list diffing, rows count as
 * the same item when their company names match. They count as having the same content when their
 * models, name plus check flag, are equal, so toggling a company rebinds its existing row.
 */
package app.route.condition;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding.CheckableItemBinding;
import app.poi.result.ClickForwarder;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyFilterSettingItem extends BindableItem {

    public static final int NO_ID = 0;

    public final Function0<Unit> onClick;

    public final Lazy model;

    public final String flightCompanyName;

    public FlightCompanyFilterSettingItem(final String flightCompanyName, final boolean isChecked, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(flightCompanyName, "flightCompanyName");
        this.flightCompanyName = flightCompanyName;
        this.onClick = onClick;
        // Builds the UI model lazily on first access
        final class ModelInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // isChecked is captured from the constructor argument, while the name is read
                // through the enclosing item.
                return new FlightCompanyFilterSettingItemUiModel(FlightCompanyFilterSettingItem.this.flightCompanyName, isChecked);
            }

            public ModelInitializer() {
                super(0);
            }
        }
        this.model = AppUtils.unsynchronizedLazy(new ModelInitializer());
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof FlightCompanyFilterSettingItem) {
            // Comparing models means a change in the check flag alone counts as changed content,
            // even though isSameAs still matches the row.
            return Intrinsics.areEqual(getModel(), ((FlightCompanyFilterSettingItem) other).getModel());
        }
        // Any other item type falls back to equals on this item.
        return equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof FlightCompanyFilterSettingItem) {
            return Intrinsics.areEqual(flightCompanyName, ((FlightCompanyFilterSettingItem) other).flightCompanyName);
        }
        return super.isSameAs(other);
    }

    public final FlightCompanyFilterSettingItemUiModel getModel() {
        return (FlightCompanyFilterSettingItemUiModel) model.getValue();
    }

    @Override
    public final void bind(final ViewBinding binding, final int position) {
        CheckableItemBinding checkableItemBinding = (CheckableItemBinding) binding;
        Intrinsics.checkNotNullParameter(checkableItemBinding, "binding");
        // The first bind creates the lazily built model. The root view's click goes through a
        // ClickForwarder built with this item.
        checkableItemBinding.setItem(getModel());
        checkableItemBinding.getRoot().setOnClickListener(new ClickForwarder(this, 6));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CheckableItemBinding checkableItemBind = CheckableItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(checkableItemBind, "bind(view)");
        return checkableItemBind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_flight_company_filter_setting_item;
    }
}
