/*
 * Declares the abstract binding for a walk route map item with six labels and two divider views,
 * holding the WalkRouteSummaryItemUiModel given to setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.route.summary2.WalkRouteSummaryItemUiModel;

public abstract class RouteSummaryWalkMapItemBinding extends ViewDataBinding {

    /**
     * Parameters are stored by position: label3 to label5 land in mboundView3 to mboundView5 and
     * label6 in mboundView6, so a subclass must pass views in this order.
     */
    public RouteSummaryWalkMapItemBinding(Object bindingComponent, View root, final TextView label1, final TextView label2, final TextView label3, final TextView label4, final TextView label5, final View divider1, final TextView label6, final View divider2) {
        super(bindingComponent, root, mIncludeFlag);
        this.mLabel1 = label1;
        this.mLabel2 = label2;
        this.mboundView3 = label3;
        this.mboundView4 = label4;
        this.mboundView5 = label5;
        this.mDivider1 = divider1;
        this.mboundView6 = label6;
        this.mDivider2 = divider2;
    }


    /**
     * Used as the local observed-field count; zero means nothing is observed.
     */
    public static final int mIncludeFlag = 0;

    public final TextView mLabel1;
    public final TextView mLabel2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final View mDivider1;
    public final TextView mboundView6;
    public final View mDivider2;

    public WalkRouteSummaryItemUiModel mViewModel;

    public abstract void setViewModel(WalkRouteSummaryItemUiModel viewModel);
}
