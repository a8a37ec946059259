package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;

import coroutines.d0_2;

import status.model.DialogViewModel;

/**
 * Dialog action chosen by variant. 0 launches SearchAroundViewModelLocationErrorContinuation
 * through bb.n_2.j0; any other value calls fetchAroundNode directly.
 */
public final class SearchAroundRefreshListener implements DialogViewModel.ActionCallback {

    public final SearchAroundViewModel viewModel;
    public final int variant;

    public SearchAroundRefreshListener(SearchAroundViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick() {
        switch (variant) {
            case 0: {
                SearchAroundViewModel model = viewModel;
                d0_2.S(model, "this$0");
                bb.n_2.j0(androidx.activity.l_2.u(model), null, 0, new SearchAroundViewModelLocationErrorContinuation(model, null), 3);
                break;
            }
            default: {
                SearchAroundViewModel model = viewModel;
                model.fetchAroundNode();
                break;
            }
        }
    }

}
