/*
 * Declares the abstract binding for the timetable detail screen, typed to a
 * TimetableDetailViewModel. It holds the views and nested bindings a concrete subclass fills in:
 * text views, image pairs, a tab strip, fragment containers, a view-state binding, an ad banner
 * binding, a route banner, a floating route card, buttons, a RecyclerView and a ViewPager2. The
 * constructor only stores references; all binding logic belongs to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.timetable.detail.TimetableDetailViewModel;
import ui.binding.AdBannerBindingBase;
import ui.binding.ImagePairBinding;
import ui.binding.ViewStateBindingBase;

public abstract class TimetableFragmentBinding extends ViewDataBinding {

    public TimetableFragmentBinding(Object component, View view, TextView titleText, ImagePairBinding firstImagePair, ImagePairBinding secondImagePair, ImagePairBinding thirdImagePair, HorizontalScrollView tabScrollView, ImagePairBinding fourthImagePair, View dividerView, TextView dateText, ImageView iconImage, FrameLayout contentFrame, FragmentContainerView fragmentContainer, View bottomDivider, TabLayout tabLayout, ViewStateBindingBase stateBinding, AdBannerBindingBase adBannerBinding, FragmentContainerView bottomFragmentContainer, ClickableItemBinding routeBanner, TransportationFloatingOriginalRouteCardBinding directArrivalState, ImageButton closeButton, TextView emptyText, View emptyDivider, LinearLayout buttonRow, TextView lineText1, TextView lineText2, RecyclerView recyclerView, TextView labelText1, TextView labelText2, ImageButton menuButton, ViewPager2 viewPager) {
        // 0x1c reserves 28 observable slots for the subclass to register LiveData or nested
        // bindings against.
        super(component, view, 0x1c);
        // The constructor parameters and the fields have different names. The constructor assigns
        // each parameter to the field in the same position, so match them by order. For example,
        // titleText is stored in departureTimeText and tabLayout in noSpecifiedSearchView.
        this.departureTimeText = titleText;
        this.nodeSearchBinding = firstImagePair;
        this.linkSearchBinding = secondImagePair;
        this.headerSearchBinding = thirdImagePair;
        this.favoriteView = tabScrollView;
        this.startSearchBinding = fourthImagePair;
        this.dividerView = dividerView;
        this.nextNodeNameText = dateText;
        this.detailButton = iconImage;
        this.noticeView = contentFrame;
        this.specifiedSearchView = fragmentContainer;
        this.hiddenStatusView = bottomDivider;
        this.noSpecifiedSearchView = tabLayout;
        this.viewStateBinding = stateBinding;
        this.adBannerBinding = adBannerBinding;
        this.departureArrivalView = bottomFragmentContainer;
        this.clickableItemBinding = routeBanner;
        this.originalRouteBinding3 = directArrivalState;
        this.backButton = closeButton;
        this.routeSearchView = emptyText;
        this.colorView = emptyDivider;
        this.bookmarkButton = buttonRow;
        this.nodeNameView = lineText1;
        this.rubyView = lineText2;
        this.noticeRowView = recyclerView;
        this.realtimeDelayView = labelText1;
        this.revisionInfoTitleView = labelText2;
        this.timetableButton = menuButton;
        this.floatingCardView = viewPager;
    }

    /**
     * Implementations store the model in viewModel and request a rebind so the screen reflects it.
     */
    public abstract void setViewModel(TimetableDetailViewModel viewModel);

    public TimetableDetailViewModel viewModel;

    public final TextView departureTimeText;

    public final ImagePairBinding nodeSearchBinding;

    public final ImagePairBinding linkSearchBinding;

    public final ImagePairBinding headerSearchBinding;

    public final HorizontalScrollView favoriteView;

    public final ImagePairBinding startSearchBinding;

    public final View dividerView;

    public final TextView nextNodeNameText;

    public final ImageView detailButton;

    public final FrameLayout noticeView;

    public final FragmentContainerView specifiedSearchView;

    public final View hiddenStatusView;

    public final TabLayout noSpecifiedSearchView;

    /**
     * This stores the stateBinding parameter, typed as ViewStateBindingBase.
     */
    public final ViewStateBindingBase viewStateBinding;

    public final AdBannerBindingBase adBannerBinding;

    public final FragmentContainerView departureArrivalView;

    public final ClickableItemBinding clickableItemBinding;

    /**
     * This stores the directArrivalState parameter, the floating original-route card binding.
     */
    public final TransportationFloatingOriginalRouteCardBinding originalRouteBinding3;

    public final ImageButton backButton;

    public final TextView routeSearchView;

    public final View colorView;

    public final LinearLayout bookmarkButton;

    public final TextView nodeNameView;

    public final TextView rubyView;

    public final RecyclerView noticeRowView;

    public final TextView realtimeDelayView;

    public final TextView revisionInfoTitleView;

    public final ImageButton timetableButton;

    /**
     * This stores the viewPager parameter.
     */
    public final ViewPager2 floatingCardView;
}
