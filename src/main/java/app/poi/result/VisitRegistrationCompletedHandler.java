/*
 * Handles the visit-registration-completed navigation result by showing a confirmation for the
 * customer it names. The entry under a fixed key in the SavedStateHandle is cleared first. The
 * SydaTraCustomerKey argument is then unwrapped to its string and passed to
 * PoiSearchResultFragment.showVisitRegistered.
 */
package app.poi.result;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VisitRegistrationCompletedHandler extends Lambda implements Function1 {
    public final SavedStateHandle navResultHandle;
    public final PoiSearchResultFragment fragment;
    public VisitRegistrationCompletedHandler(SavedStateHandle navResultHandle, PoiSearchResultFragment fragment) {
        super(1);
        this.navResultHandle = navResultHandle;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        final SavedStateHandle savedStateHandle = this.navResultHandle;
        if (savedStateHandle != null) {
            // This key is a fixed literal rather than a constructor argument, so it must match the
            // key the result was stored under.
            savedStateHandle.set("nav_result_key_new_visiting_registration_completed", null);
        }
        // Any argument that is not a SydaTraCustomerKey fails this cast with ClassCastException.
        final String unbox_impl = ((SydaTraCustomerKey) t).unbox_impl();
        PoiSearchResultFragment.showVisitRegistered(this.fragment, unbox_impl);
        return Unit.INSTANCE;
    }
}
