/*
 * Handles a customer-key navigation result by clearing that result entry and then showing a
 * two-button dialog about the customer. The SavedStateHandle entry under resultKey is set to null
 * before anything else. The key is then unwrapped to its raw String, and that one string is handed
 * to OpenVisitingListAction for the add button, to StringActionLambda for the not-now button, and
 * to UpdateNameLambda in a later argument slot. All three callbacks therefore act on the customer
 * named by this result.
 */
package app.poi.result;

import androidx.lifecycle.SavedStateHandle;

import app.combine.FragmentDialogs;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRegistrationDialogHandler extends Lambda implements Function1 {
    public final SavedStateHandle navResultHandle;
    public final String resultKey;
    public final PoiSearchResultFragment fragment;

    public CustomerRegistrationDialogHandler(SavedStateHandle navResultHandle, String resultKey, PoiSearchResultFragment fragment) {
        super(1);
        this.navResultHandle = navResultHandle;
        this.resultKey = resultKey;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        final SavedStateHandle savedStateHandle = this.navResultHandle;
        if (savedStateHandle != null) {
            // With no handle (null) nothing is cleared, but the dialog below is still shown.
            savedStateHandle.set(this.resultKey, null);
        }
        // The argument must be a SydaTraCustomerKey, or this cast throws ClassCastException.
        final String unbox_impl = ((SydaTraCustomerKey) t).unbox_impl();
        final PoiSearchResultFragment fragment = this.fragment;
        final UiText.Companion companion2 = UiText.Companion;
        final UiText.Resource resourceText = new UiText.Resource(R.string.add);
        final OpenVisitingListAction openVisitingListAction = new OpenVisitingListAction(fragment, unbox_impl);
        final UiText.Resource resourceText2 = new UiText.Resource(R.string.poi_my_visit_customer_after_registration_dialog_not_now);
        // Title and message come from string resources, and the button labels are the add and
        // not-now resources built above.
        FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.poi_my_visit_customer_after_registration_dialog_title), null, new UiText.Resource(R.string.poi_my_visit_customer_after_registration_dialog_message), resourceText, openVisitingListAction, resourceText2, new StringActionLambda(fragment, unbox_impl), null, new UpdateNameLambda(this.fragment, unbox_impl), null, 31493);
        return Unit.INSTANCE;
    }
}
