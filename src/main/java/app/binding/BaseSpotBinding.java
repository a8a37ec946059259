/*
 * Defines the common base for a binding that lays out four ItemBaseBinding child bindings inside
 * one ConstraintLayout. It also carries two variables: an ActionListener and a map from ActionType
 * to PoiDetailSummaryActionButtonUiModel. Concrete subclasses implement the two setters, which are
 * the way to change those variables.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Map;

import poi.detail.summary.PoiDetailSummaryActionButtonUiModel;
import poi.detail.summary.PoiDetailSummaryActionButtonsItem;

public abstract class BaseSpotBinding extends ViewDataBinding {

    public static final int sDefaultIndex = 0;

    // views
    public final ItemBaseBinding mFirstView;
    public final ItemBaseBinding mSecondView;
    public final ConstraintLayout mRootLayout;
    public final ItemBaseBinding mThirdView;
    public final ItemBaseBinding mFourthView;

    // variables
    public Map<PoiDetailSummaryActionButtonsItem.ActionType, PoiDetailSummaryActionButtonUiModel> mStateMap;
    public PoiDetailSummaryActionButtonsItem.ActionListener mState;

    public BaseSpotBinding(Object bindingComponent, View root, ItemBaseBinding firstView, ItemBaseBinding secondView, ConstraintLayout rootLayout, ItemBaseBinding thirdView, ItemBaseBinding fourthView) {
        // The 4 given to the superclass is the count of local observable-field slots reserved for
        // change tracking.
        super(bindingComponent, root, 4);
        this.mFirstView = firstView;
        this.mSecondView = secondView;
        this.mRootLayout = rootLayout;
        this.mThirdView = thirdView;
        this.mFourthView = fourthView;
    }

    /**
     * Writing mState directly skips whatever work the subclass does in this setter.
     */
    public abstract void setState(PoiDetailSummaryActionButtonsItem.ActionListener state);

    public abstract void setStateMap(Map<PoiDetailSummaryActionButtonsItem.ActionType, PoiDetailSummaryActionButtonUiModel> stateMap);
}
