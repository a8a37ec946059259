/*
 * Callback that takes a Triple of tag result, article result and membership plan and rebuilds the
 * fragment's list from it. It reads the current POI detail from the parent-scoped
 * PoiDetailViewModel, asks the fragment to create the items and hands them to the GroupieAdapter,
 * which replaces what it shows.
 */
package app.poi.detail2;

import app.result.CallResult;
import app.result.MembershipPlan;
import com.xwray.groupie.GroupieAdapter;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DetailListUpdater extends Lambda implements Function1 {

    public final PoiDetailAroundFragment fragment;

    public final GroupieAdapter adapter;

    public DetailListUpdater(PoiDetailAroundFragment fragment, GroupieAdapter adapter) {
        super(1);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        Triple triple = (Triple) o;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        CallResult tags = (CallResult) triple.component1();
        CallResult articles = (CallResult) triple.component2();
        MembershipPlan membershipPlan = (MembershipPlan) triple.component3();
        PoiDetailAroundFragment poiFragment = this.fragment;
        KProperty<Object>[] properties = PoiDetailAroundFragment.delegatedProperties;
        PoiDetail poiDetail = poiFragment.getPoiDetailViewModel().poiDetail.getValue();
        // With no POI detail yet, the Triple is dropped, not stored, so its tags and articles
        // appear only when another Triple arrives after the detail is set.
        if (poiDetail != null) {
            this.adapter.update(this.fragment.createListItems(poiDetail, tags, articles, membershipPlan));
        }
        return Unit.INSTANCE;
    }
}
