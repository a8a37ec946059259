package app.brasatec;

import com.sysazo.local.sysazo.ntmapdomain.core.MapViewCore;

import app.map.bridge.MapViewCoreMultiListener;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class CopyrightFilterTask implements Runnable {
    public final MapOverlayCallback owner;
    public final Set copyrights;

    public CopyrightFilterTask(MapOverlayCallback owner, Set set) {
        this.owner = owner;
        this.copyrights = set;
    }

    @Override
    public final void run() {
        MapViewFacade.DataListener listener = this.owner.owner.animationListener;
        if (listener != null) {
            Set set = this.copyrights;
            MapViewCore mapViewCore = ((MapViewCoreMultiListener) listener).mapViewCore;
            MapViewCore.Companion companion = MapViewCore.Companion;
            Intrinsics.checkNotNullParameter(mapViewCore, "this$0");
            Intrinsics.checkNotNullExpressionValue(set, "it");
            // keep only non-empty copyright strings
            ArrayList arrayList = new ArrayList();
            Iterator it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String str = (String) next;
                // A null element fails this Kotlin null check and throws.
                Intrinsics.checkNotNullExpressionValue(str, "copyright");
                // For example, {"A", ""} becomes {"A"}.
                if (str.length() > 0) {
                    arrayList.add(next);
                }
            }
            // The filtered strings are copied into a new set for updateCopyrights.
            Set set2 = CollectionsKt.toSet(arrayList);
            mapViewCore.mapRepository.updateCopyrights(set2);
        }
    }
}
