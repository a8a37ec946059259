/*
 * Long-press action for one history row, created by HistoryListHandler. It builds and shows a
 * confirm dialog whose message includes the entry's place name.
 */
package melderia.coroutines;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.di.DialogClickListener;

public final class DeleteHistoryPoiDialog extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;
    public final HistoryPoi $historyPoi;

    public DeleteHistoryPoiDialog(BaseMeldeRiaFragment baseMeldeRiaFragment, HistoryPoi historyPoi) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
        this.$historyPoi = historyPoi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireContext throws if the fragment is not attached. A long press can only happen
        // while the list is shown, so the fragment is attached then.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.$fragment.requireContext(), 0);
        builder.setTitle(R.string.route_map_top_poi_search_history_delete_dialog_title);
        // The place name is formatted into the message resource, so the resource must take one
        // string argument.
        builder.setMessage(this.$fragment.getString(R.string.route_map_top_poi_search_history_delete_dialog_message, this.$historyPoi.poi.getName()));
        // The positive button's listener receives the fragment and this exact entry, so it acts on
        // the row that was long-pressed.
        builder.setPositiveButton(R.string.ok, new DialogClickListener(this.$fragment, this.$historyPoi, 2));
        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
        return Unit.INSTANCE;
    }
}
