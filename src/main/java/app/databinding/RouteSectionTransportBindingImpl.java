/*
 * Maps a RouteMoveSectionTransportUiModel onto the views of one route transport section, and turns
 * clicks on eight views into calls on a TransportSectionListener. setTags and setHeader store
 * their argument, set a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits, copies the model's fields into locals, derives combined visibilities and writes every view
 * in one pass. The included stop-station binding shares this cycle: invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it. Click listeners read the current
 * header and model when the click happens, so they need no rebinding when either changes.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.route.ui.RouteMoveSydeLiaUiModel;
import app.route.ui.RouteMoveSectionTransportUiModel;
import app.route.ui.TransportSectionItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.collections.CollectionsKt;
import ui.listeners.IndexClickListener;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethods;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailBusPaymentMethodDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds one transport section of a route to its views from a RouteMoveSectionTransportUiModel, and sends eight kinds of
 * click to the section listener. Dirty bits: 1 means the included stop-station binding changed, 2 means
 * new tags, 4 means a new header state, and 8 means a full rebind from invalidateAll.
 */
public final class RouteSectionTransportBindingImpl extends FlexboxDetailBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Layout-include table for this binding; it declares the single included stop-station layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Views that have ids but no binding expressions, keyed by resource id to their slot in the
     * bindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Pending-change bits, guarded by synchronized(this). The constructor first sets them to -1,
     * invalidateAll resets them to 8, and executeBindings clears them to 0 at its start.
     */
    public long dirtyFlags;
    /**
     * Views reached only through this subclass. Each is taken from a fixed slot of the bindings
     * array in the private constructor, which also clears its tag.
     */
    public final TextView transportBadgeView;
    public final TextView transportNameView;
    public final ImageView transportLogoView;
    public final TextView transportDetailView;
    public final TextView transportStartView;
    public final TextView transportEndView;
    public final ImageView transportArrowView;
    public final TextView transportNoteView;
    public final TextView transportPlatformView;
    public final ImageView transportTrackView;
    public final TextView transportDelayView;
    public final ImageView transportWarningIcon;
    public final TextView transportWarningView;
    public final TextView transportFareView;
    public final ImageView transportSeatIcon;
    public final TextView transportCarText;
    public final ImageView transportCarIcon;
    public final ImageView transportLinkIcon;
    public final TextView transportLinkView;
    public final ImageView transportBookmarkIcon;
    public final TextView transportTimeView;
    public final ConstraintLayout transportChargeLayout;
    public final MaterialButton transportMultiLinkTimetableButton;
    public final TextView transportTitleText;
    /**
     * One IndexClickListener per clickable view. The number each is built with is the case that
     * onIndexSelected runs for that click.
     */
    public final IndexClickListener timetableDetailClickListener;
    public final IndexClickListener sydeLiaClickListener;
    public final IndexClickListener railOperationClickListener;
    public final IndexClickListener loadingLayoutClickListener;
    public final IndexClickListener multiLinkTimetableClickListener;
    public final IndexClickListener chargeClickListener;
    public final IndexClickListener busPaymentMethodClickListener;
    public final IndexClickListener allSydeLiaClickListener;
    /**
     * Set through setHeader and read at click time by onIndexSelected, so every click case does
     * nothing while it is null.
     */
    public TransportSectionItem.TransportSectionListener headerState;
    /**
     * Set through setTags. executeBindings reads it for view state, and cases 1 to 6 of
     * onIndexSelected read it for their arguments.
     */
    public RouteMoveSectionTransportUiModel tagsState;

    static {
        // 60 is the size of the bindings array that mapBindings fills, and it must equal the count
        // passed in the public constructor.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(60);
        // The root at slot 0 includes the stop-station layout, whose binding object is placed at
        // slot 51.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{"route_section_transport_stop_station_view"}, new int[]{51}, new int[]{R.layout.route_section_transport_stop_station_view});
        // These ids fill slots 52 to 59. Of these, only slot 58 is read below, where it is handed
        // to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.route_section_transport_line_center_guideline, 52);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_line_end_space, 53);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_end_space, 54);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_destination_car_composition_flow, 55);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_seat_change_train_flight_barrier, 56);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_seat_icon, 57);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_external_link_and_rail_operation_area, 58);
        VIEWS_WITH_IDS.put(R.id.route_section_transport_bottom_space, 59);
    }

    public RouteSectionTransportBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a 60-slot array using the include and
        // id tables. The private constructor then unpacks that array by slot number.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 60, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private RouteSectionTransportBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views it declares, in its own parameter order, plus the
        // included stop-station binding from slot 51. The slot numbers here must match the static
        // tables and the layout.
        super(bindingComponent, view, (ImageView) bindings[47], (TextView) bindings[48], (TextView) bindings[46], (TextView) bindings[49], (FlexboxLayout) bindings[18], (TextView) bindings[23], (MaterialButton) bindings[37], (FlexboxLayout) bindings[30], (TextView) bindings[12], (FlexboxLayout) bindings[38], (FlexboxLayout) bindings[13], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[58], (FlexboxLayout) bindings[24], (MaterialCardView) bindings[6], (TextView) bindings[50], (View) bindings[4], (ImageView) bindings[8], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[42], (TextView) bindings[43], (MaterialButton) bindings[45], (RouteSectionTransportStopStationViewBinding) bindings[51], (MaterialButton) bindings[10]);
        // Marks every bit dirty. The invalidateAll call at the end of this constructor replaces
        // the value with 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags served only to let mapBindings find the views, so each mapped view has
        // its tag cleared.
        this.transportBadgeView = (TextView) bindings[14];
        this.transportBadgeView.setTag(null);
        this.transportNameView = (TextView) bindings[15];
        this.transportNameView.setTag(null);
        this.transportLogoView = (ImageView) bindings[16];
        this.transportLogoView.setTag(null);
        this.transportDetailView = (TextView) bindings[17];
        this.transportDetailView.setTag(null);
        this.transportStartView = (TextView) bindings[19];
        this.transportStartView.setTag(null);
        this.transportEndView = (TextView) bindings[20];
        this.transportEndView.setTag(null);
        this.transportArrowView = (ImageView) bindings[21];
        this.transportArrowView.setTag(null);
        this.transportNoteView = (TextView) bindings[22];
        this.transportNoteView.setTag(null);
        this.transportPlatformView = (TextView) bindings[25];
        this.transportPlatformView.setTag(null);
        this.transportTrackView = (ImageView) bindings[26];
        this.transportTrackView.setTag(null);
        this.transportDelayView = (TextView) bindings[27];
        this.transportDelayView.setTag(null);
        this.transportWarningIcon = (ImageView) bindings[28];
        this.transportWarningIcon.setTag(null);
        this.transportWarningView = (TextView) bindings[29];
        this.transportWarningView.setTag(null);
        this.transportFareView = (TextView) bindings[31];
        this.transportFareView.setTag(null);
        this.transportSeatIcon = (ImageView) bindings[32];
        this.transportSeatIcon.setTag(null);
        this.transportCarText = (TextView) bindings[33];
        this.transportCarText.setTag(null);
        this.transportCarIcon = (ImageView) bindings[34];
        this.transportCarIcon.setTag(null);
        this.transportLinkIcon = (ImageView) bindings[35];
        this.transportLinkIcon.setTag(null);
        this.transportLinkView = (TextView) bindings[36];
        this.transportLinkView.setTag(null);
        this.transportBookmarkIcon = (ImageView) bindings[39];
        this.transportBookmarkIcon.setTag(null);
        this.transportTimeView = (TextView) bindings[40];
        this.transportTimeView.setTag(null);
        this.transportChargeLayout = (ConstraintLayout) bindings[41];
        this.transportChargeLayout.setTag(null);
        this.transportMultiLinkTimetableButton = (MaterialButton) bindings[44];
        this.transportMultiLinkTimetableButton.setTag(null);
        this.transportTitleText = (TextView) bindings[7];
        this.transportTitleText.setTag(null);
        // These views are declared in the superclass and were assigned by the super call; their
        // tags are cleared here as well.
        this.transportRailOperationView.setTag(null);
        this.transportRailOperationIcon.setTag(null);
        this.transportRailOperationText.setTag(null);
        this.transportAlertView.setTag(null);
        this.transportFreePassView.setTag(null);
        this.transportWarningContainer.setTag(null);
        this.transportSeatView.setTag(null);
        this.transportSeatHeadingView.setTag(null);
        this.transportCarCompositionText.setTag(null);
        this.transportCongestionIconView.setTag(null);
        this.transportChangeTrainView.setTag(null);
        this.transportDestinationText.setTag(null);
        this.transportDistanceText.setTag(null);
        this.transportDelayDurationText.setTag(null);
        this.transportTimetableButton.setTag(null);
        this.transportFreePassNameView.setTag(null);
        this.transportBusLocationView.setTag(null);
        this.transportLineColorView.setTag(null);
        this.transportLineIconView.setTag(null);
        this.transportLineNameText.setTag(null);
        this.transportDurationText.setTag(null);
        this.transportResearchHeaderView.setTag(null);
        this.transportSeatTextView.setTag(null);
        this.transportSeatPriceText.setTag(null);
        this.mLoadingLayout.setTag(null);
        // Makes this binding the container of the stop-station binding, so that binding's rebind
        // requests are handled through this one.
        setContainedBinding(this.mMapPartsSpace);
        this.mDistanceLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched back
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // The index given to each listener selects its case in onIndexSelected. The listeners are
        // attached to their views only when executeBindings sees bit 8.
        this.timetableDetailClickListener = new IndexClickListener(this, 2);
        this.sydeLiaClickListener = new IndexClickListener(this, 1);
        this.railOperationClickListener = new IndexClickListener(this, 8);
        this.loadingLayoutClickListener = new IndexClickListener(this, 7);
        this.multiLinkTimetableClickListener = new IndexClickListener(this, 6);
        this.chargeClickListener = new IndexClickListener(this, 5);
        this.busPaymentMethodClickListener = new IndexClickListener(this, 4);
        this.allSydeLiaClickListener = new IndexClickListener(this, 3);
        // Sets dirtyFlags to 8 and schedules the first pass, which binds the model fields and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void setHeader(TransportSectionItem.TransportSectionListener headerState) {
        // Bit 4 is outside the 0xa mask that executeBindings checks, so a new listener schedules a
        // pass that rewrites no views. Clicks pick up the new listener from headerState directly.
        this.headerState = headerState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Variable id 1 is the header, the same id that setVariable routes to this method.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setTags(RouteMoveSectionTransportUiModel tagsState) {
        // Stored before the lock is taken; executeBindings reads this field after taking and
        // clearing the flags.
        this.tagsState = tagsState;
        synchronized (this) {
            // Bit 2 marks every view fed from RouteMoveSectionTransportUiModel for rebinding on the next pass.
            this.dirtyFlags |= 2L;
        }
        // Variable id 40 is the model, matching the routing in setVariable.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only the read of dirtyFlags. The included binding is then asked
        // separately, so pending work in either binding reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mMapPartsSpace.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 8 instead of OR-ing it drops bits 1, 2 and 4. Bit 8 alone passes both the 0xa
        // and the 8 checks in executeBindings, so nothing is skipped.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so both bind fully on the next pass.
        this.mMapPartsSpace.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter and returns false for any other id. An object of the
        // wrong type for id 1 or 40 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setHeader((TransportSectionItem.TransportSectionListener) variable);
        }
        else if (40 == variableId) {
            setTags((RouteMoveSectionTransportUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits for the next pass and its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteMoveSectionTransportUiModel tagsState = this.tagsState;
        // 0xa is bits 2 and 8, so model fields are read when the model changed or on a full
        // rebind. Bits 1 or 4 alone skip every view write below.
        long tagsFlags = flags & 0xaL;
        UiText fareText;
        int lineColorInt;
        DrawableValue lineIcon;
        UiText seatText;
        boolean showResearchHeader;
        UiText railOperationText;
        UiText durationText;
        boolean showTime;
        RouteMoveSydeLiaUiModel sydeLiaUiModel;
        UiText distanceText;
        UiText bookmarkIconDescription;
        boolean showBusLocation;
        Integer bookmarkIconRes;
        UiText timeText;
        UiText seatPriceText;
        boolean showSydeLiaButton;
        int delayIconRes;
        String carCompositionText;
        String warningText;
        boolean showFreePassName;
        UiText delayDurationText;
        boolean hasLoadingLayoutText;
        boolean hasAlertText;
        boolean hasSeatText;
        boolean hasDurationText;
        boolean hasSydeLiaUiModel;
        boolean hasDistanceText;
        boolean hasCarCompositionText;
        boolean hasDelayDurationText;
        DimensionValue buttonIconSize;
        ColorValue lineColor;
        boolean hasMultiLinkTimetableButtonText;
        String destinationText;
        boolean showNote;
        String alertText;
        boolean showSeatIcon;
        UiText endText;
        boolean showTransportName;
        String titleText;
        String lineNameText;
        boolean showCarIcon;
        boolean showTransportEnd;
        String noteText;
        UiText loadingLayoutText;
        UiText carText;
        UiText detailText;
        UiText transportNameText;
        boolean showPlatform;
        UiText multiLinkTimetableButtonText;
        boolean showTimetableDetailButton;
        boolean showDetail;
        boolean showDelay;
        boolean showBookmarkIcon;
        UiText delayText;
        boolean showWarning;
        boolean showLink;
        DrawableValue buttonIcon;
        boolean hasRailOperationText;
        boolean showBusPaymentMethods;
        if (tagsFlags != 0L) {
            Integer delayIcon;
            // With a null model, every text local is null and every flag is false, so the write
            // block passes false to each setVisible and null to each text setter.
            if (tagsState != null) {
                // Several locals carry model fields under other names. For example, delayText
                // holds fareText and fills transportDelayView, and railOperationText holds
                // delayText. Trace a view back through these assignments before changing it.
                destinationText = tagsState.destinationText;
                showNote = tagsState.showDoorDirection;
                showWarning = tagsState.hasPaymentTimingText;
                showSeatIcon = tagsState.showCommonIcBusUnavailableIcon;
                showBookmarkIcon = tagsState.hasCongestionIcon;
                carText = tagsState.touchBusPaymentMethodText;
                showTimetableDetailButton = tagsState.showTimetableButton;
                multiLinkTimetableButtonText = tagsState.changeTrainFlightText;
                titleText = tagsState.freePassName;
                loadingLayoutText = tagsState.changeShinkansenTypeText;
                lineNameText = tagsState.lineName;
                showCarIcon = tagsState.showTouchBusUnavailableIcon;
                alertText = tagsState.alertText;
                lineIcon = tagsState.lineIcon;
                seatText = tagsState.seatText;
                showResearchHeader = tagsState.showResearchFromHereHeader;
                delayText = tagsState.fareText;
                lineColor = tagsState.lineColor;
                railOperationText = tagsState.delayText;
                durationText = tagsState.durationText;
                showBusPaymentMethods = tagsState.showBusPaymentMethods;
                showTransportName = tagsState.showDeparturePlatform;
                showTransportEnd = tagsState.showRecommendedGetOff;
                showTime = tagsState.showFirstTrainOrBus;
                fareText = tagsState.commonIcBusPaymentMethodText;
                detailText = tagsState.arrivalPlatformText;
                sydeLiaUiModel = tagsState.sydeLiaUiModel;
                distanceText = tagsState.distanceText;
                bookmarkIconDescription = tagsState.congestionContentDescription;
                showBusLocation = tagsState.hasBusLocation;
                buttonIcon = tagsState.premiumIcon;
                transportNameText = tagsState.departurePlatformText;
                showDetail = tagsState.showArrivalPlatform;
                bookmarkIconRes = tagsState.congestionIcon;
                endText = tagsState.recommendedGetOff;
                timeText = tagsState.firstTrainOrBusText;
                seatPriceText = tagsState.seatPrice;
                showDelay = tagsState.hasFareText;
                showSydeLiaButton = tagsState.showFreePassAnnotation;
                showPlatform = tagsState.showBusCashUnavailable;
                delayIcon = tagsState.fareIcon;
                showLink = tagsState.showBusPaymentMethodOther;
                carCompositionText = tagsState.carComposition;
                warningText = tagsState.paymentTimingText;
                showFreePassName = tagsState.hasFreePassName;
                delayDurationText = tagsState.delayDurationText;
                noteText = tagsState.doorDirectionText;
                buttonIconSize = tagsState.transportChangeTrainOrFlightPaddingStart;
            } else {
                buttonIconSize = null;
                showTransportName = false;
                lineColor = null;
                noteText = null;
                titleText = null;
                loadingLayoutText = null;
                lineNameText = null;
                carText = null;
                showBookmarkIcon = false;
                showTimetableDetailButton = false;
                destinationText = null;
                showNote = false;
                multiLinkTimetableButtonText = null;
                showCarIcon = false;
                alertText = null;
                lineIcon = null;
                seatText = null;
                showResearchHeader = false;
                delayText = null;
                showWarning = false;
                railOperationText = null;
                durationText = null;
                showBusPaymentMethods = false;
                showSeatIcon = false;
                showTransportEnd = false;
                showTime = false;
                fareText = null;
                detailText = null;
                sydeLiaUiModel = null;
                distanceText = null;
                bookmarkIconDescription = null;
                showBusLocation = false;
                buttonIcon = null;
                transportNameText = null;
                showDetail = false;
                bookmarkIconRes = null;
                endText = null;
                timeText = null;
                seatPriceText = null;
                showDelay = false;
                showSydeLiaButton = false;
                showPlatform = false;
                delayIcon = null;
                showLink = false;
                carCompositionText = null;
                warningText = null;
                showFreePassName = false;
                delayDurationText = null;
            }
            if (tagsFlags != 0L) {
                flags |= showBookmarkIcon ? 131072L : 65536L;
            }
            if ((flags & 0xaL) != 0L) {
                long updated;
                long extra;
                if (showTransportName) {
                    updated = flags | 0x200L;
                    extra = 32768L;
                } else {
                    updated = flags | 0x100L;
                    extra = 16384L;
                }
                flags = updated | extra;
            }
            if ((flags & 0xaL) != 0L) {
                long updated;
                long extra;
                if (showTransportEnd) {
                    updated = flags | 0x80L;
                    extra = 524288L;
                } else {
                    updated = flags | 0x40L;
                    extra = 262144L;
                }
                flags = updated | extra;
            }
            if ((flags & 0xaL) != 0L) {
                long updated;
                long extra;
                if (showPlatform) {
                    updated = flags | 0x20L;
                    extra = 2048L;
                } else {
                    updated = flags | 0x10L;
                    extra = 1024L;
                }
                flags = updated | extra;
            }
            // Each optional text or model decides its own view's visibility: a null value hides
            // the view, and any non-null value shows it.
            hasMultiLinkTimetableButtonText = multiLinkTimetableButtonText != null;
            hasLoadingLayoutText = loadingLayoutText != null;
            hasAlertText = alertText != null;
            hasSeatText = seatText != null;
            hasRailOperationText = railOperationText != null;
            hasDurationText = durationText != null;
            hasSydeLiaUiModel = sydeLiaUiModel != null;
            hasDistanceText = distanceText != null;
            // safeUnbox turns a null fare icon into 0. That value becomes the first drawable
            // resource passed for transportDelayView.
            delayIconRes = ViewDataBinding.safeUnbox(delayIcon);
            hasCarCompositionText = carCompositionText != null;
            hasDelayDurationText = delayDurationText != null;
            // The line color is resolved against the root's context so the badge tint below gets a
            // plain int. With no color the int is 0, which as an ARGB value is fully transparent.
            if (lineColor != null) {
                lineColorInt = lineColor.resolveColor(getRoot().getContext());
            } else {
                lineColorInt = 0;
            }
        } else {
            lineColorInt = 0;
            showDelay = false;
            showTransportName = false;
            showPlatform = false;
            noteText = null;
            endText = null;
            detailText = null;
            showTransportEnd = false;
            transportNameText = null;
            showDetail = false;
            showBookmarkIcon = false;
            showNote = false;
            delayText = null;
            showTimetableDetailButton = false;
            loadingLayoutText = null;
            lineNameText = null;
            lineColor = null;
            destinationText = null;
            alertText = null;
            titleText = null;
            multiLinkTimetableButtonText = null;
            hasMultiLinkTimetableButtonText = false;
            buttonIconSize = null;
            showTime = false;
            showCarIcon = false;
            carText = null;
            showSeatIcon = false;
            fareText = null;
            showWarning = false;
            lineIcon = null;
            seatText = null;
            showResearchHeader = false;
            railOperationText = null;
            durationText = null;
            showBusPaymentMethods = false;
            sydeLiaUiModel = null;
            distanceText = null;
            bookmarkIconDescription = null;
            showBusLocation = false;
            buttonIcon = null;
            bookmarkIconRes = null;
            timeText = null;
            seatPriceText = null;
            showSydeLiaButton = false;
            delayIconRes = 0;
            showLink = false;
            carCompositionText = null;
            warningText = null;
            showFreePassName = false;
            delayDurationText = null;
            hasLoadingLayoutText = false;
            hasAlertText = false;
            hasSeatText = false;
            hasRailOperationText = false;
            hasDurationText = false;
            hasSydeLiaUiModel = false;
            hasDistanceText = false;
            hasCarCompositionText = false;
            hasDelayDurationText = false;
        }
        // Each derived visibility combines two flags. For example, with showPlatform false and
        // showDelay true, showPlatformAndDelay is false and showPlatformOrDelay is true.
        long combinedFlags = flags & 0xaL;
        boolean showPlatformOrDelay;
        boolean showPlatformAndDelay;
        boolean showTransportEndOrNote;
        boolean showTransportNameOrDetail;
        boolean showTransportNameAndDetail;
        boolean showBookmarkIconOrTime;
        boolean showTransportEndAndNote;
        if (combinedFlags != 0L) {
            // Each ternary here stands for && or ||. For example, showPlatform ? showDelay : false
            // equals showPlatform && showDelay.
            showPlatformAndDelay = showPlatform ? showDelay : false;
            showTransportEndOrNote = showTransportEnd ? true : showNote;
            showTransportNameOrDetail = showTransportName ? true : showDetail;
            if (showPlatform) {
                showPlatformOrDelay = true;
            } else {
                showPlatformOrDelay = showDelay;
            }
            showTransportNameAndDetail = showTransportName ? showDetail : false;
            showBookmarkIconOrTime = showBookmarkIcon ? true : showTime;
            showTransportEndAndNote = showTransportEnd ? showNote : false;
            if (combinedFlags != 0L) {
                flags |= showPlatformOrDelay ? 8192L : 4096L;
            }
        } else {
            showTransportEndAndNote = false;
            showPlatformAndDelay = false;
            showTransportNameAndDetail = false;
            showPlatformOrDelay = false;
            showTransportEndOrNote = false;
            showTransportNameOrDetail = false;
            showBookmarkIconOrTime = false;
        }
        long bindFlags = flags & 0xaL;
        boolean showPlatformDelayOrWarning;
        if (bindFlags != 0L) {
            // A three-way OR. With showPlatform and showDelay both false but showWarning true, the
            // timetable button is still shown.
            showPlatformDelayOrWarning = showPlatformOrDelay ? true : showWarning;
        } else {
            showPlatformDelayOrWarning = false;
        }
        if (bindFlags != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older builds skip the badge
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.transportBadgeView.setBackgroundTintList(ColorStateList.valueOf(lineColorInt));
            }
            // Badge and name share showTransportName, which holds the model's
            // showDeparturePlatform. The name shows departurePlatformText.
            ViewExtensionsKt.setVisible(this.transportBadgeView, showTransportName);
            ViewExtensionsKt.setVisible(this.transportNameView, showTransportName);
            BindingAdapters.setUiText(this.transportNameView, transportNameText);
            // The logo needs both showDeparturePlatform and showArrivalPlatform; either one false
            // hides it.
            ViewExtensionsKt.setVisible(this.transportLogoView, showTransportNameAndDetail);
            ViewExtensionsKt.setVisible(this.transportDetailView, showDetail);
            BindingAdapters.setUiText(this.transportDetailView, detailText);
            ViewExtensionsKt.setVisible(this.transportStartView, showTransportEnd);
            ViewExtensionsKt.setVisible(this.transportEndView, showTransportEnd);
            BindingAdapters.setUiText(this.transportEndView, endText);
            // The arrow between the end text and the note needs both showTransportEnd and
            // showNote.
            ViewExtensionsKt.setVisible(this.transportArrowView, showTransportEndAndNote);
            TextViewBindingAdapter.setText(this.transportNoteView, noteText);
            ViewExtensionsKt.setVisible(this.transportNoteView, showNote);
            ViewExtensionsKt.setVisible(this.transportPlatformView, showPlatform);
            ViewExtensionsKt.setVisible(this.transportTrackView, showPlatformAndDelay);
            ViewExtensionsKt.setVisible(this.transportDelayView, showDelay);
            BindingAdapters.setUiText(this.transportDelayView, delayText);
            // delayIconRes is 0 whenever the model has no fare icon.
            BindingAdapters.setCompoundDrawablesRes(this.transportDelayView, delayIconRes, 0, null);
            ViewExtensionsKt.setVisible(this.transportWarningIcon, showWarning);
            TextViewBindingAdapter.setText(this.transportWarningView, warningText);
            ViewExtensionsKt.setVisible(this.transportWarningView, showWarning);
            // transportFareView shows commonIcBusPaymentMethodText and gets no visibility call in
            // this block.
            BindingAdapters.setUiText(this.transportFareView, fareText);
            ViewExtensionsKt.setVisible(this.transportSeatIcon, showSeatIcon);
            BindingAdapters.setUiText(this.transportCarText, carText);
            ViewExtensionsKt.setVisible(this.transportCarIcon, showCarIcon);
            ViewExtensionsKt.setVisible(this.transportLinkIcon, showLink);
            ViewExtensionsKt.setVisible(this.transportLinkView, showLink);
            // The icon resource, content description and visibility of transportBookmarkIcon all
            // come from the model's congestion fields.
            AppUtils.setImageResourceIfNotNull(this.transportBookmarkIcon, bookmarkIconRes);
            UtilsKt.setContentDescription(this.transportBookmarkIcon, bookmarkIconDescription);
            ViewExtensionsKt.setVisible(this.transportBookmarkIcon, showBookmarkIcon);
            ViewExtensionsKt.setVisible(this.transportTimeView, showTime);
            BindingAdapters.setUiText(this.transportTimeView, timeText);
            // The charge layout is visible only when seatText is present. Its click runs case 5.
            ViewExtensionsKt.setVisible(this.transportChargeLayout, hasSeatText);
            // The model's DimensionValue is applied as the start padding of the multi-link
            // timetable button.
            UtilsKt.setPaddingStart(this.transportMultiLinkTimetableButton, buttonIconSize);
            // The button is shown only when it has text. Its icon and padding are still applied when
            // it is hidden.
            ViewExtensionsKt.setVisible(this.transportMultiLinkTimetableButton, hasMultiLinkTimetableButtonText);
            BindingAdapters.setIcon(this.transportMultiLinkTimetableButton, buttonIcon);
            BindingAdapters.setUiText(this.transportMultiLinkTimetableButton, multiLinkTimetableButtonText);
            TextViewBindingAdapter.setText(this.transportTitleText, titleText);
            // The rail operation container, icon and text all follow the same presence check. The
            // container's click runs case 8.
            ViewExtensionsKt.setVisible(this.transportRailOperationView, hasRailOperationText);
            ViewExtensionsKt.setVisible(this.transportRailOperationIcon, hasRailOperationText);
            ViewExtensionsKt.setVisible(this.transportRailOperationText, hasRailOperationText);
            BindingAdapters.setUiText(this.transportRailOperationText, railOperationText);
            TextViewBindingAdapter.setText(this.transportAlertView, alertText);
            ViewExtensionsKt.setVisible(this.transportAlertView, hasAlertText);
            // transportFreePassView shows if either the end text or the note is visible.
            // transportChangeTrainView likewise follows name-or-detail.
            ViewExtensionsKt.setVisible(this.transportFreePassView, showTransportEndOrNote);
            // Follows the model's showFreePassAnnotation. A click here runs case 3, which passes
            // true to toSydeLiaInputArg.
            ViewExtensionsKt.setVisible(this.transportWarningContainer, showSydeLiaButton);
            // The bus payment methods view and its heading share one flag. The view's click runs
            // case 4.
            ViewExtensionsKt.setVisible(this.transportSeatView, showBusPaymentMethods);
            ViewExtensionsKt.setVisible(this.transportSeatHeadingView, showBusPaymentMethods);
            TextViewBindingAdapter.setText(this.transportCarCompositionText, carCompositionText);
            ViewExtensionsKt.setVisible(this.transportCarCompositionText, hasCarCompositionText);
            ViewExtensionsKt.setVisible(this.transportCongestionIconView, showBookmarkIconOrTime);
            ViewExtensionsKt.setVisible(this.transportChangeTrainView, showTransportNameOrDetail);
            // transportDestinationText gets its text here but no visibility call.
            TextViewBindingAdapter.setText(this.transportDestinationText, destinationText);
            ViewExtensionsKt.setVisible(this.transportDistanceText, hasDistanceText);
            BindingAdapters.setUiText(this.transportDistanceText, distanceText);
            ViewExtensionsKt.setVisible(this.transportDelayDurationText, hasDelayDurationText);
            BindingAdapters.setUiText(this.transportDelayDurationText, delayDurationText);
            ViewExtensionsKt.setVisible(this.transportTimetableButton, showPlatformDelayOrWarning);
            ViewExtensionsKt.setVisible(this.transportFreePassNameView, showFreePassName);
            ViewExtensionsKt.setVisible(this.transportBusLocationView, showBusLocation);
            // The line color view takes the unresolved ColorValue, while the badge uses the int
            // resolved earlier in this method.
            UtilsKt.setBackgroundColorFrom(this.transportLineColorView, lineColor);
            AppUtils.setDrawableImage(this.transportLineIconView, lineIcon);
            TextViewBindingAdapter.setText(this.transportLineNameText, lineNameText);
            ViewExtensionsKt.setVisible(this.transportDurationText, hasDurationText);
            BindingAdapters.setUiText(this.transportDurationText, durationText);
            ViewExtensionsKt.setVisible(this.transportResearchHeaderView, showResearchHeader);
            BindingAdapters.setUiText(this.transportSeatTextView, seatText);
            BindingAdapters.setUiText(this.transportSeatPriceText, seatPriceText);
            // The superclass's mLoadingLayout shows the model's changeShinkansenTypeText and
            // reuses the premium icon set on the multi-link button. Its click runs case 7.
            ViewExtensionsKt.setVisible(this.mLoadingLayout, hasLoadingLayoutText);
            BindingAdapters.setIcon(this.mLoadingLayout, buttonIcon);
            BindingAdapters.setUiText(this.mLoadingLayout, loadingLayoutText);
            // The included view is shown only when the model has a sydeLiaUiModel, and that value,
            // possibly null, is handed to it as its item.
            ViewExtensionsKt.setVisible(this.mMapPartsSpace.getRoot(), hasSydeLiaUiModel);
            this.mMapPartsSpace.setItem(sydeLiaUiModel);
            // Follows the model's showTimetableButton. A click runs case 2.
            ViewExtensionsKt.setVisible(this.mDistanceLabel, showTimetableDetailButton);
        }
        // Listeners are attached only when bit 8 is set, that is after invalidateAll. They read
        // state at click time, so later model or header changes need no reattachment.
        if ((flags & 8L) != 0L) {
            this.transportChargeLayout.setOnClickListener(this.chargeClickListener);
            this.transportMultiLinkTimetableButton.setOnClickListener(this.multiLinkTimetableClickListener);
            this.transportRailOperationView.setOnClickListener(this.railOperationClickListener);
            this.transportWarningContainer.setOnClickListener(this.allSydeLiaClickListener);
            this.transportSeatView.setOnClickListener(this.busPaymentMethodClickListener);
            this.mLoadingLayout.setOnClickListener(this.loadingLayoutClickListener);
            this.mMapPartsSpace.getRoot().setOnClickListener(this.sydeLiaClickListener);
            this.mDistanceLabel.setOnClickListener(this.timetableDetailClickListener);
        }
        // Runs the included binding's pending work after it has received the new item, so it binds
        // the current model in this same pass.
        executeBindingsOn(this.mMapPartsSpace);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included stop-station binding, is handled here; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMapPartsSpace((RouteSectionTransportStopStationViewBinding) object, fieldId);
    }

    private boolean onChangeMapPartsSpace(RouteSectionTransportStopStationViewBinding binding, int fieldId) {
        // Only field id 0 counts. It sets bit 1 and returns true. Bit 1 alone fails the 0xa mask,
        // so the pass it leads to rewrites no views of this layout and only runs the included
        // binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner, so both observe under it.
        this.mMapPartsSpace.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexSelected(int index) {
        // Cases 1 to 6 need both headerState and tagsState and do nothing if either is null. Cases
        // 7 and 8 need only the listener.
        switch (index) {
            case 1: {
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                if (headerState != null && tagsState != null) {
                    // Case 1 is the click on the included stop-station view and passes false. Case
                    // 3 makes the same listener call with true.
                    headerState.onSydeLiaClick(tagsState.toSydeLiaInputArg(false));
                }
                break;
            }
            case 2: {
                // The argument is built only if the transport, both point node ids, the link list
                // and its first link all exist. Otherwise the listener is still called, with null.
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                if (headerState != null && tagsState != null) {
                    TimetableDetailInputArg.DepartureArrival departureArrival = null;
                    RouteMoveSectionTransportUiModel.ActionSource actionSource = tagsState.actionSource;
                    RouteSection.MoveSection.Transport section = actionSource.section;
                    RouteSection.PointSection departurePoint = actionSource.previousPoint;
                    RouteSection.PointSection arrivalPoint = actionSource.arrivalPoint;
                    RouteSectionMoveTransport moveTransport = section.transport;
                    if (moveTransport != null) {
                        String departureNodeId = departurePoint.nodeId;
                        if (departureNodeId != null) {
                            String torveRaId = arrivalPoint.nodeId;
                            if (torveRaId != null) {
                                List<Link> links = moveTransport.links;
                                if (links != null) {
                                    // Only the first link is used; an empty list yields null, so
                                    // the listener receives null.
                                    Link link = CollectionsKt.firstOrNull(links);
                                    if (link != null) {
                                        MoveType moveType = section.move;
                                        Intrinsics.checkNotNullParameter(moveType, "<this>");
                                        TransportLinkType.Transport transportLinkType;
                                        // Move types are tested in this order, so a type for which
                                        // both isBulletTrain and isTrain hold maps to
                                        // BULLET_TRAIN. A type matching none leaves the link type
                                        // null but still builds the argument.
                                        if (moveType.isBulletTrain()) {
                                            transportLinkType = new TransportLinkType.Transport(TransportType.BULLET_TRAIN);
                                        } else if (moveType.isTrain()) {
                                            transportLinkType = new TransportLinkType.Transport(TransportType.TRAIN);
                                        } else if (moveType.isWater()) {
                                            transportLinkType = new TransportLinkType.Transport(TransportType.FERRY);
                                        } else if (moveType.isBus()) {
                                            transportLinkType = new TransportLinkType.Transport(TransportType.BUS);
                                        } else if (moveType.isFlight()) {
                                            transportLinkType = new TransportLinkType.Transport(TransportType.AIRPLANE);
                                        } else {
                                            transportLinkType = null;
                                        }
                                        String departureName = departurePoint.name;
                                        String linkId = link.linkId;
                                        String linkName = link.linkName;
                                        String color = moveTransport.color;
                                        BaseNodeImpl destinationNode = moveTransport.destinationNode;
                                        String destinationName = destinationNode != null ? destinationNode.getName() : null;
                                        ZonedDateTime departureTime = departurePoint.departureTime;
                                        TransportDirectionType direction = link.direction;
                                        // Counts as overseas if either end lies outside Japan. For
                                        // example, a Japanese departure with a non-Japanese
                                        // arrival gives true.
                                        boolean isOverseas = !departurePoint.country.isJapan() || !arrivalPoint.country.isJapan();
                                        // The arrival node is built from the arrival point's id
                                        // and name, while the country code comes from the
                                        // departure point alone.
                                        BaseNodeImpl torveRa = BaseNode.Companion.create(torveRaId, arrivalPoint.name);
                                        CountryCode countryCode = departurePoint.country.toCountryCode();
                                        // Arguments follow DepartureArrival's parameter order:
                                        // null fills the unused slots, true and a fixed string
                                        // literal sit sixteenth and seventeenth, and the arrival
                                        // node is twentieth.
                                        departureArrival = new TimetableDetailInputArg.DepartureArrival(departureNodeId, departureName, null, linkId, linkName, direction, color, transportLinkType, destinationName, departureTime, isOverseas, null, null, countryCode, null, true, "ルート検索結果", null, null, torveRa, false);
                                    }
                                }
                            }
                        }
                    }
                    headerState.onTimetableDetailClick(departureArrival);
                }
                break;
            }
            case 3: {
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                if (headerState != null && tagsState != null) {
                    headerState.onSydeLiaClick(tagsState.toSydeLiaInputArg(true));
                }
                break;
            }
            case 4: {
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                if (headerState != null && tagsState != null) {
                    // Case 4 needs the bus payment methods. If they are null it throws
                    // IllegalArgumentException instead of calling the listener.
                    RouteSectionPaymentMethods paymentMethods = tagsState.actionSource.busPaymentMethods;
                    if (paymentMethods == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    headerState.onBusPaymentMethodDetailClick(new RouteDetailBusPaymentMethodDetailInputArg(paymentMethods));
                }
                break;
            }
            case 5: {
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                if (headerState != null && tagsState != null) {
                    // Case 5 passes the section index and the current train charge selection. A
                    // null actionSource skips the call.
                    RouteMoveSectionTransportUiModel.ActionSource actionSource = tagsState.actionSource;
                    if (actionSource != null) {
                        headerState.onTrainChargeSelected(actionSource.sectionIndex, actionSource.trainChargeSelection);
                    }
                }
                break;
            }
            case 6: {
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                RouteMoveSectionTransportUiModel tagsState = this.tagsState;
                // Each required value below is checked in turn: departure and next node ids, the
                // transport's self value, its link ids, the departure time and the direction type.
                // The first null throws IllegalArgumentException before the listener is called.
                if (headerState != null && tagsState != null) {
                    RouteMoveSectionTransportUiModel.ActionSource actionSource = tagsState.actionSource;
                    RouteSection.PointSection departurePoint = actionSource.previousPoint;
                    // The end of the range is nextPoint here, whereas case 2 uses arrivalPoint.
                    RouteSection.PointSection nextPoint = actionSource.nextPoint;
                    RouteSection.MoveSection.Transport section = actionSource.section;
                    BaseNode.BaseNodeFactory companion = BaseNode.Companion;
                    String departureNodeId = departurePoint.nodeId;
                    if (departureNodeId == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    BaseNodeImpl departureNode = companion.create(departureNodeId, departurePoint.name);
                    String nextNodeId = nextPoint.nodeId;
                    if (nextNodeId == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    BaseNodeImpl nextNode = companion.create(nextNodeId, nextPoint.name);
                    RouteSectionMoveTransport moveTransport = section.transport;
                    String self;
                    if (moveTransport != null) {
                        self = moveTransport.self;
                    } else {
                        self = null;
                    }
                    if (self == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    List<Link> links;
                    ArrayList<String> linkIds;
                    if (moveTransport != null && (links = moveTransport.links) != null) {
                        // Collects every link id in list order into a list presized to the number
                        // of links.
                        linkIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(links, 10));
                        for (Link link : links) {
                            linkIds.add(link.linkId);
                        }
                    } else {
                        linkIds = null;
                    }
                    if (linkIds == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Results are requested sorted by departure time, and the route summary pager
                    // fragment id is passed first.
                    TimetableSortType sortType = TimetableSortType.DEPARTURE_TIME;
                    ZonedDateTime departureTime = departurePoint.departureTime;
                    if (departureTime == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    RouteSectionMoveTransport currentTransport = section.transport;
                    TransportDirectionType directionType = currentTransport != null ? currentTransport.getDirectionType() : null;
                    if (directionType == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // Overseas is computed as in case 2, but against nextPoint instead of
                    // arrivalPoint.
                    boolean isOverseas = !departurePoint.country.isJapan() || !nextPoint.country.isJapan();
                    headerState.onMultiLinkTimetableSelect(new MultiLinkTimetableUseSectionSelectInputArg(R.id.route_summary_pager_fragment, departureNode, nextNode, self, linkIds, sortType, departureTime, directionType, isOverseas));
                }
                break;
            }
            case 7: {
                // Case 7 comes from the loading layout click and reports a caution click without
                // reading the model.
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                if (headerState != null) {
                    headerState.onCautionClick();
                }
                break;
            }
            case 8: {
                // Case 8 comes from the rail operation view click and reports a congestion info
                // click.
                TransportSectionItem.TransportSectionListener headerState = this.headerState;
                if (headerState != null) {
                    headerState.onCongestionInfoClick();
                }
                break;
            }
            // Any other index is ignored; the constructor creates listeners only for indexes 1 to
            // 8.
            default:
                break;
        }
    }
}
