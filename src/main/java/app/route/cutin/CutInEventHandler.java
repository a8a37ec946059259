/*
 * Reacts to cut-in events for the dialog fragment. A SetImage event puts its bitmap into the image
 * view of the binding read from the fragment's first delegated property. ClearImageEvent dismisses
 * the dialog, and any other event is ignored. Each call returns Unit.
 */
package app.route.cutin;

import com.sysazo.local.sysazo.route.ui.navigation.cutin.NavigationCutInDialogFragment;

import app.databinding.ImageOnlyBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class CutInEventHandler extends Lambda implements Function1 {
    public final NavigationCutInDialogFragment $fragment;

    public CutInEventHandler(NavigationCutInDialogFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCutInDialogViewModel.CutInEvent event = (NavigationCutInDialogViewModel.CutInEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof NavigationCutInDialogViewModel.CutInEvent.SetImage) {
            NavigationCutInDialogFragment fragment = this.$fragment;
            ((ImageOnlyBinding) fragment.bindingDelegate.getValue(fragment, NavigationCutInDialogFragment.delegatedProperties[0])).imageView.setImageBitmap(((NavigationCutInDialogViewModel.CutInEvent.SetImage) event).getBitmap());
        } else if (Intrinsics.areEqual(event, NavigationCutInDialogViewModel.CutInEvent.ClearImageEvent.INSTANCE)) {
            // ClearImageEvent is matched by equality with its single instance rather than by type,
            // and this branch ends the dialog instead of clearing the image.
            this.$fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
