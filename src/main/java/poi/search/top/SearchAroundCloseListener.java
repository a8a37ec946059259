/*
 * Dialog action that makes the around search view model fetch nearby nodes again. Both switch
 * branches call fetchAroundNode, so variant 0 and every other value do the same thing on click.
 */
package poi.search.top;

import com.sysazo.local.sysazo.poi.ui.top.SearchAroundViewModel;

import kotlin.jvm.internal.Intrinsics;

import status.model.DialogViewModel;

public final class SearchAroundCloseListener implements DialogViewModel.ActionCallback {

    public final SearchAroundViewModel viewModel;
    public final int variant;

    public SearchAroundCloseListener(SearchAroundViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick() {
        switch (variant) {
            case 0: {
                SearchAroundViewModel model = viewModel;
                // A null view model fails this check with NullPointerException before
                // fetchAroundNode is reached.
                Intrinsics.checkNotNullParameter(model, "this$0");
                model.fetchAroundNode();
                break;
            }
            default: {
                SearchAroundViewModel model = viewModel;
                Intrinsics.checkNotNullParameter(model, "this$0");
                model.fetchAroundNode();
                break;
            }
        }
    }

}
