/*
 * Declares the eleven views of a car route section row and two nullable inputs: a UI model in
 * mState and a listener in mHeader. A subclass supplies the views through the constructor and
 * implements setState and setHeader. The views are final, and the inputs are public fields that
 * start null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import app.route.ui.RouteMoveCarItem;
import app.route.ui.RouteMoveCarItemUiModel;

/**
 * Base binding of RouteMoveSectionCarItemBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class RouteSectionBindingBase extends ViewDataBinding {

    /**
     * Three MaterialButtons (mHighwayToggle, mOpenTicket and mStationFare) and six TextViews share
     * types. Swapping two of the same type in the constructor call still compiles and silently
     * binds the wrong view.
     */
    @NonNull
    public final MaterialButton mHighwayToggle;

    @NonNull
    public final TextView mLabelCar;

    @NonNull
    public final TextView mLabelCarFirst;

    @NonNull
    public final View mLine;

    @NonNull
    public final TextView mMoveFirst;

    @NonNull
    public final MaterialButton mOpenTicket;

    @NonNull
    public final TextView mReservedSeat;

    @NonNull
    public final MaterialButton mStationFare;

    /**
     * mSummaryPanel is the only ConstraintLayout and mLine the only plain View, so these slots are
     * the ones distinct by type.
     */
    @NonNull
    public final ConstraintLayout mSummaryPanel;

    @NonNull
    public final TextView mTaxiFarePerCar;

    @NonNull
    public final TextView mTaxiFarePerPerson;

    /**
     * mState holds the car item UI model and mHeader its listener. Both start null until their
     * setters are called.
     */
    @Nullable
    public RouteMoveCarItemUiModel mState;

    @Nullable
    public RouteMoveCarItem.Listener mHeader;

    /**
     * A subclass passes the views in this order. The 0 means no observable fields are tracked.
     */
    public RouteSectionBindingBase(Object bindingComponent, View root,
            MaterialButton mHighwayToggle,
            TextView mLabelCar,
            TextView mLabelCarFirst,
            View mLine,
            TextView mMoveFirst,
            MaterialButton mOpenTicket,
            TextView mReservedSeat,
            MaterialButton mStationFare,
            ConstraintLayout mSummaryPanel,
            TextView mTaxiFarePerCar,
            TextView mTaxiFarePerPerson) {
        super(bindingComponent, root, 0);
        // The fields are assigned in parameter order with no checks. The NonNull annotations are
        // not enforced at runtime, so a null view would be stored as is.
        this.mHighwayToggle = mHighwayToggle;
        this.mLabelCar = mLabelCar;
        this.mLabelCarFirst = mLabelCarFirst;
        this.mLine = mLine;
        this.mMoveFirst = mMoveFirst;
        this.mOpenTicket = mOpenTicket;
        this.mReservedSeat = mReservedSeat;
        this.mStationFare = mStationFare;
        this.mSummaryPanel = mSummaryPanel;
        this.mTaxiFarePerCar = mTaxiFarePerCar;
        this.mTaxiFarePerPerson = mTaxiFarePerPerson;
    }

    /**
     * setState and setHeader both accept null, so a caller can clear either input. What the row
     * then shows is up to the subclass.
     */
    public abstract void setState(@Nullable RouteMoveCarItemUiModel state);

    public abstract void setHeader(@Nullable RouteMoveCarItem.Listener header);
}
