/*
 * Abstract binding for three text views that show a RouteHighwayDiscountTollItemUiModel, which a
 * subclass applies through setViewData. No observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteHighwayDiscountTollItemUiModel;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int viewIdMap = 0;

    public final @NonNull TextView firstText;
    public final @NonNull TextView secondText;
    public final @NonNull TextView thirdText;

    public RouteHighwayDiscountTollItemUiModel viewData;

    /**
     * Views are stored by position: boardingTimeView goes to firstText, discountText to secondText
     * and dischargeTimeView to thirdText.
     */
    public ThreeTextBinding(Object paramObject, View paramView, TextView boardingTimeView, TextView discountText, TextView dischargeTimeView) {
        super(paramObject, paramView, 0);
        this.firstText = boardingTimeView;
        this.secondText = discountText;
        this.thirdText = dischargeTimeView;
    }

    public abstract void setViewData(@Nullable RouteHighwayDiscountTollItemUiModel paramRouteHighwayDiscountTollItemUiModel);

}
