/*
 * Function that HistoryListHandler attaches to the delete-all button. It opens a confirm dialog
 * titled with the delete-history text, whose OK button runs ClearHistoryAction.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.combine.FragmentDialogs;


import app.text.UiText;

public final class ClearHistoryDialog extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;

    public ClearHistoryDialog(BaseMeldeRiaFragment baseMeldeRiaFragment) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseMeldeRiaFragment baseMeldeRiaFragment = this.$fragment;
        // The trailing int is the Kotlin default-argument mask: nulls passed in masked slots are
        // replaced by the helper's defaults. Only OK is given an action here.
        FragmentDialogs.showSysazoDialog$default(baseMeldeRiaFragment, new UiText.Resource(R.string.delete_history), new UiText.Resource(R.string.delete_history_dialog_poi_history), new UiText.Resource(R.string.ok), new ClearHistoryAction(this.$fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        return Unit.INSTANCE;
    }
}
