/*
 * Builds the navigation action to the map layer screen with the train route overlay. It carries
 * over the search type from the fragment's launch arguments. OpenMapLayerLambda hands this lambda
 * to the value send helper.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;
import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapLayerInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation2.NavigationDirections;

/**
 * 路線レイヤーの地図画面への遷移先を作る
 */
public final class NavigateToTrainRouteLambda extends Lambda implements Function1 {
    public final SelvoNexAreaSelectFragment fragment;

    @Override
    public Object invoke(Object o) {
        // The receiver must be a SelvoNexAreaSelectNavigation.Companion. It is only checked for
        // null and is otherwise unused.
        SelvoNexAreaSelectNavigation.Companion $this$navigate = (SelvoNexAreaSelectNavigation.Companion) o;
        Intrinsics.checkNotNullParameter($this$navigate, "$this$navigate");
        // Only getSearchType() is taken from the launch input. The overlay type is always
        // TRAIN_ROUTE, whatever the input holds.
        return NavigationDirections.Companion.actionGlobalToMapLayer(new MapLayerInputArg(MapOverlayLayerType.TRAIN_ROUTE, null, false, ((SelvoNexAreaSelectFragmentArgs) fragment.argsDelegate.getValue()).input.getSearchType()));
    }

    public NavigateToTrainRouteLambda(SelvoNexAreaSelectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
