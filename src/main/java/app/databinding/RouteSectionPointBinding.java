/*
 * Binds one route point row: a RoutePointSectionItemUiModel drives the visibility, text, color and
 * tint of many views, a map of AroundCategory entries feeds four included circle buttons, and a
 * Listener receives clicks. Each setter stores its value, sets its own dirty bit (viewData 0x1,
 * listState 0x2, itemsByKey 0x4) and requests a rebind, while invalidateAll sets the full-pass bit
 * 0x8. executeBindings snapshots the bits and reads viewData once. It applies the row views under
 * mask 0x9, pushes icon models under 0xc and attaches six click listeners under 0x8, then runs the
 * four child bindings. Clicks reach onIndexSelected by index, which reads listState and viewData
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listeners.IndexClickListener;
import ui.binding.ImageViewBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements IndexSelectionListener so that the six IndexClickListener instances, each built with
 * this binding and an index, can route clicks back here.
 */
public final class RouteSectionPointBinding extends RoutePointSectionItemBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 52 binding slots; the LinearLayout in slot 29 hosts four includes of
        // vertical_circle_icon_text_button, bound into slots 37 to 40, which become the four
        // circle button bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(52);
        INCLUDES.setIncludes(29,
                new String[] {"vertical_circle_icon_text_button","vertical_circle_icon_text_button","vertical_circle_icon_text_button","vertical_circle_icon_text_button"},
                new int[] {37,38,39,40},
                new int[] {com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button,com.sysazo.local.sysazo.R.layout.vertical_circle_icon_text_button});
        // Views that carry no binding tag are found by id and placed in slots 41 to 51; slot 45,
        // route_point_via_top_divider, is the one handed to the superclass as the last constructor
        // argument.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_departure_arrival_barrier, 41);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_departure_arrival_icon_center_guideline, 42);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.end_arrow, 43);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_via_top_divider_top_space, 44);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_via_top_divider, 45);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_around_spot_title, 46);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_around_spot_horizontal, 47);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.bottom_space, 48);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.top_space, 49);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_move_line_center_guideline, 50);
        VIEWS_WITH_IDS.put(com.sysazo.local.sysazo.R.id.route_point_section_left_space, 51);
    }
    // views
    public final View sectionDivider;
    /**
     * Child bindings for the four included buttons, each given one IconButtonUiModel taken from
     * itemsByKey.
     */
    public final ImageViewBinding firstCircleButton;
    public final ImageViewBinding secondCircleButton;
    public final ImageViewBinding thirdCircleButton;
    public final ImageViewBinding fourthCircleButton;
    public final View departureDivider;
    public final View viaDivider;
    // OnClickListener
    public final IndexClickListener clickListener3;
    /**
     * One listener per click index 1 to 6 handled in onIndexSelected; they are built once and
     * never replaced.
     */
    public final IndexClickListener clickListener4;
    public final IndexClickListener clickListener1;
    public final IndexClickListener clickListener2;
    public final IndexClickListener clickListener5;
    public final IndexClickListener clickListener6;
    // dirty flag
    public long dirtyFlags = -1;
    public RouteSectionPointBinding(DataBindingComponent managedLocalBindingComponent,
            View root) {
        // mapBindings fills all 52 slots from tagged views, the includes table and the id table
        // before the private constructor casts them.
        this(managedLocalBindingComponent, root, ViewDataBinding.mapBindings(managedLocalBindingComponent, root, 52, INCLUDES, VIEWS_WITH_IDS));
    }
    private RouteSectionPointBinding(DataBindingComponent managedLocalBindingComponent, View root0,
            Object[] bindingLocal) {
        // The superclass takes 33 views by slot; the argument order, not the slot number, decides
        // which superclass field each view becomes, so the two have to stay in step with the
        // layout.
        super(managedLocalBindingComponent, root0, (androidx.constraintlayout.widget.Group) bindingLocal[30]
            , (android.widget.TextView) bindingLocal[6]
            , (android.widget.TextView) bindingLocal[4]
            , (android.widget.TextView) bindingLocal[7]
            , (android.widget.Space) bindingLocal[11]
            , (android.widget.Space) bindingLocal[8]
            , (android.widget.TextView) bindingLocal[2]
            , (android.widget.ImageView) bindingLocal[3]
            , (android.widget.TextView) bindingLocal[12]
            , (android.widget.ImageView) bindingLocal[13]
            , (android.widget.TextView) bindingLocal[18]
            , (android.view.View) bindingLocal[20]
            , (android.widget.TextView) bindingLocal[15]
            , (android.widget.TextView) bindingLocal[19]
            , (com.google.android.material.button.MaterialButton) bindingLocal[22]
            , (android.widget.ImageView) bindingLocal[16]
            , (android.widget.ImageView) bindingLocal[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindingLocal[1]
            , (android.widget.TextView) bindingLocal[32]
            , (android.widget.TextView) bindingLocal[33]
            , (android.widget.TextView) bindingLocal[27]
            , (android.widget.TextView) bindingLocal[21]
            , (com.google.android.material.button.MaterialButton) bindingLocal[36]
            , (android.widget.TextView) bindingLocal[35]
            , (android.widget.TextView) bindingLocal[23]
            , (com.google.android.material.button.MaterialButton) bindingLocal[34]
            , (android.widget.TextView) bindingLocal[25]
            , (android.widget.TextView) bindingLocal[28]
            , (android.widget.TextView) bindingLocal[24]
            , (android.widget.TextView) bindingLocal[26]
            , (android.widget.TextView) bindingLocal[10]
            , (android.widget.TextView) bindingLocal[9]
            , (android.view.View) bindingLocal[45]
            );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindingLocal[0]).setTag(null);
        // Slots 17, 31 and 5 become the three dividers declared in this subclass: sectionDivider,
        // departureDivider and viaDivider.
        this.sectionDivider = (android.view.View) bindingLocal[17];
        this.sectionDivider.setTag(null);
        ((android.widget.LinearLayout) bindingLocal[29]).setTag(null);
        // Each button binding is assigned and linked as a child before invalidateAll, which calls
        // invalidateAll on all four and would fail on a null field.
        this.firstCircleButton = (ImageViewBinding) bindingLocal[37];
        setContainedBinding(this.firstCircleButton);
        this.secondCircleButton = (ImageViewBinding) bindingLocal[38];
        setContainedBinding(this.secondCircleButton);
        this.thirdCircleButton = (ImageViewBinding) bindingLocal[39];
        setContainedBinding(this.thirdCircleButton);
        this.fourthCircleButton = (ImageViewBinding) bindingLocal[40];
        setContainedBinding(this.fourthCircleButton);
        this.departureDivider = (android.view.View) bindingLocal[31];
        this.departureDivider.setTag(null);
        this.viaDivider = (android.view.View) bindingLocal[5];
        this.viaDivider.setTag(null);
        // Clears the tag that each bound superclass view carried for slot lookup, now that
        // mapBindings has resolved it.
        this.detailedDepartureArrivalGroup.setTag(null);
        this.departureTimeText.setTag(null);
        this.estimatedArrivalTimeText.setTag(null);
        this.denseLabel1.setTag(null);
        this.startSpace.setTag(null);
        this.endSpace.setTag(null);
        this.congestionInfoText.setTag(null);
        this.subHeaderImageview.setTag(null);
        this.spaceGap.setTag(null);
        this.reservedImage.setTag(null);
        this.stopDirectionText.setTag(null);
        this.separatorView.setTag(null);
        this.stopLocationText.setTag(null);
        this.text2.setTag(null);
        this.lineDuration.setTag(null);
        this.routeDetailImage.setTag(null);
        this.neighbour.setTag(null);
        this.lineLayout.setTag(null);
        this.topLineText.setTag(null);
        this.subHeaderText.setTag(null);
        this.subHeaderForRailText.setTag(null);
        this.subHeaderLineText.setTag(null);
        this.subHeaderButton.setTag(null);
        this.textView4.setTag(null);
        this.startMarkText.setTag(null);
        this.timeInfo1Button.setTag(null);
        this.timeInfo2Text.setTag(null);
        this.timeInfoDurationText.setTag(null);
        this.arrivalDateLabel.setTag(null);
        this.departureDateLabel.setTag(null);
        this.text1.setTag(null);
        this.denseLabel2.setTag(null);
        setRootTag(root0);
        // listeners
        clickListener3 = new ui.listeners.IndexClickListener(this, 3);
        clickListener4 = new ui.listeners.IndexClickListener(this, 4);
        clickListener1 = new ui.listeners.IndexClickListener(this, 1);
        clickListener2 = new ui.listeners.IndexClickListener(this, 2);
        clickListener5 = new ui.listeners.IndexClickListener(this, 5);
        clickListener6 = new ui.listeners.IndexClickListener(this, 6);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in; every apply mask in executeBindings (0x9, 0xc, 0x8)
     * contains 0x8, so the next pass redoes all row views, the icon models and the listeners. The
     * four button bindings are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        firstCircleButton.invalidateAll();
        secondCircleButton.invalidateAll();
        thirdCircleButton.invalidateAll();
        fourthCircleButton.invalidateAll();
        requestRebind();
    }

    /**
     * True when any bit of this binding is set or any of the four button bindings still has work;
     * the checks stop at the first hit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstCircleButton.hasPendingBindings()) {
            return true;
        }
        if (secondCircleButton.hasPendingBindings()) {
            return true;
        }
        if (thirdCircleButton.hasPendingBindings()) {
            return true;
        }
        if (fourthCircleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to each button binding so that anything they observe follows the same
     * lifecycle as this row.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstCircleButton.setLifecycleOwner(lifecycleOwner);
        secondCircleButton.setLifecycleOwner(lifecycleOwner);
        thirdCircleButton.setLifecycleOwner(lifecycleOwner);
        fourthCircleButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered here, so every change notification is reported as
     * unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so a new listener updates no view; onIndexSelected
     * reads listState directly when a click arrives. Property id 1 matches the id setVariable
     * accepts.
     */
    @Override
    public final void setListState(app.route.ui.RoutePointSectionItem.Listener ListState) {
        this.listState = ListState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1 falls under mask 0x9, so a new model re-applies every row view on the next pass; 40
     * is its id in setVariable.
     */
    @Override
    public final void setViewData(app.route.ui.RoutePointSectionItemUiModel ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls under mask 0xc only, so a new map refreshes just the four circle button
     * models; 3 is its id in setVariable.
     */
    @Override
    public final void setItemsByKey(java.util.Map<app.maptop.around.AroundCategory, status.model.IconButtonUiModel> ItemsByKey) {
        this.itemsByKey = ItemsByKey;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Cases 1 and 2 pass data from viewData and need both listState and viewData to be non-null;
     * cases 3 to 6 need only listState. With a null listener, or an index outside 1 to 6, the
     * click does nothing.
     */
    @Override
    public final void onIndexSelected(int index) {
        switch(index) {
            case 1: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                app.route.ui.RoutePointSectionItemUiModel viewData = this.viewData;
                // listState != null
                boolean listStateJavaLangObjectNull = false;
                // viewData != null
                boolean viewDataJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                viewDataJavaLangObjectNull = (viewData) != (null);
                // Index 1 comes from lineLayout; the current model's pointSource goes to
                // onSectionClick.
                if (listStateJavaLangObjectNull) {
                    if (viewDataJavaLangObjectNull) {
                        listState.onSectionClick( viewData.pointSource);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                app.route.ui.RoutePointSectionItemUiModel viewData = this.viewData;
                // listState != null
                boolean listStateJavaLangObjectNull = false;
                // viewData != null
                boolean viewDataJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                viewDataJavaLangObjectNull = (viewData) != (null);
                // Index 2 comes from separatorView; the current model's indexSource goes to
                // onCategoryChanged.
                if (listStateJavaLangObjectNull) {
                    if (viewDataJavaLangObjectNull) {
                        listState.onCategoryChanged( viewData.indexSource);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {

                    // Index 3 comes from lineDuration.
                    listState.onDismiss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {

                    // Index 4 comes from topLineText.
                    listState.onRemove();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {

                    // Index 5 comes from timeInfo1Button.
                    listState.onAddClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                app.route.ui.RoutePointSectionItem.Listener listState = this.listState;
                // listState != null
                boolean listStateJavaLangObjectNull = false;



                listStateJavaLangObjectNull = (listState) != (null);
                if (listStateJavaLangObjectNull) {

                    // Index 6 comes from subHeaderButton.
                    listState.onMenuOpen();
                }
                break;
            }
        }
    }

    /**
     * Accepts ids 1, 40 and 3 and returns false for any other id. A non-Map value throws at the
     * cast, but the Map cast is unchecked, so entries of the wrong type fail only later, when
     * executeBindings reads them into IconButtonUiModel locals.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setListState((app.route.ui.RoutePointSectionItem.Listener) variable);
        }
        else if (40 == variableId) {
            setViewData((app.route.ui.RoutePointSectionItemUiModel) variable);
        }
        else if (3 == variableId) {
            setItemsByKey((java.util.Map<app.maptop.around.AroundCategory, status.model.IconButtonUiModel>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // set a bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass works on one consistent
        // viewData and itemsByKey.
        app.route.ui.RoutePointSectionItemUiModel viewData = this.viewData;
        java.util.Map<app.maptop.around.AroundCategory, status.model.IconButtonUiModel> itemsByKey = this.itemsByKey;
        boolean viewDataOriginalDepartureTimeNotNull = false;
        boolean viewDataHasBothTimes = false;
        boolean viewDataShowSamePlatform = false;
        app.text.DrawableValue viewDataDepartureIconBackground = null;
        boolean viewDataCanSearchFromHere = false;
        com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionShareCycleInfo viewDataShareCycleInfo = null;
        boolean viewDataCanSearchFromWalk = false;
        java.lang.String viewDataShareCycleInfoTitle = null;
        int mCongestionViewMapviewText = 0;
        java.lang.String viewDataName = null;
        float viewDataArrivalTimeAlpha = 0.0f;
        boolean viewDataShareCycleInfoSubtitleNotNull = false;
        java.lang.String viewDataShareCycleInfoCaption = null;
        boolean viewDataShareCycleInfoCaptionNotNull = false;
        app.text.ColorValue viewDataArrivalTimeColor = null;
        boolean viewDataHasDepartureTime = false;
        boolean viewDataHasViaStayTime = false;
        boolean viewDataHasArrivalTime = false;
        boolean viewDataHasNoTimeLabels = false;
        java.lang.String viewDataOriginalArrivalTime = null;
        java.lang.String viewDataArrivalTime = null;
        boolean mDepartureIconViewVisibilityViewVISIBLEViewINVISIBLE = false;
        boolean viewDataShowProMapInduction = false;
        boolean viewDataIsPointSectionVisible = false;
        boolean viewDataIsHelloCycling = false;
        java.lang.String viewDataShareCycleInfoNote = null;
        status.model.IconButtonUiModel iconItem = null;
        java.lang.String viewDataShareCycleInfoSubtitle = null;
        java.lang.String viewDataDepartureTime = null;
        app.text.ColorValue viewDataDepartureTimeColor = null;
        java.lang.String viewDataOriginalDepartureTime = null;
        app.text.UiText viewDataViaStayTime = null;
        status.model.IconButtonUiModel iconItem2 = null;
        boolean mDepartureIconViewAndroidDrawablePointMoonJ = false;
        boolean mArrivalTimeViewVisibilityViewVISIBLEViewINVISIBLE = false;
        java.lang.Integer viewDataCongestionIcon = null;
        status.model.IconButtonUiModel iconItem3 = null;
        app.text.UiText viewDataCongestionText = null;
        status.model.IconButtonUiModel iconItem4 = null;
        boolean viewDataShareCycleInfoTitleNotNull = false;
        boolean viewDataShareCycleInfoNoteNotNull = false;
        // viewData.hasNoTimeLabels || viewData.canSearchFromWalk
        boolean viewDataHasNoTimeLabelsOrCanSearchFromWalk = false;
        // additionally true when the pro map induction is shown
        boolean departureDividerVisible = false;

        // Mask 0x9 fires on a new viewData (0x1) or a full pass (0x8). With a null viewData every
        // local keeps its default (flags false, texts null, alpha 0.0f), so flag-driven views are
        // hidden, texts are cleared and estimatedArrivalTimeText becomes fully transparent.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewData != null) {
                    // read viewData.shareCycleInfo
                    viewDataShareCycleInfo = viewData.shareCycleInfo;
                    // read viewData.congestionText
                    viewDataCongestionText = viewData.congestionText;
                    // read viewData.showSamePlatform
                    viewDataShowSamePlatform = viewData.showSamePlatform;
                    // read viewData.originalDepartureTime
                    viewDataOriginalDepartureTime = viewData.originalDepartureTime;
                    // read viewData.isPointSectionVisible
                    viewDataIsPointSectionVisible = viewData.isPointSectionVisible;
                    // read viewData.hasBothTimes
                    viewDataHasBothTimes = viewData.hasBothTimes;
                    // read viewData.viaStayTime
                    viewDataViaStayTime = viewData.viaStayTime;
                    // read viewData.arrivalTime
                    viewDataArrivalTime = viewData.arrivalTime;
                    // read viewData.departureIconBackground
                    viewDataDepartureIconBackground = viewData.departureIconBackground;
                    // read viewData.departureTime
                    viewDataDepartureTime = viewData.departureTime;
                    // read viewData.canSearchFromHere
                    viewDataCanSearchFromHere = viewData.canSearchFromHere;
                    // read viewData.hasViaStayTime
                    viewDataHasViaStayTime = viewData.hasViaStayTime;
                    // read viewData.arrivalTimeAlpha
                    viewDataArrivalTimeAlpha = viewData.arrivalTimeAlpha;
                    // read viewData.arrivalTimeColor
                    viewDataArrivalTimeColor = viewData.arrivalTimeColor;
                    // read viewData.hasArrivalTime
                    viewDataHasArrivalTime = viewData.hasArrivalTime;
                    // read viewData.name
                    viewDataName = viewData.name;
                    // read viewData.isHelloCycling
                    viewDataIsHelloCycling = viewData.isHelloCycling;
                    // read viewData.hasNoTimeLabels
                    viewDataHasNoTimeLabels = viewData.hasNoTimeLabels;
                    // read viewData.congestionIcon
                    viewDataCongestionIcon = viewData.congestionIcon;
                    // read viewData.canSearchFromWalk
                    viewDataCanSearchFromWalk = viewData.canSearchFromWalk;
                    // read viewData.originalArrivalTime
                    viewDataOriginalArrivalTime = viewData.originalArrivalTime;
                    // read viewData.departureTimeColor
                    viewDataDepartureTimeColor = viewData.departureTimeColor;
                    // read viewData.showProMapInduction
                    viewDataShowProMapInduction = viewData.showProMapInduction;
                    // read viewData.hasDepartureTime
                    viewDataHasDepartureTime = viewData.hasDepartureTime;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewDataHasNoTimeLabels) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
            // Share cycle texts map as title from available, subtitle from returnable, caption
            // from openingHours and note from updateTime; without shareCycleInfo all four stay
            // null. The null checks that follow turn these and the time strings into presence
            // flags, and safeUnbox turns a null congestionIcon into resource 0.
            if ((viewDataShareCycleInfo) != (null)) {
                // read viewData.shareCycleInfo.caption
                viewDataShareCycleInfoCaption = viewDataShareCycleInfo.openingHours;
                // read viewData.shareCycleInfo.subtitle
                viewDataShareCycleInfoSubtitle = viewDataShareCycleInfo.returnable;
                // read viewData.shareCycleInfo.title
                viewDataShareCycleInfoTitle = viewDataShareCycleInfo.available;
                // read viewData.shareCycleInfo.note
                viewDataShareCycleInfoNote = viewDataShareCycleInfo.updateTime;
            }


            // read viewData.originalDepartureTime != null
            viewDataOriginalDepartureTimeNotNull = (viewDataOriginalDepartureTime) != (null);
            // read viewData.arrivalTime != null
            mArrivalTimeViewVisibilityViewVISIBLEViewINVISIBLE = (viewDataArrivalTime) != (null);
            // read viewData.departureTime != null
            mDepartureIconViewVisibilityViewVISIBLEViewINVISIBLE = (viewDataDepartureTime) != (null);
            // read ViewDataBinding.safeUnbox(viewData.congestionIcon)
            mCongestionViewMapviewText = ViewDataBinding.safeUnbox(viewDataCongestionIcon);
            // read viewData.originalArrivalTime != null
            mDepartureIconViewAndroidDrawablePointMoonJ = (viewDataOriginalArrivalTime) != (null);
            // read viewData.shareCycleInfo.caption != null
            viewDataShareCycleInfoCaptionNotNull = (viewDataShareCycleInfoCaption) != (null);
            // read viewData.shareCycleInfo.subtitle != null
            viewDataShareCycleInfoSubtitleNotNull = (viewDataShareCycleInfoSubtitle) != (null);
            // read viewData.shareCycleInfo.title != null
            viewDataShareCycleInfoTitleNotNull = (viewDataShareCycleInfoTitle) != (null);
            // read viewData.shareCycleInfo.note != null
            viewDataShareCycleInfoNoteNotNull = (viewDataShareCycleInfoNote) != (null);
        }
        // Mask 0xc fires on a new map (0x4) or a full pass. A null map, or a category missing from
        // it, leaves the matching icon model null, and that null is still handed to its button.
        if ((dirtyFlags & 0xcL) != 0 && itemsByKey != null) {
            iconItem = itemsByKey.get(app.maptop.around.AroundCategory.OTHER);
            iconItem2 = itemsByKey.get(app.maptop.around.AroundCategory.POPULAR_SPOT);
            iconItem3 = itemsByKey.get(app.maptop.around.AroundCategory.CONVENIENCE);
            iconItem4 = itemsByKey.get(app.maptop.around.AroundCategory.HOTEL);
        }
        // Worked cases: hasNoTimeLabels false and canSearchFromWalk true give a combined true, so
        // the departure divider shows; with both false it shows only when showProMapInduction is
        // true.
        if ((dirtyFlags & 0x9L) != 0) {
            viewDataHasNoTimeLabelsOrCanSearchFromWalk = viewDataHasNoTimeLabels ? true : viewDataCanSearchFromWalk;
            if ((dirtyFlags & 0x9L) != 0) {
                if(viewDataHasNoTimeLabelsOrCanSearchFromWalk) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            departureDividerVisible = viewDataHasNoTimeLabelsOrCanSearchFromWalk ? true : viewDataShowProMapInduction;
        }
        // Every row view is re-applied whenever this mask matches, changed or not. Several views
        // share one flag, so changing that flag in the model moves all of them together.
        if ((dirtyFlags & 0x9L) != 0) {

            // sectionDivider and stopDirectionText both take departureIconBackground, and both
            // follow departureTime != null through setVisibleOrInvisible rather than
            // setVisibleOrGone.
            app.util.UtilsKt.applyBackgroundDrawable(this.sectionDivider, viewDataDepartureIconBackground);
            app.util.UtilsKt.setVisibleOrInvisible(this.sectionDivider, mDepartureIconViewVisibilityViewVISIBLEViewINVISIBLE);
            app.util.UtilsKt.setVisibleOrGone(this.departureDivider, departureDividerVisible);
            // viaDivider and departureTimeText both follow arrivalTime != null through
            // setVisibleOrInvisible.
            app.util.UtilsKt.setVisibleOrInvisible(this.viaDivider, mArrivalTimeViewVisibilityViewVISIBLEViewINVISIBLE);
            app.util.UtilsKt.setVisibleOrGone(this.detailedDepartureArrivalGroup, viewDataHasViaStayTime);
            app.util.UtilsKt.setVisibleOrInvisible(this.departureTimeText, mArrivalTimeViewVisibilityViewVISIBLEViewINVISIBLE);
            // estimatedArrivalTimeText takes its text and color from arrivalTime and
            // arrivalTimeColor, its visibility from hasArrivalTime and its alpha from
            // arrivalTimeAlpha further down.
            TextViewBindingAdapter.setText(this.estimatedArrivalTimeText, viewDataArrivalTime);
            text.search.BindingAdapters.setTextColor(this.estimatedArrivalTimeText, viewDataArrivalTimeColor);
            app.util.UtilsKt.setVisibleOrGone(this.estimatedArrivalTimeText, viewDataHasArrivalTime);
            // denseLabel1, congestionInfoText and subHeaderImageview all follow
            // originalArrivalTime != null, and congestionInfoText also shows that string.
            app.util.UtilsKt.setVisibleOrGone(this.denseLabel1, mDepartureIconViewAndroidDrawablePointMoonJ);
            // Both spaces depend on hasBothTimes alone.
            app.util.UtilsKt.setVisibleOrGone(this.startSpace, viewDataHasBothTimes);
            app.util.UtilsKt.setVisibleOrGone(this.endSpace, viewDataHasBothTimes);
            TextViewBindingAdapter.setText(this.congestionInfoText, viewDataOriginalArrivalTime);
            app.util.UtilsKt.setVisibleOrGone(this.congestionInfoText, mDepartureIconViewAndroidDrawablePointMoonJ);
            app.util.UtilsKt.setVisibleOrGone(this.subHeaderImageview, mDepartureIconViewAndroidDrawablePointMoonJ);
            // spaceGap shows originalDepartureTime; spaceGap, reservedImage and text2 are visible
            // only while that string is non-null.
            TextViewBindingAdapter.setText(this.spaceGap, viewDataOriginalDepartureTime);
            app.util.UtilsKt.setVisibleOrGone(this.spaceGap, viewDataOriginalDepartureTimeNotNull);
            app.util.UtilsKt.setVisibleOrGone(this.reservedImage, viewDataOriginalDepartureTimeNotNull);
            app.util.UtilsKt.applyBackgroundDrawable(this.stopDirectionText, viewDataDepartureIconBackground);
            app.util.UtilsKt.setVisibleOrInvisible(this.stopDirectionText, mDepartureIconViewVisibilityViewVISIBLEViewINVISIBLE);
            // separatorView, routeDetailImage and neighbour all follow canSearchFromHere, and the
            // two images are tinted with departureTimeColor.
            app.util.UtilsKt.setVisibleOrGone(this.separatorView, viewDataCanSearchFromHere);
            // stopLocationText takes its text and color from departureTime and departureTimeColor,
            // with visibility from hasDepartureTime.
            TextViewBindingAdapter.setText(this.stopLocationText, viewDataDepartureTime);
            text.search.BindingAdapters.setTextColor(this.stopLocationText, viewDataDepartureTimeColor);
            app.util.UtilsKt.setVisibleOrGone(this.stopLocationText, viewDataHasDepartureTime);
            app.util.UtilsKt.setVisibleOrGone(this.text2, viewDataOriginalDepartureTimeNotNull);
            // lineDuration follows isPointSectionVisible; it is also the view wired to click index
            // 3.
            app.util.UtilsKt.setVisibleOrGone(this.lineDuration, viewDataIsPointSectionVisible);
            app.util.UtilsKt.setVisibleOrGone(this.routeDetailImage, viewDataCanSearchFromHere);
            app.util3.AppUtils.setImageTint(this.routeDetailImage, viewDataDepartureTimeColor);
            app.util.UtilsKt.setVisibleOrGone(this.neighbour, viewDataCanSearchFromHere);
            app.util3.AppUtils.setImageTint(this.neighbour, viewDataDepartureTimeColor);
            // topLineText and subHeaderText follow hasNoTimeLabels; subHeaderText also gets
            // congestionText and congestionIcon as a compound drawable resource, which is 0 when
            // the icon is null.
            app.util.UtilsKt.setVisibleOrGone(this.topLineText, viewDataHasNoTimeLabels);
            app.util.UtilsKt.setVisibleOrGone(this.subHeaderText, viewDataHasNoTimeLabels);
            text.search.BindingAdapters.setText(this.subHeaderText, viewDataCongestionText);
            text.search.BindingAdapters.setCompoundDrawablesRes(this.subHeaderText , mCongestionViewMapviewText, 0, null);
            app.util.UtilsKt.setVisibleOrGone(this.subHeaderForRailText, viewDataIsHelloCycling);
            // subHeaderLineText shows name and has no visibility rule of its own.
            TextViewBindingAdapter.setText(this.subHeaderLineText, viewDataName);
            // subHeaderButton and textView4 follow showProMapInduction, which also feeds
            // departureDivider.
            app.util.UtilsKt.setVisibleOrGone(this.subHeaderButton, viewDataShowProMapInduction);
            app.util.UtilsKt.setVisibleOrGone(this.textView4, viewDataShowProMapInduction);
            // startMarkText follows showSamePlatform, and timeInfo1Button follows
            // canSearchFromWalk.
            app.util.UtilsKt.setVisibleOrGone(this.startMarkText, viewDataShowSamePlatform);
            app.util.UtilsKt.setVisibleOrGone(this.timeInfo1Button, viewDataCanSearchFromWalk);
            // Each of the four share cycle text views shows its string and is visible only while
            // that string is non-null, so any one of them can appear alone.
            TextViewBindingAdapter.setText(this.timeInfo2Text, viewDataShareCycleInfoCaption);
            app.util.UtilsKt.setVisibleOrGone(this.timeInfo2Text, viewDataShareCycleInfoCaptionNotNull);
            TextViewBindingAdapter.setText(this.timeInfoDurationText, viewDataShareCycleInfoTitle);
            app.util.UtilsKt.setVisibleOrGone(this.timeInfoDurationText, viewDataShareCycleInfoTitleNotNull);
            TextViewBindingAdapter.setText(this.arrivalDateLabel, viewDataShareCycleInfoSubtitle);
            app.util.UtilsKt.setVisibleOrGone(this.arrivalDateLabel, viewDataShareCycleInfoSubtitleNotNull);
            TextViewBindingAdapter.setText(this.departureDateLabel, viewDataShareCycleInfoNote);
            app.util.UtilsKt.setVisibleOrGone(this.departureDateLabel, viewDataShareCycleInfoNoteNotNull);
            // text1 shows viaStayTime; text1, denseLabel2 and detailedDepartureArrivalGroup all
            // follow hasViaStayTime.
            app.util.UtilsKt.setVisibleOrGone(this.text1, viewDataHasViaStayTime);
            text.search.BindingAdapters.setText(this.text1, viewDataViaStayTime);
            app.util.UtilsKt.setVisibleOrGone(this.denseLabel2, viewDataHasViaStayTime);
            // View.setAlpha exists from API level 11, so the alpha is applied only on builds at or
            // above that level.
            if (getBuildSdkInt() >= 11) {

                this.estimatedArrivalTimeText.setAlpha(viewDataArrivalTimeAlpha);
            }
        }
        // The mapping differs from the lookup order above: the first button gets POPULAR_SPOT, the
        // second HOTEL, the third CONVENIENCE and the fourth OTHER.
        if ((dirtyFlags & 0xcL) != 0) {

            this.firstCircleButton.setViewModel(iconItem2);
            this.secondCircleButton.setViewModel(iconItem4);
            this.thirdCircleButton.setViewModel(iconItem3);
            this.fourthCircleButton.setViewModel(iconItem);
        }
        // Listeners are attached only on full passes, since they never change after construction.
        // Wiring: lineLayout is 1, separatorView 2, lineDuration 3, topLineText 4, timeInfo1Button
        // 5 and subHeaderButton 6.
        if ((dirtyFlags & 0x8L) != 0) {

            this.separatorView.setOnClickListener(clickListener2);
            this.lineDuration.setOnClickListener(clickListener3);
            this.lineLayout.setOnClickListener(clickListener1);
            this.topLineText.setOnClickListener(clickListener4);
            this.subHeaderButton.setOnClickListener(clickListener6);
            this.timeInfo1Button.setOnClickListener(clickListener5);
        }
        // The children run last, after receiving their new models, so the buttons reflect
        // itemsByKey in this same pass.
        executeBindingsOn(firstCircleButton);
        executeBindingsOn(secondCircleButton);
        executeBindingsOn(thirdCircleButton);
        executeBindingsOn(fourthCircleButton);
    }
}
