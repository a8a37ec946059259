/*
 * Dispatches events from the visiting list edit view model on its fragment. A ShowVisitingEdit
 * event navigates to the edit screen through EditNavigationLambda. The Empty event opens a delete
 * confirmation dialog whose OK button runs DeleteConfirmLambda. Any other event matches neither
 * branch and does nothing.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ListEditEventLambda extends Lambda implements Function1 {
    public final SydaTraVisitingListEditFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VisitingListEditViewModel.Event event = (VisitingListEditViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SydaTraVisitingListEditFragment.delegatedProperties;
        Objects.requireNonNull(sydaTraVisitingListEditFragment);
        if (event instanceof VisitingListEditViewModel.Event.ShowVisitingEdit) {
            // EditNavigationLambda casts the event it captures to ShowVisitingEdit, which this
            // branch guarantees.
            sydaTraVisitingListEditFragment.sendWithOptions(sydaTraVisitingListEditFragment, null, new EditNavigationLambda(event));
        } else if (Intrinsics.areEqual(event, VisitingListEditViewModel.Event.Empty.INSTANCE)) {
            // Cancel is paired with a null action, so only OK starts the deletion and its loading
            // state.
            FragmentDialogs.showCommonDialog$default(sydaTraVisitingListEditFragment, null,
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_edit_delete_confirm_dialog_title),
                    null,
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.poi_my_visit_visiting_list_edit_delete_confirm_dialog_message),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), new DeleteConfirmLambda(sydaTraVisitingListEditFragment),
                    new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 32645);
        }
        return Unit.INSTANCE;
    }

    public ListEditEventLambda(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(1);
        this.fragment = sydaTraVisitingListEditFragment;
    }
}
