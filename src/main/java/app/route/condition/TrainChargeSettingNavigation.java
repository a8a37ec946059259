/*
 * A navigation builder that returns directions to the train charge setting screen, passing the
 * captured UI model's train charge type as that screen's input.
 */
package app.route.condition;

import com.sysazo.local.sysazo.uicommon.parameter.route.TrainChargeSettingInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrainChargeSettingNavigation extends Lambda<Object> implements Function1<SettingsNavDirections.Companion, Object> {
    public final RouteSearchConditionUiModel $uiModel;

    public TrainChargeSettingNavigation(RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.$uiModel = routeSearchConditionUiModel;
    }

    @Override
    public final Object invoke(SettingsNavDirections.Companion directionsCompanion) {
        Intrinsics.checkNotNullParameter(directionsCompanion, "$this$navigate");
        // The type is read when the builder is invoked, from the model captured at construction.
        return new SettingsNavDirections.ToTrainChargeSetting(new TrainChargeSettingInputArg(this.$uiModel.trainChargeType));
    }
}
