/*
 * Holds whether the gradient chart is visible and, only when it is, the dimension resource used as
 * its top margin. Equality and hashing look only at the visibility flag.
 */
package app.route.detail3;

import com.sysazo.local.sysazo.R;

import app.text.DimensionValue;

public final class GradientChartItemUiModel {
    public static final Companion Companion = new Companion();
    public final boolean showChart;
    public final DimensionValue.ResourceDimension topMargin;

    public GradientChartItemUiModel(boolean show) {
        this.showChart = show;
        // A hidden chart gets a null margin rather than a zero-sized dimension.
        this.topMargin = show ? new DimensionValue.ResourceDimension(R.dimen.margin_normal) : null;
    }

    @Override
    public final String toString() {
        return "RouteDetailGradientChartItemUiModel(showChart=" + this.showChart + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GradientChartItemUiModel) && this.showChart == ((GradientChartItemUiModel) obj).showChart;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0. This stays consistent with equals, because topMargin is
        // fully decided by showChart.
        boolean z = this.showChart;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public static final class Companion {
    }
}
