/*
 * Handles a completed visiting-registration result for PoiDetailFragment. It clears the result
 * entry in the optional SavedStateHandle, then shows the completion snackbar with the customer key
 * taken from the result. A null handle skips the clearing but still shows the snackbar, and invoke
 * always returns Unit.
 */
package app.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;


import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisitRegistrationHandler extends Lambda implements Function1 {
    public final SavedStateHandle $savedStateHandle;
    public final PoiDetailFragment $detailFragment;

    public VisitRegistrationHandler(SavedStateHandle savedStateHandle, PoiDetailFragment poiDetailFragment) {
        super(1);
        this.$savedStateHandle = savedStateHandle;
        this.$detailFragment = poiDetailFragment;
    }

    @Override
    public final Object invoke(Object t) {
        // A null result throws here, before the handle is changed or a snackbar is shown.
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedStateHandle;
        if (savedStateHandle != null) {
            // Consume the result so it is not handled again
            savedStateHandle.set("nav_result_key_new_visiting_registration_completed", null);
        }
        // t must be a SydaTraCustomerKey; any other type fails here with ClassCastException.
        String customerKey = ((SydaTraCustomerKey) t).unbox_impl();
        // The unboxed key string is what the snackbar helper receives, and the snackbar is shown
        // on the captured detail fragment.
        PoiDetailFragment.showRegistrationCompleteSnackbar(this.$detailFragment, customerKey);
        return Unit.INSTANCE;
    }
}
