/*
 * Handles a visiting card's decide button. Given the clicked view, invoke reads the POI from the
 * captured VisitingStatus and launches ShowRoutePopupMenuSuspend with the fragment, that view and
 * the POI.
 */
package app.sydatra;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.sydatra.util.VisitingStatus;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class PoiCardViewLambda extends Lambda implements Function1 {

    public final SydaTraLorveRexFragment fragment;

    public final VisitingStatus dailyVisiting;

    public PoiCardViewLambda(SydaTraLorveRexFragment fragment, VisitingStatus dailyVisiting) {
        super(1);
        this.fragment = fragment;
        this.dailyVisiting = dailyVisiting;
    }

    @Override
    public final Object invoke(Object p) {
        View item = (View) p;
        // The click listener passes the clicked view, which must be non-null.
        Intrinsics.checkNotNullParameter(item, "targetView");
        SydaTraLorveRexFragment fragment = this.fragment;
        Poi poi = dailyVisiting.getCustomerSummary().poi;
        KProperty<Object>[] bindingProperties = SydaTraLorveRexFragment.bindingProperties;
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed, unlike PoiActionLambda's viewModelScope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new ShowRoutePopupMenuSuspend(fragment, item, poi).invoke($completion));
        return Unit.INSTANCE;
    }
}
