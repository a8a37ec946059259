/*
 * Declares the abstract binding for a route action area with three MaterialButtons, six labels, a
 * divider and a ConstraintLayout container, holding a RouteMoveCarItem listener and a
 * RouteMoveCarItemUiModel state that a subclass applies through setHeader and setState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.route.ui.RouteMoveCarItem;
import app.route.ui.RouteMoveCarItemUiModel;

public abstract class RouteActionButtonsBinding extends ViewDataBinding {

    /**
     * A subclass's super call must pass views in exactly this parameter order; swapping two
     * TextView arguments still compiles but stores the wrong views.
     */
    public RouteActionButtonsBinding(Object bindingComponent, View root, final MaterialButton primaryButton, final TextView firstLabel, final TextView secondLabel, final View divider, final TextView thirdLabel, final MaterialButton secondaryButton, final TextView fourthLabel, final MaterialButton tertiaryButton, final ConstraintLayout container, final TextView fifthLabel, final TextView sixthLabel) {
        super(bindingComponent, root, mIncludeFlag);
        this.mPrimaryButton = primaryButton;
        this.mFirstLabel = firstLabel;
        this.mSecondLabel = secondLabel;
        this.mDivider = divider;
        this.mThirdLabel = thirdLabel;
        this.mSecondaryButton = secondaryButton;
        this.mFourthLabel = fourthLabel;
        this.mTertiaryButton = tertiaryButton;
        this.mContainer = container;
        this.mFifthLabel = fifthLabel;
        this.mSixthLabel = sixthLabel;
    }


    /**
     * Passed as ViewDataBinding's local field count, so no observed fields are tracked.
     */
    public static final int mIncludeFlag = 0;

    public final MaterialButton mPrimaryButton;
    public final TextView mFirstLabel;
    public final TextView mSecondLabel;
    public final View mDivider;
    public final TextView mThirdLabel;
    public final MaterialButton mSecondaryButton;
    public final TextView mFourthLabel;
    public final MaterialButton mTertiaryButton;
    public final ConstraintLayout mContainer;
    public final TextView mFifthLabel;
    public final TextView mSixthLabel;

    /**
     * mHeader holds the listener and mState the UI model; both default to null.
     */
    public RouteMoveCarItem.Listener mHeader;
    public RouteMoveCarItemUiModel mState;

    public abstract void setHeader(RouteMoveCarItem.Listener history);

    public abstract void setState(RouteMoveCarItemUiModel state);
}
