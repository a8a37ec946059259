/*
 * Shows a payment method row's available and unavailable method texts as two pairs of text views.
 * Setting the model or invalidating marks a dirty bit and requests a rebind. executeBindings then
 * makes each pair visible only when its text is non-null and writes that text into the second view
 * of the pair.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.route.payment.RouteDetailBusPaymentMethodDetailAvailableListItemUiModel;
import app.text.UiText;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class SummaryInfoBinding extends SingleFieldBinding {
    /**
     * Bit 1 means viewData was replaced and bit 2 means a full invalidation; either one triggers
     * the same full rebind.
     */
    public long dirtyFlags;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public SummaryInfoBinding(DataBindingComponent view, View view2) {
        // Five slots and no ids or includes: the root layout, then the four texts.
        this(view, view2, ViewDataBinding.mapBindings(view, view2, 5, null, null));
    }

    private SummaryInfoBinding(DataBindingComponent view, View view2, Object[] objArr) {
        super(view, view2);
        // Every bit is set only until invalidateAll replaces them with bit 2.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.firstText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[2];
        this.secondText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) objArr[3];
        this.thirdText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[4];
        this.fourthText = textView4;
        textView4.setTag(null);
        view2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets bit 1, notifies property 40 and requests a rebind.
     */
    @Override
    public final void setViewData(RouteDetailBusPaymentMethodDetailAvailableListItemUiModel value) {
        this.viewData = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Only variable id 40 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewData((RouteDetailBusPaymentMethodDetailAvailableListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Keeps bits 1 and 2 of the cleared flags and does nothing when both are zero. For example, a
     * model with availableMethodsText set and unavailableMethodsText null makes firstText and
     * secondText visible with that text, and sets thirdText and fourthText not visible.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteDetailBusPaymentMethodDetailAvailableListItemUiModel payData = this.viewData;
        long dirtyFlags = flags & 3;
        boolean arrivalTimeExist = false;
        boolean preDepartureTimeExist = false;
        UiText preDepartureTime = null;
        UiText arrivalTime = null;

        // A null model leaves both texts null, so all four views get visibility false.
        if (dirtyFlags != 0) {
            if (payData != null) {
                preDepartureTime = payData.availableMethodsText;
                arrivalTime = payData.unavailableMethodsText;
            }
            preDepartureTimeExist = preDepartureTime != null;
            arrivalTimeExist = arrivalTime != null;
        }
        if (dirtyFlags != 0) {
            // firstText and thirdText receive only visibility here, never text.
            ViewExtensionsKt.setVisible(this.firstText, preDepartureTimeExist);
            ViewExtensionsKt.setVisible(this.secondText, preDepartureTimeExist);
            BindingAdapters.setUiText(this.secondText, preDepartureTime);
            ViewExtensionsKt.setVisible(this.thirdText, arrivalTimeExist);
            ViewExtensionsKt.setVisible(this.fourthText, arrivalTimeExist);
            BindingAdapters.setUiText(this.fourthText, arrivalTime);
        }
    }

    /**
     * Only this binding's own bits count, since the layout has no includes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 2 so the next pass rewrites all four views.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a change to report.
     */
    @Override
    public final boolean onFieldChange(int i, Object data, int flag) {
        return false;
    }
}
