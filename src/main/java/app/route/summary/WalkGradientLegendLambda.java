package app.route.summary;

// com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$setupWalkGradientLegendVisible$1
@n20.e_2(c = "com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPageItemViewModel$setupWalkGradientLegendVisible$1", f = "RouteSummaryPageItemViewModel.kt", l = {}, m = "invokeSuspend")
public final class WalkGradientLegendLambda extends n20.i_2 implements s20.r_2 {

    public RouteSummaryPageUiModel item;

    public float legendHeight;

    public WalkGradientLegendLambda(l20.d_2<? super WalkGradientLegendLambda> continuation) {
        super(4, (l20.d_2) continuation);
    }

    // Builds the result from item and legendHeight, which e sets on this instance before calling
    // here.
    @Override
    public final Object invokeSuspend(Object obj) {
        j40.a_2.R(obj);
        RouteSummaryPageUiModel routeSummaryPageUiModel = this.item;
        float f = this.legendHeight;
        return new h20.h_2(routeSummaryPageUiModel, new Float(f));
    }

    // Takes three values, but only the model and the height reach the result. The Boolean is
    // unboxed and then has no effect.
    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        RouteSummaryPageUiModel routeSummaryPageUiModel = (RouteSummaryPageUiModel) obj;
        float floatValue = ((Number) obj2).floatValue();
        ((Boolean) obj3).booleanValue();
        // A new instance is made on each call, so separate calls never share item or legendHeight.
        WalkGradientLegendLambda walkGradientLegendLambda = new WalkGradientLegendLambda((l20.d_2) obj4);
        walkGradientLegendLambda.item = routeSummaryPageUiModel;
        walkGradientLegendLambda.legendHeight = floatValue;
        return walkGradientLegendLambda.invokeSuspend(h20.s_2.a);
    }
}
