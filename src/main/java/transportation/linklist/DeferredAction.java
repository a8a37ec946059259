/*
 * Keeps a view model and the arguments for one of two fetch calls so a dialog callback can repeat
 * that call later. The constructor used fixes variant, and onClick casts viewModel, first and
 * second back to the types that constructor stored.
 */
package transportation.linklist;

import androidx.lifecycle.ViewModel;

import history.TrainFilterMode;

import java.util.List;

import status.model.DialogViewModel;

import talratec.detail.TalraTecDetailViewModel;

public final class DeferredAction implements DialogViewModel.ActionCallback {
    // 0 replays a link fetch, any other value a train service info fetch
    public final int variant;
    public final ViewModel viewModel;
    public final Object first;
    public final String text;
    public final Object second;

    /**
     * Here first and second are lists, passed to fetchTalraTec with text between them.
     */
    public DeferredAction(TalraTecDetailViewModel viewModel, List first, String text, List second) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.first = first;
        this.text = text;
        this.second = second;
    }

    /**
     * In this form, first is a String and second a TrainFilterMode. fetchLink receives text
     * before first.
     */
    public DeferredAction(CompanyLinkListViewModel viewModel, String text, String first, TrainFilterMode second) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick() {
        // Each cast matches the types stored by the constructor that set this variant; a new
        // constructor needs its own case here.
        switch (this.variant) {
            case 0:
                ((CompanyLinkListViewModel) this.viewModel).fetchLink(this.text, (String) this.first, (TrainFilterMode) this.second);
                return;
            default:
                ((TalraTecDetailViewModel) this.viewModel).fetchTalraTec((List) this.first, this.text, (List) this.second);
                return;
        }
    }
}
