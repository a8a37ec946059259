package app.mypage.binding;

import app.mystation.MyStationNodeLinkListViewModel;
import ui.list.ListIconTextCheckItemViewState;

/**
 * Sets the check flag of one link row, chosen by the position captured when the row was built.
 */
public final class ListItemCheckedListener implements ListIconTextCheckItemViewState.CheckedChangeListener {
    public final MyStationNodeLinkListViewModel viewModel;
    public final int position;

    public ListItemCheckedListener(MyStationNodeLinkListViewModel viewModel, int position) {
        this.viewModel = viewModel;
        this.position = position;
    }

    @Override // ui.list.ListIconTextCheckItemViewState.CheckedChangeListener
    public final void onCheckedChange(boolean checked) {
        this.viewModel.setLinkChecked(this.position, checked);
    }
}
