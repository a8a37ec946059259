/*
 * Each invocation rebuilds the whole list. Every row shares the model's dataUpdatedTime and
 * currentLocation and gets three callbacks bound to the fragment and its own VisitingStatus.
 */
package app.sydatra;

import app.sydatra.util.VisitingStatus;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a LorveRexResultUiModel to list items and submits them to the adapter.
 */
public final class LorveRexListMapper extends Lambda implements Function1 {

    public final SydaTraLorveRexFragment fragment;

    public final GroupieAdapter adapterController;

    public LorveRexListMapper(GroupieAdapter adapterController, SydaTraLorveRexFragment fragment) {
        super(1);
        this.adapterController = adapterController;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LorveRexResultUiModel uiModel = (LorveRexResultUiModel) obj;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // Items follow the iteration order of the map's values, each list flattened in order.
        List<VisitingStatus> visiting = CollectionsKt.flatten(uiModel.fixedVisitingMap.values());
        SydaTraLorveRexFragment fragment = LorveRexListMapper.this.fragment;
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiting, 10));
        for (Iterator it = visiting.iterator(); it.hasNext();) {
            VisitingStatus visiting1 = (VisitingStatus) it.next();
            // In constructor order the callbacks are detail (card root), POI action (route button)
            // and card click (decide button).
            arrayList.add(new DailyVisitingItem(visiting1, uiModel.dataUpdatedTime, uiModel.currentLocation, new OpenPoiDetailAction(fragment, visiting1), new PoiActionLambda(fragment, visiting1), new PoiCardViewLambda(fragment, visiting1)));
        }
        // update replaces the adapter's contents; an empty map clears it.
        adapterController.update(arrayList);
        return Unit.INSTANCE;
    }
}
