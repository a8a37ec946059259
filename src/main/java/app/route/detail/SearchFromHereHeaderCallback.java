package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

import app.route.item.SearchFromHereHeaderItem;

/**
 * The header buttons of the search-from-here result: saving the image goes through the storage
 * permission check, the transfer alarm opens its setting screen (SearchFromHereResultActions).
 */
public final class SearchFromHereHeaderCallback implements SearchFromHereHeaderItem.Listener {
    public final SearchFromHereResultActions actions;

    public SearchFromHereHeaderCallback(RouteDetailSearchFromHereResultFragment fragment) {
        this.actions = new SearchFromHereResultActions(fragment);
    }

    @Override
    public final void onSaveImageClick() {
        actions.onTransferClick();
    }

    @Override
    public final void onTransitAlarmClick() {
        actions.onPremiumClick();
    }
}
