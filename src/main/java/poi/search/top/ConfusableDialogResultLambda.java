/*
 * Kotlin one-argument callback for the confusable-node dialog's view events. When the event is
 * Dismissed, it pops the navigation back stack of the dialog fragment. Any other event is ignored,
 * and it returns Unit.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

/**
 * ダイアログのイベントを処理するラムダ関数です。
 */
public final class ConfusableDialogResultLambda extends Lambda implements Function1 {

    public final ConfusableNodeDialogFragment fragment;

    @Override
    public final Object invoke(Object it) {

        ConfusableNodeDialogViewModel.ViewEvent event = (ConfusableNodeDialogViewModel.ViewEvent) it;

        Intrinsics.checkNotNullParameter(event, "it");

        // Events other than Dismissed fall through with no effect.
        if (event instanceof ConfusableNodeDialogViewModel.ViewEvent.Dismissed) {
            // findNavController throws if the fragment is no longer tied to a NavController, so
            // this must run while the dialog is attached.
            NavHostFragment.findNavController(fragment).popBackStack();
        }

        return Unit.INSTANCE;
    }

    public ConfusableDialogResultLambda(ConfusableNodeDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
