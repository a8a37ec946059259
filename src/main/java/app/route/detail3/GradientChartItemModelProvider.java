/*
 * A zero-argument function that builds the gradient chart's UI model from a membership plan.
 * RouteGradientChartItem wraps it in a lazy value through AppUtils.unsynchronizedLazy and reads it
 * when a row is bound.
 */
package app.route.detail3;

import app.result.MembershipPlan;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class GradientChartItemModelProvider extends Lambda implements Function0 {
    public final MembershipPlan memberType;

    @Override
    public final Object invoke() {
        GradientChartItemUiModel.Companion companion = GradientChartItemUiModel.Companion;
        MembershipPlan memberType = this.memberType;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        // The chart is shown exactly when isFree() returns false, so a free plan yields a model
        // with showChart false and no top margin.
        return new GradientChartItemUiModel(!memberType.isFree());
    }

    public GradientChartItemModelProvider(MembershipPlan memberType) {
        super(0);
        this.memberType = memberType;
    }
}
