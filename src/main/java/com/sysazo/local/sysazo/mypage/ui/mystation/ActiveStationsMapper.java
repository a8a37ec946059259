/*
 * Turns a list of flagged entries into the stations whose flag is set, keeping their order, for
 * use as a LiveData transformation. A first pass keeps the flagged entries, and a second pass
 * unwraps each value as a MyStation.
 */
package com.sysazo.local.sysazo.mypage.ui.mystation;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;

import kotlin.collections.CollectionsKt;

import app.uiparam.FlaggedValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActiveStationsMapper<I, O> implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Iterable items = (List) input;
        List result = (List) (new ArrayList());
        Iterator iterator = items.iterator();

        Object element;
        FlaggedValue item;
        while (iterator.hasNext()) {
            element = iterator.next();
            item = (FlaggedValue) element;
            if (item.flag) {
                result.add(element);
            }
        }

        items = (Iterable) result;
        // The new list is sized to the filtered count, so [(A, true), (B, false), (C, true)] gives
        // [A, C] in a list of capacity two.
        result = (List) (new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        iterator = items.iterator();

        while (iterator.hasNext()) {
            element = iterator.next();
            item = (FlaggedValue) element;
            result.add((MyStation) item.value);
        }

        return result;
    }
}
