/*
 * Handles the outcome of a location permission request on the POI search result screen. When
 * permission is granted, the search runs again with the current search input. When it is denied,
 * the handler picks a message from the reason and, if no tab response has arrived yet, fills the
 * screen by searching again or showing search-again. It then shows the message in a snackbar on
 * the fragment's view. An Other result is accepted and does nothing.
 */
package app.poi.result;

import android.view.View;

import app.combine.SnackbarHelper;
import app.permission.coroutines.PermissionResult;
import app.text.UiText;
import app.util.UtilsKt;
import text.search.BindingAdapters;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.snackbar.SnackbarMessage;

public final class SearchResultEventHandler extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;
    public SearchResultEventHandler(PoiSearchResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        PermissionResult result = (PermissionResult) o;
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof PermissionResult.Granted) {
            final PoiSearchResultFragment this_ = this.fragment;
            final PoiSearchResultViewModel searchViewModel = this_.getSearchViewModel();
            searchViewModel.search(BindingAdapters.requireValue(searchViewModel.searchInputLive));
        } else if (result instanceof PermissionResult.Denied) {
            // Picks the message matching whether the permission or the location setting is missing
            int denied;
            // The reason's ordinal selects the text. Ordinal 0 gives the permission-on message, 1
            // gives the location-setting-on message, and any other ordinal throws
            // NoWhenBranchMatchedException before anything is shown.
            denied = ((PermissionResult.Denied)result).getReason().ordinal();
            if (denied != 0) {
                if (denied != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                denied = R.string.poi_search_message_around_available_location_setting_on;
            } else {
                denied = R.string.poi_search_message_around_available_location_permission_on;
            }
            final PoiSearchResultFragment this_2 = this.fragment;
            final PoiSearchResultViewModel searchViewModel2 = this_2.getSearchViewModel();
            final Object value = searchViewModel2.tabResponse.getValue();
            // The search is adjusted only when there is no tab response. An empty search word
            // shows search-again, and otherwise the search reruns centered on the current
            // location. If a response already exists, the results stay as they are and only the
            // snackbar appears.
            if (value == null) {
                final boolean searchWordEmpty = searchViewModel2.isSearchWordEmpty();
                if (searchWordEmpty) {
                    searchViewModel2.showSearchAgain();
                } else {
                    searchViewModel2.search(searchViewModel2.updateCenterLocation(searchViewModel2.searchInputLive, PoiSearchInput.CenterLocation.Current.INSTANCE));
                }
            }
            final SnackbarMessage snackbarMessage = new SnackbarMessage(new UiText.Resource(denied), null, 0, 2, null);
            // requireView throws IllegalStateException when the fragment has no view, so this
            // handler must run while the view exists.
            final View view = this.fragment.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            SnackbarHelper.showSnackbarSimple(this.fragment, view, snackbarMessage);
        } else if (result instanceof PermissionResult.Other) {}
        return Unit.INSTANCE;
    }
}
