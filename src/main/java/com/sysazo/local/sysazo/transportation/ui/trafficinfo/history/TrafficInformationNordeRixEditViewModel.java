/*
 * Holds the history being edited and derives whether any entry is checked. The edit fragment fills
 * mutableItems, which is also exposed as items, and hasChecked is recomputed from each list that
 * is set.
 */
package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.text.UiText;
import app.ui.listitem.MessageUiModel;
import app.usecase.FirstRunUseCase;

import com.sysazo.local.sysazo.R;

import androidx.arch.core.util.Function;

import norderix.NordeRixEditInfo;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TrafficInformationNordeRixEditViewModel extends ViewModel {

    public final FirstRunUseCase useCase;
    public final MutableLiveData<List<NordeRixEditInfo>> mutableItems;
    /**
     * Same object as mutableItems, so observers of items see every value set on mutableItems.
     */
    public final MutableLiveData items;
    public final LiveData hasChecked;
    public final MessageUiModel emptyMessage;

    public TrafficInformationNordeRixEditViewModel(FirstRunUseCase useCase) {
        this.useCase = useCase;
        mutableItems = new MutableLiveData<>();
        items = mutableItems;
        // true when at least one item is checked
        Function function = new Function() {
            @Override
            public final Object apply(Object o) {
                List items = (List) o;
                // An empty list skips the loop and yields false. Otherwise the loop stops at the
                // first checked item: for [unchecked, checked] it returns true after two steps,
                // and for [unchecked] it returns false.
                boolean hasChecked = items instanceof Collection && items.isEmpty();
                boolean result = false;
                if (!hasChecked) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (((NordeRixEditInfo) iterator.next()).checked) {
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        // Transformations.map reruns the function only when items receives a new value while
        // hasChecked is observed. Flipping a checked flag inside the current list is not seen
        // until a list is set again.
        hasChecked = Transformations.map(items, function::apply);
        emptyMessage = new MessageUiModel(new UiText.Resource(R.string.empty_history));
    }
}
