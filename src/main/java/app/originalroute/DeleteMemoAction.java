/*
 * Deletes the current section's memo. MemoEventHandler uses this as the OK action of the delete
 * dialog, and invoke saves the view model's memo list again without that section's entry.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DeleteMemoAction extends Lambda implements Function0 {
    public final OriginalRouteEditMemoFragment fragment;

    public DeleteMemoAction(OriginalRouteEditMemoFragment originalRouteEditMemoFragment) {
        super(0);
        this.fragment = originalRouteEditMemoFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditMemoFragment originalRouteEditMemoFragment = this.fragment;
        KProperty<Object>[] fragmentBindings = OriginalRouteEditMemoFragment.bindingProperties;
        OriginalRouteEditMemoViewModel viewModel = originalRouteEditMemoFragment.getViewModel();
        Iterable collection = viewModel.getMemoList();
        ArrayList destination = new ArrayList();
        // Keep every memo except the one for the current section.
        for (Object memo : collection) {
            // Ids are matched with Intrinsics.areEqual, so a null id also matches a null key.
            // Every memo whose memoId equals the section key is dropped: ids [A, B, C] with key B
            // save [A, C], and with no match the full list is saved again.
            if (Intrinsics.areEqual(((OriginalRouteMemo) memo).memoId, viewModel.getSectionKey())) continue;
            destination.add(memo);
        }
        viewModel.saveOriginalRouteMemo(destination, null);
        return Unit.INSTANCE;
    }
}
