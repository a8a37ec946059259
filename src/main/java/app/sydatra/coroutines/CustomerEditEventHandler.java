/*
 * Reacts to events from the customer edit view model on behalf of the edit fragment. A
 * registration result is forwarded as a keyed fragment result. A PopBack event is handed to
 * UtilsKt.hasBackStackEntries. Any other event does nothing.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import app.fragment.result.FragmentKeyedSender;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CustomerEditEventHandler extends Lambda implements Function1 {

    public final SydaTraCustomerEditFragment fragment;

    @Override
    public final Unit invoke(Object o) {
        // The cast throws ClassCastException for anything that is not a SydaTraCustomerEditEvent.
        // The null check rejects null before either branch runs.
        SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent event = (SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent) o;
        Intrinsics.checkNotNullParameter(event, "it");
        SydaTraCustomerEditFragment fragment2 = fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        // Throws NullPointerException if the handler was built without a fragment.
        Objects.requireNonNull(fragment2);
        // A registration result sends the customer key, a SydaTraCustomerKey, through
        // sendWithLifecycle. This branch does not pop the back stack itself.
        if (event instanceof SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent.SetRegistrationResultAndPopBack) {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment2, fragment2, ((SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent.SetRegistrationResultAndPopBack) event).getKey(), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(event, SydaTraCustomerEditViewModel.SydaTraCustomerEditEvent.PopBack.INSTANCE)) {
            UtilsKt.hasBackStackEntries(fragment2);
        }
        return Unit.INSTANCE;
    }

    public CustomerEditEventHandler(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
    }
}
