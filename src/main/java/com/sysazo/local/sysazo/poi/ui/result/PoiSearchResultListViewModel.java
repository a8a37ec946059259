/*
 * Holds the state behind a search result list: a pager, a mapper, a boolean loading holder and an
 * event flow. Each public read field points at the same object as its mutable partner, so updates
 * through one are seen through the other. ViewEvent values report which empty-state button was
 * clicked.
 */
package com.sysazo.local.sysazo.poi.ui.result;

import androidx.lifecycle.ViewModel;

import paging.ResultPager;
import mapping.ResultMapper;

import flow.SharedEventFlow;
import flow.SharedEventFlows;
import flow.MutableStateHolder;
import flow.StateHolders;

public final class PoiSearchResultListViewModel extends ViewModel {

    public static final Companion Companion = new Companion();
    public final ResultPager resultPaging;
    public final ResultMapper resultMapper;
    public final MutableStateHolder mutableLoading;
    /**
     * Same object as mutableLoading, not a copy.
     */
    public final MutableStateHolder loading;

    public final SharedEventFlow mutableEvents;
    /**
     * Same object as mutableEvents, not a copy.
     */
    public final SharedEventFlow events;

    public interface ViewEvent {

        /**
         * Equality and hash code depend only on buttonType.
         */
        final class HandleEmptyButtonClick implements ViewEvent {

            public final EmptyButtonType buttonType;

            public HandleEmptyButtonClick(EmptyButtonType buttonType) {
                this.buttonType = buttonType;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof HandleEmptyButtonClick)) return false;

                HandleEmptyButtonClick that = (HandleEmptyButtonClick) o;
                // Enum constants are single instances, so == gives value equality.
                return buttonType == that.buttonType;
            }

            @Override
            public final int hashCode() {
                // buttonType must be non-null here, since it is dereferenced.
                return buttonType.hashCode();
            }

            @Override
            public final String toString() {
                return "HandleEmptyButtonClick(buttonType=" + buttonType + ')';
            }

        }
    }

    public enum EmptyButtonType {
        RE_INPUT,
        NEW_POI_REQUEST,
        MY_SHOP_REQUEST
    }

    public static final class Companion {}

    public PoiSearchResultListViewModel() {
        this.resultPaging = new ResultPager(0);
        this.resultMapper = new ResultMapper();
        // Loading starts as false.
        this.mutableLoading = (MutableStateHolder) StateHolders.create(Boolean.FALSE);
        this.loading = mutableLoading;
        this.mutableEvents = (SharedEventFlow) SharedEventFlows.create(0, 0, null, 7);
        this.events = mutableEvents;
    }

}
