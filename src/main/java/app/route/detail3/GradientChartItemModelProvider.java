package app.route.detail3;

import app.result.MembershipPlan;

import coroutines.Intrinsics;

import java.util.Objects;

import functions.Function0;

import jvm.Lambda;

public final class GradientChartItemModelProvider extends Lambda implements Function0 {
    public final MembershipPlan memberType;

    @Override
    public final Object invoke() {
        GradientChartItemUiModel.Companion companion = GradientChartItemUiModel.Companion;
        MembershipPlan memberType = this.memberType;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        // Any plan that is not free shows the chart. A null plan throws only when the lazy value
        // is first read.
        return new GradientChartItemUiModel(!memberType.isFree());
    }

    public GradientChartItemModelProvider(MembershipPlan memberType) {
        super(0);
        this.memberType = memberType;
    }
}
