/*
 * Groupie list item that renders a reservation button, internet or phone by affiliate type, and
 * passes button taps to a callback.
 */
package poi.detail.affiliate;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BaseItemButtonBinding;

import app.common.AppUtils;

import app.ui.list.ListDividerDecoration;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


/**
 * Carries the divider decoration's DividerExemptItem marker interface.
 */
public final class ReservationItemBinder extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int viewType = 0;
    public final Function0<Unit> onClick;
    public final Lazy itemModel;

    /**
     * affiliateType must be 1 or 2; any other value throws only when bind first builds the model,
     * not here.
     */
    public ReservationItemBinder(int affiliateType, Function0 function0) {
        this.onClick = function0;
        this.itemModel = AppUtils.unsynchronizedLazy(new ReservationItemModelFactory(affiliateType));
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        BaseItemButtonBinding binding = (BaseItemButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setData((ReservationItemUiModel) this.itemModel.getValue());
        // Only the button takes the tap, not the whole row.
        binding.button.setOnClickListener(view -> this.onClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (BaseItemButtonBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_detail_affiliate_market_place_reservation_item;
    }
}
