/*
 * Handles the two actions of one route history row. A primary click sends a
 * RouteHistoryNavigationAction for the row's RouteHistory through FragmentValueSender. A secondary
 * click opens a delete confirmation dialog, whose positive button hands the history to a
 * DialogActionListener. Both actions first tell the fragment's view model through onItemAction.
 */
package route.top;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory;

import app.fragment.result.FragmentValueSender;
import app.location.permission.DialogActionListener;
import app.routehistory.ui.RouteHistoryItemUiModel;
import app.ui.listitem.IconTextSubtextButtonUiModel;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class RouteHistoryActionHandler implements IconTextSubtextButtonUiModel.IconTextSubtextButtonListener {
    public final RouteHistoryFragment fragment;
    public final RouteHistoryItemUiModel item;

    public RouteHistoryActionHandler(RouteHistoryFragment routeHistoryFragment, RouteHistoryItemUiModel routeHistoryItemUiModel) {
        this.fragment = routeHistoryFragment;
        this.item = routeHistoryItemUiModel;
    }

    @Override
    public final void onPrimaryClick() {
        RouteHistoryFragment routeHistoryFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = RouteHistoryFragment.bindingProperties;
        routeHistoryFragment.getViewModel().onItemAction();
        RouteHistoryFragment target = this.fragment;
        RouteHistory history = this.item.source;
        // Throws NullPointerException if the fragment reference is null, before anything is sent.
        Objects.requireNonNull(target);
        // The fragment is passed as both the sending fragment and the target, and the navigation
        // action carries the row's history.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(target, target, null, new RouteHistoryNavigationAction(history), 1, null);
    }

    @Override
    public final void onSecondaryClick() {
        RouteHistoryFragment routeHistoryFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = RouteHistoryFragment.bindingProperties;
        routeHistoryFragment.getViewModel().onItemAction();
        Fragment target = this.fragment;
        RouteHistory history = this.item.source;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // click must arrive while the fragment is attached.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(target.requireContext(), 0);
        builder.setTitle(R.string.route_history_dialog_title_delete);
        builder.setMessage(R.string.route_bookmark_or_history_dialog_message_delete);
        // Deletion runs only from this positive button, through the listener built with the
        // fragment and the row's history.
        builder.setPositiveButton(R.string.deletion, new DialogActionListener(target, history, 1));
        // A null listener means the cancel button only closes the dialog, with no further action.
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
}
