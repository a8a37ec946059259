/*
 * Abstract binding with no view fields; it only carries a
 * RouteDetailBusPaymentMethodDetailAvailableListItemUiModel for a subclass to apply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.payment.RouteDetailBusPaymentMethodDetailAvailableListItemUiModel;

public abstract class SingleFieldBinding extends ViewDataBinding {
    public static final int defaultSize = 0;
    public RouteDetailBusPaymentMethodDetailAvailableListItemUiModel viewData;

    /**
     * Only the root view is passed, and zero observable fields are declared.
     */
    public SingleFieldBinding(Object paramObject, View paramView) {
        super(paramObject, paramView, 0);
    }

    public abstract void setViewData(RouteDetailBusPaymentMethodDetailAvailableListItemUiModel viewData);
}
