/*
 * Turns each OcrConfirmViewModel event into UI work on one OcrConfirmFragment. Dismiss passes the
 * fragment to UtilsKt.hasBackStackEntries, and a snackbar event shows its message over the
 * binding's root view. The error event opens a dialog whose back button runs OcrConfirmBackAction.
 * The confirm event opens a dialog whose OK button runs OcrConfirmDialogAction, which carries the
 * event on to navigation.
 */
package app.route.ocr;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.ocr.OcrConfirmFragment;

import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;
import app.databinding.RouteFragmentOcrConfirmBinding;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.snackbar.SnackbarMessage;

public final class OcrConfirmEventHandler extends Lambda implements Function1 {
    public final OcrConfirmFragment fragment;

    public OcrConfirmEventHandler(OcrConfirmFragment ocrConfirmFragment) {
        super(1);
        this.fragment = ocrConfirmFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes the caller only sends OcrConfirmEvent values; any other type throws
        // ClassCastException.
        OcrConfirmViewModel.OcrConfirmEvent ocrConfirmEvent = (OcrConfirmViewModel.OcrConfirmEvent) o;
        if (Intrinsics.areEqual(ocrConfirmEvent, OcrConfirmViewModel.OcrConfirmEvent.Dismiss.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.fragment);
        } else if (ocrConfirmEvent instanceof OcrConfirmViewModel.OcrConfirmEvent.ShowSnackBar) {
            OcrConfirmFragment ocrConfirmFragment = this.fragment;
            // Reads the view binding through the fragment's first delegated property so the
            // snackbar is anchored to the root view.
            View root = ((RouteFragmentOcrConfirmBinding) ocrConfirmFragment.binding.getValue(ocrConfirmFragment, OcrConfirmFragment.$$delegatedProperties[0])).getRoot();
            SnackbarHelper.showSnackbarSimple(ocrConfirmFragment, root, new SnackbarMessage(((OcrConfirmViewModel.OcrConfirmEvent.ShowSnackBar) ocrConfirmEvent).getMessage(), null, 0, 6, null));
        } else if (ocrConfirmEvent instanceof OcrConfirmViewModel.OcrConfirmEvent.ShowErrorDialog) {
            OcrConfirmFragment ocrConfirmFragment2 = this.fragment;
            // The dialog has no positive button. Only the labelled back button is set, and its
            // OcrConfirmBackAction works on the same fragment.
            FragmentDialogs.showSysazoDialog$default(ocrConfirmFragment2, new UiText.Resource(R.string.error), ((OcrConfirmViewModel.OcrConfirmEvent.ShowErrorDialog) ocrConfirmEvent).getMessage(), null, null, new UiText.Resource(R.string.route_ocr_confirm_error_back_button), new OcrConfirmBackAction(ocrConfirmFragment2), null, null, null, 1996);
        } else if (ocrConfirmEvent instanceof OcrConfirmViewModel.OcrConfirmEvent.ShowConfirmDialog) {
            OcrConfirmFragment ocrConfirmFragment3 = this.fragment;
            // The event passed to OcrConfirmDialogAction is a ShowConfirmDialog here, which
            // satisfies the later cast in OcrConfirmTotalnaviNavigation. Cancel is given a label
            // but no action.
            FragmentDialogs.showSysazoDialog$default(ocrConfirmFragment3, new UiText.Resource(R.string.route_ocr_confirm_dialog_title), ((OcrConfirmViewModel.OcrConfirmEvent.ShowConfirmDialog) ocrConfirmEvent).getMessage(), new UiText.Resource(R.string.ok), new OcrConfirmDialogAction(ocrConfirmFragment3, ocrConfirmEvent), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        }
        // Events that match no branch fall through and return Unit unchanged.
        return Unit.INSTANCE;
    }
}
