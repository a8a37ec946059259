/*
 * Applies a count result to the parent list view model. It sets the loading flag from whether any
 * items arrived, sets the not-found message for the current tab, and gives the empty-state dialog
 * its title and action. The tab type alone decides which follow-up the dialog offers.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import app.dress.detail.ActionDispatcher;
import app.text.UiText;

import status.model.DialogViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import support.CommonUtils;

import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;

public final class CountItemsHandler extends Lambda implements Function1 {
    public final PoiSearchResultListFragment fragment;

    public CountItemsHandler(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(1);
        this.fragment = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        CountItems countItems = (CountItems) o;
        PoiSearchResultListViewModel.ReturnType returnType;
        PoiSearchResultListViewModel parentViewModel = this.fragment.getParentViewModel();
        Collection items = countItems != null ? countItems.items : null;
        // Loading is set true when the count is null or holds no items, and false once any item
        // exists.
        parentViewModel.mutableIsLoading.setValue(items == null || items.isEmpty());
        UiText.Companion companion = UiText.Companion;
        parentViewModel.searchCallbacks.setMessage(companion.format(com.sysazo.local.sysazo.R.string.poi_search_args_not_found,
                new UiText.Resource(CommonUtils.toTabTitleRes(parentViewModel.tabType))));
        // Only the SPOT tab offers a new-POI request; every other tab asks for re-input.
        if (parentViewModel.tabType == PoiResultType.SPOT) {
            returnType = PoiSearchResultListViewModel.ReturnType.NEW_POI_REQUEST;
        } else {
            returnType = PoiSearchResultListViewModel.ReturnType.RE_INPUT;
        }
        DialogViewModel dialogViewModel = parentViewModel.searchParams;
        Objects.requireNonNull(PoiSearchResultListViewModel.Companion);
        int ordinal = returnType.ordinal();
        int textRes;
        // Ordinal 0 takes the re-input text, 1 the new-POI-request text and 2 the my-shop text.
        // Any other ordinal throws NoWhenBranchMatchedException, so adding an enum constant means
        // adding a branch here.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                textRes = com.sysazo.local.sysazo.R.string.poi_search_empty_my_shop_request;
            } else {
                textRes = com.sysazo.local.sysazo.R.string.poi_search_new_poi_request;
            }
        } else {
            textRes = com.sysazo.local.sysazo.R.string.poi_search_empty_re_input;
        }
        UiText.Resource resourceText = new UiText.Resource(textRes);
        Objects.requireNonNull(dialogViewModel);
        dialogViewModel.mutableTitle.setValue(resourceText);
        // The action is given the same return type used to pick the title, so the title and the
        // action stay in step.
        dialogViewModel.setAction(new ActionDispatcher(parentViewModel, returnType, 2));
        return Unit.INSTANCE;
    }
}
