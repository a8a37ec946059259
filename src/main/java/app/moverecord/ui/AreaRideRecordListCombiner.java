/*
 * Stateless function that pairs two lists in the order given. The list view model passes it to
 * mergeTwoLiveData to join selectedIds and achievements into one Pair-valued source.
 */
package app.moverecord.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AreaRideRecordListCombiner extends Lambda implements Function2 {
    public static final AreaRideRecordListCombiner INSTANCE = new AreaRideRecordListCombiner();

    public AreaRideRecordListCombiner() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List firstList = (List) first;
        List secondList = (List) second;
        return new Pair<>(firstList, secondList);
    }
}
