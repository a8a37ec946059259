/*
 * Binds a route section built from a RouteMoveCarItemUiModel and forwards its taps to a
 * RouteMoveCarItem.Listener. The section shows a colored line, a time text, an optional overview
 * with icon, highway fare, regulation text, per-person taxi fare and a call-taxi button. setState
 * sets bit 0x1, setHeader sets 0x2, and 0x4 is the full rebind. executeBindings refreshes views
 * only for 0x1 or 0x4; a new header changes nothing on screen because onIndexSelected reads
 * mHeader and mState at click time. Four IndexClickListeners, one per clickable view, all route
 * into onIndexSelected by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.route.ui.RouteMoveCarItem;
import app.route.ui.RouteMoveCarItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteMoveSectionCarItemBindingImpl extends RouteSectionBindingBase implements IndexClickListener.IndexSelectionListener {

    /**
     * Maps views that have ids but no binding expressions to slots 12 to 15 of the array that
     * mapBindings fills, so those views are captured too.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_section_car_line_center_guideline, 12);
        sViewsWithIds.put(R.id.route_move_section_car_item_highway_fare_top_barrier, 13);
        sViewsWithIds.put(R.id.taxi_fare_par_person_icon, 14);
        sViewsWithIds.put(R.id.route_move_section_car_bottom_margin, 15);
    }

    /**
     * 0x1 marks a new state, 0x2 a new header and 0x4 a full rebind; the -1 start leaves every bit
     * set before the first pass.
     */
    public long dirtyFlags = -1L;

    public final IndexClickListener toggleClickListener;
    public final IndexClickListener detailClickListener;
    public final IndexClickListener fareClickListener;
    public final IndexClickListener moreClickListener;

    public RouteMoveSectionCarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has sixteen slots: 0 is the root ConstraintLayout, 1 to 11 are the views
        // handed to the base class, and 12 to 15 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout root.
    private RouteMoveSectionCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (MaterialButton) bindings[10],
                (TextView) bindings[4],
                (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);

        this.mHighwayToggle.setTag(null);
        this.mLabelCar.setTag(null);
        this.mLabelCarFirst.setTag(null);
        this.mLine.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mMoveFirst.setTag(null);
        this.mOpenTicket.setTag(null);
        this.mReservedSeat.setTag(null);
        this.mStationFare.setTag(null);
        this.mSummaryPanel.setTag(null);
        this.mTaxiFarePerCar.setTag(null);
        this.mTaxiFarePerPerson.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These indexes pair with the cases in onIndexSelected: 1 is call taxi, 2 is the
        // per-person fare divisor, 3 is highway fare and 4 is taxi fare.
        fareClickListener = new IndexClickListener(this, 2);
        detailClickListener = new IndexClickListener(this, 4);
        toggleClickListener = new IndexClickListener(this, 3);
        moreClickListener = new IndexClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setState(@Nullable RouteMoveCarItemUiModel State) {
        this.mState = State;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public final void setHeader(@Nullable RouteMoveCarItem.Listener Header) {
        this.mHeader = Header;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // State is variable id 40 and header is id 1; any other id is refused with false.
        if (40 == variableId) {
            setState((RouteMoveCarItemUiModel) variable);
        }
        else if (1 == variableId) {
            setHeader((RouteMoveCarItem.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText moveFirst = null;
        boolean moveFirstVisible = false;
        UiText reservedSeat = null;
        UiText taxiFarePerPerson = null;
        UiText taxiFareDetail = null;
        UiText taxiFarePerCar = null;
        RouteMoveCarItemUiModel mState = this.mState;
        UiText highwayFareAmount = null;
        DrawableValue moveFirstIcon = null;
        boolean summaryPanelVisible = false;
        boolean highwayFareVisible = false;
        ColorValue lineColor = null;
        boolean highwayToggleVisible = false;
        boolean highwayFareAmountVisible = false;

        // Mask 0x5 means a new state or a full rebind, so a header-only change (0x2) skips every
        // view update. With a null state every flag stays false and every text stays null, so all
        // the optional views are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mState != null) {
                lineColor = mState.lineColor;
                moveFirst = mState.moveOverView;
                moveFirstIcon = mState.moveIconDrawable;
                highwayFareAmount = mState.highwayFareText;
                reservedSeat = mState.timeMinute;
                taxiFarePerCar = mState.carRegulationTypeText;
                taxiFarePerPerson = mState.taxiFarePerPersonText;
                taxiFareDetail = mState.taxiFarePerPersonPrice;
                highwayToggleVisible = mState.showCallTaxi;
                // Each optional view shows only when its text is non-null. For example, a state
                // with highwayFareText set but carRegulationTypeText null shows mLabelCar and
                // hides mReservedSeat.
                moveFirstVisible = moveFirst != null;
                highwayFareVisible = highwayFareAmount != null;
                summaryPanelVisible = taxiFarePerPerson != null;
                highwayFareAmountVisible = taxiFarePerCar != null;
            }

        }

        // The pairings do not follow the field names. mHighwayToggle calls onTaxiFareClick (index
        // 4), mOpenTicket calls onHighwayFareClick (3), mStationFare calls onCallTaxiClick (1),
        // and mSummaryPanel calls the fare divisor callback (2).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mHighwayToggle.setOnClickListener(this.detailClickListener);
            this.mOpenTicket.setOnClickListener(this.toggleClickListener);
            this.mStationFare.setOnClickListener(this.moreClickListener);
            this.mSummaryPanel.setOnClickListener(this.fareClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mHighwayToggle shows only when showCallTaxi is true, whatever the fare texts hold.
            ViewExtensionsKt.setVisible(this.mHighwayToggle, highwayToggleVisible);
            ViewExtensionsKt.setVisible(this.mLabelCar, highwayFareVisible);
            BindingAdapters.setUiText(this.mLabelCar, highwayFareAmount);
            BindingAdapters.setUiText(this.mLabelCarFirst, reservedSeat);
            // The line color and the time text in mLabelCarFirst have no visibility flag; they are
            // always passed on, null included.
            UtilsKt.setBackgroundColorFrom(this.mLine, lineColor);
            ViewExtensionsKt.setVisible(this.mMoveFirst, moveFirstVisible);
            BindingAdapters.setUiText(this.mMoveFirst, moveFirst);
            // The overview icon fills only the first of the four drawable slots; the other three
            // are passed null.
            UtilsKt.setDrawablesFrom(this.mMoveFirst, moveFirstIcon, null, null, null);
            // mOpenTicket and mSummaryPanel share one flag, so both appear or disappear together
            // with the per-person fare text.
            ViewExtensionsKt.setVisible(this.mOpenTicket, summaryPanelVisible);
            ViewExtensionsKt.setVisible(this.mReservedSeat, highwayFareAmountVisible);
            BindingAdapters.setUiText(this.mReservedSeat, taxiFarePerCar);
            ViewExtensionsKt.setVisible(this.mSummaryPanel, summaryPanelVisible);
            // The per-person label text goes to mTaxiFarePerCar, and its price goes to
            // mTaxiFarePerPerson.
            BindingAdapters.setUiText(this.mTaxiFarePerCar, taxiFarePerPerson);
            BindingAdapters.setUiText(this.mTaxiFarePerPerson, taxiFareDetail);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (index) {
            // Each case does nothing when no header listener is set, so taps before setHeader are
            // dropped.
            case 1: {
                RouteMoveCarItem.Listener header = mHeader;
                boolean exist = (header != null) ? true : false;
                if (!exist) {
                    return;
                }
                header.onCallTaxiClick();
                return;
            }
            // The divisor callback needs the header, the state and the state's actionSource; if
            // any of these is null, the tap is ignored. Otherwise it passes the section index, the
            // current divisor selection and the taxi fare, all read from actionSource.
            case 2: {
                RouteMoveCarItem.Listener header = mHeader;
                RouteMoveCarItemUiModel state = mState;
                boolean exist = (header != null) ? true : false;
                if (!exist) {
                    return;
                }
                boolean exist2 = (state != null) ? true : false;
                if (!exist2) {
                    return;
                }
                RouteMoveCarItemUiModel.ActionSource actionSource = state.actionSource;
                boolean exist3 = (actionSource != null) ? true : false;
                if (!exist3) {
                    return;
                }
                header.onTaxiFareDivisorClick(actionSource.sectionIndex, actionSource.taxiFareDivisorSelection, actionSource.taxiFare);
                return;
            }
            case 3: {
                RouteMoveCarItem.Listener header = mHeader;
                boolean exist = (header != null) ? true : false;
                if (!exist) {
                    return;
                }
                header.onHighwayFareClick();
                return;
            }
            case 4: {
                RouteMoveCarItem.Listener header = mHeader;
                boolean exist = (header != null) ? true : false;
                if (!exist) {
                    return;
                }
                header.onTaxiFareClick();
                return;
            }
        }
    }

}
