/*
 * Handles a customer key delivered to the POI detail fragment after customer registration. It
 * clears the value from saved state, updates the view model so the registration prompt is hidden
 * and the customer is loaded by that key, then opens a dialog whose actions each receive the
 * fragment and the same key.
 */
package app.poi.detail;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SydaTraRegistrationPrompt extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    @Override
    public final Object invoke(Object t11) {
        Intrinsics.checkNotNullParameter(t11, "t");
        SavedStateHandle savedStateHandle2 = this.savedStateHandle;
        if (savedStateHandle2 != null) {
            // Consumes the key so the registration flow does not run again on a later read;
            // skipped when the handle is null.
            savedStateHandle2.set(this.key, null);
        }
        // The delivered value is an inline class wrapper; unbox_impl yields the underlying key
        // string.
        String value = ((SydaTraCustomerKey) t11).unbox_impl();
        PoiDetailFragment poiDetailFragment = this.fragment;
        PoiDetailFragment.Companion unused = PoiDetailFragment.Companion;
        PoiDetailViewModel viewModel = poiDetailFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(value, "key");
        // The prompt is hidden and isSydaTraCustomerRegistered set before loadSydaTraCustomer
        // runs with the key.
        viewModel.showSydaTraRegistration.setValue(Boolean.FALSE);
        viewModel.isSydaTraCustomerRegistered = true;
        viewModel.loadSydaTraCustomer(value);
        PoiDetailFragment poiDetailFragment2 = this.fragment;
        // The dialog uses the after-registration title and message; the add button runs
        // ShowPoiNoticeAction, the not-now button runs RefreshPoiDetailAction, and
        // ReloadPoiDetailAction is passed as a further callback, all built with this fragment and
        // key.
        FragmentDialogs.showCommonDialog$default(poiDetailFragment2, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_after_registration_dialog_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_after_registration_dialog_message), new UiText.Resource(com.sysazo.local.sysazo.R.string.add), new ShowPoiNoticeAction(poiDetailFragment2, value), new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_customer_after_registration_dialog_not_now), new RefreshPoiDetailAction(poiDetailFragment2, value), null, new ReloadPoiDetailAction(poiDetailFragment2, value), null, 31493);
        return Unit.INSTANCE;
    }

    public SydaTraRegistrationPrompt(SavedStateHandle savedStateHandle2, String str, PoiDetailFragment poiDetailFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle2;
        this.key = str;
        this.fragment = poiDetailFragment;
    }
}
