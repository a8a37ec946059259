package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

import java.util.ArrayList;

/**
 * Confirmed deletion of the memo for the current section.
 */
public final class DeleteMemoAction extends t20.k_2 implements s20.a_2 {
    public final OriginalRouteEditMemoFragment fragment;

    public DeleteMemoAction(OriginalRouteEditMemoFragment originalRouteEditMemoFragment) {
        super(0);
        this.fragment = originalRouteEditMemoFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditMemoFragment originalRouteEditMemoFragment = this.fragment;
        z20.j_2<Object>[] fragmentBindings = OriginalRouteEditMemoFragment.bindingProperties;
        OriginalRouteEditMemoViewModel viewModel = originalRouteEditMemoFragment.getViewModel();
        Iterable collection = viewModel.memoList;
        ArrayList destination = new ArrayList();
        // Keep every memo except the one for the current section.
        for (Object memo : collection) {
            // Every memo whose memoId equals sectionKey is dropped, duplicates included: ids [A,
            // B, A] with key A save [B]. With no match, the same memos are saved again.
            if (d30.d0_2.z(((OriginalRouteMemo) memo).memoId, viewModel.sectionKey)) continue;
            destination.add(memo);
        }
        viewModel.saveOriginalRouteMemo(destination, null);
        return h20.s_2.a;
    }
}
