/*
 * Callback that shows a snackbar with the max text length error string on the visit edit screen,
 * anchored to the binding's root view.
 */
package app.sydatra.visiting;

import android.view.View;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import app.combine.SnackbarHelper;
import app.snackbar.SnackbarMessage;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMaxMemoLengthErrorAction extends Lambda implements Function0 {
    public final SydaTraVisitingEditFragment fragment;

    public ShowMaxMemoLengthErrorAction(SydaTraVisitingEditFragment sydaTraVisitingEditFragment) {
        super(0);
        this.fragment = sydaTraVisitingEditFragment;
    }

    /**
     * Returns Unit so it fits a Kotlin () -> Unit slot. VisitingEditUiBuilder hands it to the memo
     * item.
     */
    public final Object invoke() {
        SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
        // The binding's root view anchors the snackbar. checkNotNullExpressionValue throws if the
        // binding returns null.
        View constraintLayout = sydaTraVisitingEditFragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        SnackbarHelper.showSnackbarSimple(sydaTraVisitingEditFragment, constraintLayout, new SnackbarMessage(new UiText.Resource(R.string.poi_my_visit_edit_max_text_length_error), null, 0, 6, null));
        return Unit.INSTANCE;
    }
}
