package poi.search.top;

import app.combine.FragmentDialogs;
import app.text.UiText;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Lambda;
import strings.StringResolver;
import base.Unit;

/**
 * Shows the delete-history confirmation. OK runs HistoryClearAction, so nothing is deleted until
 * the user confirms.
 */
public final class DeleteHistoryDialogAction extends Lambda implements Function0 {
    public final SearchHistoryFragment fragment;

    public DeleteHistoryDialogAction(SearchHistoryFragment searchHistoryFragment) {
        super(0);
        this.fragment = searchHistoryFragment;
    }

    @Override
    public final Object invoke() {
        FragmentDialogs.showSysazoDialog$default(this.fragment, StringResolver.getString(UiText.Companion, R.string.delete_history), new UiText.ResourceText(R.string.delete_history_dialog_node_history), new UiText.ResourceText(R.string.ok), new HistoryClearAction(this.fragment), new UiText.ResourceText(R.string.cancel), null, null, null, null, 2016);
        return Unit.INSTANCE;
    }
}
