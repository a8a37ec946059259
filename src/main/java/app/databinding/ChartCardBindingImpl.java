/*
 * Binds a GradientChartItemUiModel to a card holding a line chart, an icon and a ConstraintLayout
 * container. setChartData stores the model and sets bit 1 of pendingFlags, and invalidateAll sets
 * bit 2; both then request a rebind. executeBindings takes and clears the flags under the lock.
 * When either bit is set, it shows the icon only while the model's showChart is false and applies
 * the model's topMargin as the container's top padding. Reading and clearing the flags inside
 * synchronized blocks keeps a flag set by a setter on another thread from being lost between the
 * read and the reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.sysazo.local.sysazo.R;

import app.route.detail3.GradientChartItemUiModel;
import app.text.DimensionValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class ChartCardBindingImpl extends ChartBinding {
    public final ConstraintLayout chartContainer;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    public long pendingFlags = -1;

    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        // The mapped array has three slots: the root container at 0, the icon at 1 and the chart
        // at 2. Only the chart is located by view id.
        viewIndexById.put(R.id.gradient_chart_item_chart, 2);
    }

    public ChartCardBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexById));
    }

    private ChartCardBindingImpl(DataBindingComponent component, View view, Object[] r) {
        super(
                component,
                view,
                (LineChart) r[2],
                (ImageView) r[1]
        );
        // Clears the tag that mapBindings used to locate the view, so the tag no longer carries
        // binding data.
        icon.setTag(null);

        this.chartContainer = (ConstraintLayout) r[0];
        this.chartContainer.setTag(null);

        // Registers this object on the root so that DataBindingUtil can return this binding for
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules a first executeBindings, so the views are set even if setChartData is never
        // called.
        invalidateAll();
    }


    @Override
    public final void setChartData(GradientChartItemUiModel chartItemUiModel) {
        this.chartData = chartItemUiModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        // Uses the same id, 40, that setVariable accepts for this model.
        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setChartData((GradientChartItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = pendingFlags;
            pendingFlags = 0;
        }

        GradientChartItemUiModel chartData = this.chartData;

        DimensionValue.ResourceDimension topMargin = null;
        boolean visible = false;


        // Either source triggers the work. After setChartData alone, flag is 1 and 1 & 3 = 1.
        // After invalidateAll, flag is 2 and 2 & 3 = 2.
        if ((flag & 3) != 0) {
            // A null model leaves topMargin null and visible false. The negation below then makes
            // visible true, so the icon is shown.
            if (chartData != null) {
                topMargin = chartData.topMargin;
                visible = chartData.showChart;
            }
            // The icon is shown while the chart is not.
            visible = !visible;
        }

        if ((flag & 3) != 0) {
            ViewExtensionsKt.setVisible(icon, visible);
            UtilsKt.setPaddingTop(chartContainer, topMargin);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered as observable, so no field change ever requests a rebind.
        return false;
    }
}
