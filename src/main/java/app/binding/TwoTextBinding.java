/*
 * Abstract binding base for two text views bound to a
 * PoiDetailSummaryInfectionPreventionMeasureItemUiModel through setItem, with no includes and no
 * observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import poi.detail.summary.PoiDetailSummaryInfectionPreventionMeasureItemUiModel;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public static final int sIncludes;

    static {
        sIncludes = 0;
    }

    public PoiDetailSummaryInfectionPreventionMeasureItemUiModel viewModel;

    /**
     * The first argument becomes firstText and the second becomes secondText.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, TextView firstText1, TextView secondText1) {
        super(_bindingComponent, _root, 0);
        this.firstText = firstText1;
        this.secondText = secondText1;
    }

    public abstract void setItem(@Nullable PoiDetailSummaryInfectionPreventionMeasureItemUiModel viewModel);

}
