/*
 * Concrete binding for a layout with a recycler view and a payment button. The button's text
 * follows the view model's premiumRibbon LiveData, and a click on it launches a coroutine.
 * mDirtyFlags uses 0x1 for a new premiumRibbon value, 0x2 for a new view model and 0x4 for a full
 * invalidate. executeBindings takes and clears the bits under the lock, re-registers the LiveData
 * and sets the text when any bit is set, and attaches the click handler only on an invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.route.payment.SettingButtonClickCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RouteFragmentDetailBusPaymentMethodDetailBindingImpl extends PaymentMethodBinding implements IndexClickListener.IndexSelectionListener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final MaterialButton paymentButton;
    /**
     * Handler created with index 1; it is this binding's only handler.
     */
    public final IndexClickListener mcallback69;

    static {
        // Gives the recycler index 2, so mapBindings returns it for the superclass constructor.
        sViewsWithIds.put(R.id.route_detail_bus_payment_method_detail_recycler, 2);
    }

    public RouteFragmentDetailBusPaymentMethodDetailBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Three indexes: 0 is the root LinearLayout, 1 the payment button and 2 the recycler.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, sViewsWithIds));
    }

    private RouteFragmentDetailBusPaymentMethodDetailBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root,
                (RecyclerView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // The button field is kept in this class, and its tag is cleared once mapBindings has used
        // it.
        this.paymentButton = (MaterialButton) bindings[1];
        this.paymentButton.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // listeners
        mcallback69 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls in the 0x7 mask as well, so the first pass both
                // attaches the listener and sets the button text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(RouteDetailBusPaymentMethodDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read premiumRibbon and reset the text, but it does not
            // touch the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the premiumRibbon LiveData registered in executeBindings.
                return onChangeViewModelPremiumRibbon((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPremiumRibbon(LiveData<Integer> ViewModelPremiumRibbon, int fieldId) {
        // Only fieldId 0 sets 0x1; returning true lets the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((RouteDetailBusPaymentMethodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> viewModelPremiumRibbon = null;
        Integer viewModelPremiumRibbonGetValue = null;
        RouteDetailBusPaymentMethodDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.premiumRibbon
                    viewModelPremiumRibbon = viewModel.getPremiumRibbon();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or premiumRibbon is null, so later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPremiumRibbon);

                if (viewModelPremiumRibbon != null) {
                    // read viewModel.premiumRibbon.getValue()
                    viewModelPremiumRibbonGetValue = viewModelPremiumRibbon.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.paymentButton.setOnClickListener(mcallback69);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The value is null when the view model, the LiveData or its current value is missing.
            app.bindingadapter.TextResourceBindingAdapters.setTextResource(this.paymentButton, viewModelPremiumRibbonGetValue);
        }
    }

    @Override
    public final void onIndexSelected(int sourceIndex) {
        // The index is not read; while viewModel is null, a click does nothing.
        RouteDetailBusPaymentMethodDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Runs onSettingButtonClick in the view model's scope, so its lifetime follows the
            // view model rather than this view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingButtonClickCoroutineKt.onSettingButtonClick(viewModel, continuation));
        }
    }
}
