/*
 * Handles a POI selection result delivered under a SavedStateHandle key. When the result is an
 * AddViaResult, the chosen POI becomes a new via point. After clearing the key, it calls
 * addUseSection(null) and counts the via inputs that already hold a value, which gives the new
 * point its Via index. It then stores the point with selectVia and asks updateSearchParameter,
 * with true, to apply AddViaPoiAction. Results of any other type are consumed and ignored.
 */
package app.route.summary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PoiSelectedViaHandler extends Lambda implements Function1 {
    public final SavedStateHandle navigationCallback;
    public final String requestKey;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle navigationCallback = this.navigationCallback;
        if (navigationCallback != null) {
            navigationCallback.set(requestKey, null);
        }
        PoiSelectResult result = (PoiSelectResult) t;
        if (result instanceof PoiSelectResult.AddViaResult) {
            RouteSummaryPagerViewModel viewModel = fragment.getPagerViewModel();
            PoiSelectResult.AddViaResult addViaResult = (PoiSelectResult.AddViaResult) result;
            Objects.requireNonNull(viewModel);
            // The use section is reset before the new via point is counted and selected.
            viewModel.addUseSection(null);
            List<LiveData<StayTimeRoutePoiInput>> stayTimeInputs = viewModel.getViaInputs();
            boolean isCollection = stayTimeInputs instanceof Collection;
            int order = 0;
            // An empty list skips the loop, so order stays 0 and the new point becomes Via(0).
            if (!isCollection || !stayTimeInputs.isEmpty()) {
                Iterator<LiveData<StayTimeRoutePoiInput>> iterator = stayTimeInputs.iterator();
                order = 0;
                // Count the via points that already have a value
                while (iterator.hasNext()) {
                    // Only filled slots count. For example, inputs holding [A, null, B] give order
                    // 2, so the new point is Via(2). The order < 0 test catches an int overflow of
                    // the count and throws.
                    if (iterator.next().getValue() != null && ++order < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            RoutePoiInput.InputPoi input = new RoutePoiInput.InputPoi(addViaResult.viaPoi, new RoutePoiType.Via(order),
                    null);
            viewModel.selectVia(new StayTimeRoutePoiInput(input, null, 14));
            // The same input object goes to selectVia and to AddViaPoiAction, so both refer to one
            // via point.
            viewModel.updateSearchParameter(true, new AddViaPoiAction(viewModel, input));
        }
        return Unit.INSTANCE;
    }

    public PoiSelectedViaHandler(SavedStateHandle navigationCallback, String requestKey,
            RouteSummaryPagerFragment fragment) {
        super(1);
        this.navigationCallback = navigationCallback;
        this.requestKey = requestKey;
        this.fragment = fragment;
    }
}
