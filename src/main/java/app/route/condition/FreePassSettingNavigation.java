/*
 * A navigation builder that, given the settings directions companion, returns directions to the
 * free pass setting screen. The directions carry the free pass code of the captured route search
 * condition UI model.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId;

import com.sysazo.local.sysazo.uicommon.parameter.route.FreePassSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FreePassSettingNavigation extends Lambda<Object> implements Function1<SettingsNavDirections.Companion, Object> {
    /**
     * The code is read only when the builder is invoked, always from the model given at
     * construction.
     */
    public final RouteSearchConditionUiModel $uiModel;

    public FreePassSettingNavigation(RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.$uiModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke(SettingsNavDirections.Companion directionsCompanion) {
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        // With no free pass code, nothing is preselected.
        String freePassCode = this.$uiModel.freePassCode;
        // freePassCode is the id of the model's FreePass, so it is null when the model has no free
        // pass. A non-null code is boxed into a FreePassId.
        return new SettingsNavDirections.ToFreePassSetting(new FreePassSettingInputArg(freePassCode != null ? FreePassId.box_impl(freePassCode) : null));
    }
}
