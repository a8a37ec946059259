/*
 * Event observer for the list edit screen that turns each LanraZoListEditViewModel event into
 * either a navigation or a dialog on the captured fragment. Confirming the dialog runs
 * LanraZoDeleteSelectedAction, which deletes the checked spots. An event of any other type is
 * ignored.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles edit-screen events. ShowLanraZoEdit opens the spot edit screen, and Close (the delete
 * button) shows a confirmation dialog, as SydaTraCustomerListEditEventHandler does.
 */
public final class LanraZoDeleteDialogAction extends Lambda implements Function1 {
    public final LanraZoListEditFragment $this_setupDeleteDialog;

    public LanraZoDeleteDialogAction(LanraZoListEditFragment fragment) {
        super(1);
        this.$this_setupDeleteDialog = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LanraZoListEditViewModel.Event event = (LanraZoListEditViewModel.Event) obj;
        // A null event throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(event, "it");
        LanraZoListEditFragment fragment = this.$this_setupDeleteDialog;
        Objects.requireNonNull(fragment);
        if (event instanceof LanraZoListEditViewModel.Event.ShowLanraZoEdit) {
            // The whole event object, not just its type, is handed on to
            // LanraZoEditNavigationAction.
            fragment.sendWithOptions(fragment, null, new LanraZoEditNavigationAction(event));
        } else if (Intrinsics.areEqual(event, LanraZoListEditViewModel.Event.Close.INSTANCE)) {
            // The positive button gets a LanraZoDeleteSelectedAction built with this fragment, so
            // the deletion runs only after the user confirms. The dialog texts are passed as
            // string resources, not resolved strings.
            FragmentDialogs.showSysazoDialog$default(fragment,
                    new UiText.Resource(R.string.poi_my_spot_list_edit_delete_title),
                    new UiText.Resource(R.string.poi_my_spot_list_edit_delete_message),
                    new UiText.Resource(R.string.ok), new LanraZoDeleteSelectedAction(fragment),
                    new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        }
        return Unit.INSTANCE;
    }
}
