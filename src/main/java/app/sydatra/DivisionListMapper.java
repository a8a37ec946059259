/*
 * Turns a set of visiting divisions into DivisionLabelItem rows and submits them to a
 * GroupieAdapter with update, replacing what it showed. Each label gets a RemoveDivisionLambda
 * bound to the fragment and its own division.
 */
package app.sydatra;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DivisionListMapper extends Lambda implements Function1 {

    public final SydaTraLorveRexFragment fragment;

    public final GroupieAdapter adapterController;

    public DivisionListMapper(GroupieAdapter adapterController, SydaTraLorveRexFragment fragment) {
        super(1);
        this.adapterController = adapterController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "set");
        SydaTraLorveRexFragment fragment = DivisionListMapper.this.fragment;
        // The list is presized to the set's size; rows follow the set's iteration order.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        for (Iterator it = set.iterator(); it.hasNext();) {
            SydaTraVisitingDivision division = (SydaTraVisitingDivision) it.next();
            arrayList.add(new DivisionLabelItem(division,
                    new RemoveDivisionLambda(fragment, division)));
        }
        // An empty set submits an empty list, clearing the adapter.
        adapterController.update(arrayList);
        return Unit.INSTANCE;
    }
}
