/*
 * Event observer for the route list edit screen. When the view model emits Done, it opens the
 * common dialog asking to delete routes, with a DeleteSelectedRoutesAction behind the delete
 * button and a cancel button beside it.
 */
package app.route.clip;

import app.combine.FragmentDialogs;
import app.text.UiText;

import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListEditFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDeleteConfirmDialogAction extends Lambda implements Function1 {
    public final SolmeZaListEditFragment fragment;

    public ShowDeleteConfirmDialogAction(SolmeZaListEditFragment solmeZaListEditFragment) {
        super(1);
        this.fragment = solmeZaListEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The event is cast before the null check, so a value of a different type throws
        // ClassCastException instead of being ignored.
        SolmeZaListEditViewModel.Event mapper = (SolmeZaListEditViewModel.Event) obj;
        Intrinsics.checkNotNullParameter(mapper, "it");
        SolmeZaListEditFragment solmeZaListEditFragment = this.fragment;
        SolmeZaListEditFragment.Companion companion = SolmeZaListEditFragment.Companion;
        Objects.requireNonNull(solmeZaListEditFragment);
        // Only Event.Done opens the dialog. Any other value is ignored, and the
        // call still returns normally.
        if (Intrinsics.areEqual(mapper, SolmeZaListEditViewModel.Event.Done.INSTANCE)) {
            // Title, message and both button labels are string resources. A fresh
            // DeleteSelectedRoutesAction is built for each dialog, and it reads the selection when
            // delete is pressed, not when the dialog opens.
            FragmentDialogs.showCommonDialog$default(solmeZaListEditFragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_clip_list_delete_route_dialog_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_clip_list_delete_route_dialog_message), new UiText.Resource(com.sysazo.local.sysazo.R.string.delete), new DeleteSelectedRoutesAction(solmeZaListEditFragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 32645);
        }
        return Unit.INSTANCE;
    }
}
