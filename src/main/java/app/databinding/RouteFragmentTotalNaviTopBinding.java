/*
 * Declares the views of the total navigation top screen: toolbar, departure and arrival point
 * inputs, mode tabs, search time card, action buttons, three lists and three nested bindings. It
 * also has two bound variables. The constructor stores its arguments by position under differently
 * named fields, and a subclass implements setViewModel and setDress. Twenty-six observable field
 * slots are reserved, and bind returns the binding attached to an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;

import route.top.TotalNaviTopViewModel;
import ui.binding.TextButtonBinding;

public abstract class RouteFragmentTotalNaviTopBinding extends ViewDataBinding {
    /**
     * Holds a TotalNaviTopViewModel and is assigned through setDress.
     */
    public TotalNaviTopViewModel dress;
    /**
     * Holds a DressViewModel and is assigned through setViewModel.
     */
    public DressViewModel viewModel;
    public final Toolbar totalNaviTopToolbar;
    public final PoiInputBinding totalNaviTopArrivalPoiInput;
    public final PoiInputBinding totalNaviTopDeparturePoiInput;
    public final LinearLayout totalNaviTopOptimizeLayout;
    public final MaterialButton totalNaviTopViaButton;
    public final TextButtonBinding totalNaviTopClipListOpenButton;
    public final ConstraintLayout totalNaviTopRouteSearchSettingLayout;
    public final View bottomDivider;
    public final ImageView totalNaviTopClearIcon;
    public final MaterialButton totalNaviTopRouteSearchButton;
    public final ImageView totalNaviTopBusTab;
    public final ImageView totalNaviTopCarTab;
    public final LinearLayout totalNaviTopModeTabContainer;
    public final View totalNaviTopTransitionCover;
    public final HorizontalScrollView scrollView;
    public final View topDivider;
    public final ImageView totalNaviTopTransferTab;
    public final MaterialCardView totalNaviTopSearchTimeCard;
    public final TextView totalNaviTopSearchTimeText;
    public final TextView totalNaviTopSearchTimeTitle;
    public final ButtonRowBaseBinding totalNaviTopInputUseSection;
    public final MaterialButton totalNaviTopBookmarkButton;
    public final MaterialButton totalNaviTopSelvoNexButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    /**
     * Parameters pair with fields by position only. startButtons fills
     * totalNaviTopArrivalPoiInput, endButtons fills totalNaviTopDeparturePoiInput, and iconRight
     * and arrowIcon fill the bus and car tabs. Reordering arguments of the same type swaps views
     * without any compile error.
     */
    public RouteFragmentTotalNaviTopBinding(Object _bindingComponent, View _root, Toolbar toolbar, PoiInputBinding startButtons, PoiInputBinding endButtons, LinearLayout iconContainer, MaterialButton primaryButton, TextButtonBinding textButton, ConstraintLayout contentLayout, View bottomDivider, ImageView iconLeft, MaterialButton secondaryButton, ImageView iconRight, ImageView arrowIcon, LinearLayout buttonContainer, View dividerView, HorizontalScrollView scrollView, View topDivider, ImageView leftIcon, MaterialCardView cardView, TextView titleView, TextView subtitleView, ButtonRowBaseBinding buttonRow, MaterialButton leftButton, MaterialButton rightButton, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList) {
        // Reserves twenty-six observable field slots for a subclass to watch.
        super(_bindingComponent, _root, 26);
        this.totalNaviTopToolbar = toolbar;
        this.totalNaviTopArrivalPoiInput = startButtons;
        this.totalNaviTopDeparturePoiInput = endButtons;
        this.totalNaviTopOptimizeLayout = iconContainer;
        this.totalNaviTopViaButton = primaryButton;
        this.totalNaviTopClipListOpenButton = textButton;
        this.totalNaviTopRouteSearchSettingLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.totalNaviTopClearIcon = iconLeft;
        this.totalNaviTopRouteSearchButton = secondaryButton;
        this.totalNaviTopBusTab = iconRight;
        this.totalNaviTopCarTab = arrowIcon;
        this.totalNaviTopModeTabContainer = buttonContainer;
        this.totalNaviTopTransitionCover = dividerView;
        this.scrollView = scrollView;
        this.topDivider = topDivider;
        this.totalNaviTopTransferTab = leftIcon;
        this.totalNaviTopSearchTimeCard = cardView;
        this.totalNaviTopSearchTimeText = titleView;
        this.totalNaviTopSearchTimeTitle = subtitleView;
        this.totalNaviTopInputUseSection = buttonRow;
        this.totalNaviTopBookmarkButton = leftButton;
        this.totalNaviTopSelvoNexButton = rightButton;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public abstract void setViewModel(DressViewModel viewModel);

    public abstract void setDress(TotalNaviTopViewModel dress);

    /**
     * A view bound to another binding type fails the implied cast to this class.
     */
    public static RouteFragmentTotalNaviTopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
