/*
 * Shows one highway discount toll row in a Groupie list through a three-text layout. The
 * constructor keeps the HighwayTollInfo and wraps a local Function0 in a lazy, so the
 * RouteHighwayDiscountTollItemUiModel is built only when bind first reads it and is reused on
 * later binds. The model's three texts are the toll name, the two conditions joined through a
 * string resource, and the fare formatted by FareUtils inside the yen resource.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import android.view.View;

import app.common.AppUtils;
import app.databinding.ThreeTextBinding;
import app.text.UiText;
import app.ui.FareUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteHighwayDiscountFareItem extends BindableItem {
    public final HighwayTollInfo highwayTollInfo;
    public final Lazy model;

    public RouteHighwayDiscountFareItem(HighwayTollInfo highwayTollInfo) {
        // Only the toll info is checked, and it is the single input the lazy model reads.
        Intrinsics.checkNotNullParameter(highwayTollInfo, "highwayTollInfo");
        this.highwayTollInfo = highwayTollInfo;
        // Builds the discount toll UI model on first access
        final class RouteHighwayDiscountModelLazy extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                RouteHighwayDiscountTollItemUiModel.Companion companion = RouteHighwayDiscountTollItemUiModel.Companion;
                HighwayTollInfo info = RouteHighwayDiscountFareItem.this.highwayTollInfo;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(info, "highwayTollInfo");
                UiText.Companion texts = UiText.Companion;
                // The name is shown raw. firstCondition and secondCondition fill the join
                // resource's arguments in that order, and the fare first goes through
                // FareUtils.formatFareValue before being placed in route_fare_yen.
                return new RouteHighwayDiscountTollItemUiModel(texts.raw(info.name),
                        texts.format(R.string.route_detail_highway_toll_detail_etc_list_condition_join,
                                info.firstCondition, info.secondCondition),
                        texts.format(R.string.route_fare_yen, FareUtils.formatFareValue(info.fare)));
            }

            RouteHighwayDiscountModelLazy() {
                super(0);
            }
        }
        // The model is created once on the first bind and reused on every later bind of this item.
        this.model = AppUtils.unsynchronizedLazy(new RouteHighwayDiscountModelLazy());
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ThreeTextBinding threeTextBinding = (ThreeTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(threeTextBinding, "binding");
        // The cast matches the value type returned by the local Function0.
        threeTextBinding.setViewData((RouteHighwayDiscountTollItemUiModel) this.model.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ThreeTextBinding bind = (ThreeTextBinding) DataBindingUtil.bind(view);
        return bind;
    }

    @Override
    public final int getLayout() {
        return R.layout.route_highway_discount_fare_item;
    }
}
