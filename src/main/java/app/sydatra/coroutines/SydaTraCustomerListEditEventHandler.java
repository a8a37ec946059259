/*
 * Routes one list-edit view event to the fragment. A ShowCustomerEdit event navigates with a
 * SydaTraCustomerListEditNavigateAction built from that event. The Close singleton opens a common
 * dialog with the delete-confirm title and message, an OK button bound to
 * SydaTraCustomerListEditDeleteConfirmAction and a Cancel button. Any other event falls through
 * both branches and is ignored.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

import app.combine.FragmentDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;




import app.text.UiText;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SydaTraCustomerListEditEventHandler extends Lambda<Unit> implements Function1<SydaTraCustomerListEditViewModel.ViewEvent, Unit> {

    public final SydaTraCustomerListEditFragment fragment;

    public SydaTraCustomerListEditEventHandler(SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerListEditFragment;
    }

    @Override
    public kotlin.Unit invoke(SydaTraCustomerListEditViewModel.ViewEvent viewEvent) {
        SydaTraCustomerListEditViewModel.ViewEvent event = viewEvent;
        // A null event fails here with NullPointerException before any branch runs.
        Intrinsics.checkNotNullParameter(event, "it");
        SydaTraCustomerListEditFragment fragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListEditFragment.bindingProperties;
        Objects.requireNonNull(fragment);
        // Navigates to customer edit with the event's input. SydaTraCustomerListEditNavigateAction
        // relies on this type check.
        if (event instanceof SydaTraCustomerListEditViewModel.ViewEvent.ShowCustomerEdit) {
            fragment.sendWithOptions(fragment, null, new SydaTraCustomerListEditNavigateAction(event));
        } else if (Intrinsics.areEqual(event, SydaTraCustomerListEditViewModel.ViewEvent.Close.INSTANCE)) {
            FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.poi_my_visit_customer_list_edit_delete_confirm_dialog_title), null, new UiText.Resource(R.string.poi_my_visit_customer_list_edit_delete_confirm_dialog_message), new UiText.Resource(R.string.ok), new SydaTraCustomerListEditDeleteConfirmAction(fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        }
        return Unit.INSTANCE;
    }
}
