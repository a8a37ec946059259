/*
 * Callback that shows the confirmation dialog for deleting the node search history. The positive
 * button is wired to HistoryClearAction.
 */
package poi.search.top;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteHistoryDialogAction extends Lambda implements Function0 {
    public final SearchHistoryFragment fragment;

    public DeleteHistoryDialogAction(SearchHistoryFragment searchHistoryFragment) {
        super(0);
        this.fragment = searchHistoryFragment;
    }

    @Override
    public final Object invoke() {
        // The deletion lives only in the positive button's callback. This call itself does nothing
        // but show the dialog.
        FragmentDialogs.showSysazoDialog$default(this.fragment, new UiText.Resource(R.string.delete_history), new UiText.Resource(R.string.delete_history_dialog_node_history), new UiText.Resource(R.string.ok), new HistoryClearAction(this.fragment), new UiText.Resource(R.string.cancel), null, null, null, null, 2016);
        return Unit.INSTANCE;
    }
}
