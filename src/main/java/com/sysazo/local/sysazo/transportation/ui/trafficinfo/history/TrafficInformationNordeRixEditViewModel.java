package com.sysazo.local.sysazo.transportation.ui.trafficinfo.history;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.z0_2;

import app.text.UiText;
import app.ui.listitem.MessageUiModel;
import app.usecase.FirstRunUseCase;

import com.sysazo.local.sysazo.R;

import n.a_2;

import norderix.NordeRixEditInfo;

import strings.StringResolver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TrafficInformationNordeRixEditViewModel extends b1_2 {

    public final FirstRunUseCase useCase;
    public final j0_2<List<NordeRixEditInfo>> mutableItems;
    public final j0_2 items;
    public final h0_2 hasChecked;
    public final MessageUiModel emptyMessage;

    public TrafficInformationNordeRixEditViewModel(FirstRunUseCase useCase) {
        this.useCase = useCase;
        mutableItems = new j0_2<>();
        // items is the same object as mutableItems, so every list written to mutableItems is what
        // observers of items receive.
        items = mutableItems;
        // true when at least one item is checked
        a_2 function = new a_2() {
            @Override
            public final Object apply(Object o) {
                List items = (List) o;
                // Despite its name, this local holds whether the list is empty. An empty list
                // gives false without iterating.
                boolean hasChecked = items instanceof Collection && items.isEmpty();
                boolean result = false;
                if (!hasChecked) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        // The search stops at the first checked entry.
                        if (((NordeRixEditInfo) iterator.next()).checked) {
                            result = true;
                            break;
                        }
                    }
                }
                return result;
            }
        };
        hasChecked = (h0_2) z0_2.a(items, function);
        emptyMessage = new MessageUiModel(StringResolver.fromResource(UiText.Companion, R.string.empty_history));
    }
}
