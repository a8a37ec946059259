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

/**
 * Abstract holder for the timetable screen's views and nested include bindings. The subclass
 * supplies setViewModel and the binding logic.
 */
public abstract class TimetableFragmentBinding extends ViewDataBinding {

    /**
     * The argument order must match the subclass call. Several parameters share a type: four
     * ImagePairBinding, several TextView, View and FragmentContainerView. A swapped argument still
     * compiles but wires the wrong view.
     */
    public TimetableFragmentBinding(Object component, View view, TextView titleText, ImagePairBinding firstImagePair, ImagePairBinding secondImagePair, ImagePairBinding thirdImagePair, HorizontalScrollView tabScrollView, ImagePairBinding fourthImagePair, View dividerView, TextView dateText, ImageView iconImage, FrameLayout contentFrame, FragmentContainerView fragmentContainer, View bottomDivider, TabLayout tabLayout, ViewStateBindingBase stateBinding, AdBannerBindingBase adBannerBinding, FragmentContainerView bottomFragmentContainer, OriginalRouteBannerBinding routeBanner, DirectTorveRaSearchUiState directArrivalState, ImageButton closeButton, TextView emptyText, View emptyDivider, LinearLayout buttonRow, TextView lineText1, TextView lineText2, RecyclerView recyclerView, TextView labelText1, TextView labelText2, ImageButton menuButton, ViewPager2 viewPager) {
        // Reserves 0x1c (28) observable slots that the subclass can register LiveData values or
        // nested bindings in.
        super(component, view, 0x1c);
        this.titleText = titleText;
        this.firstImagePair = firstImagePair;
        this.secondImagePair = secondImagePair;
        this.thirdImagePair = thirdImagePair;
        this.tabScrollView = tabScrollView;
        this.fourthImagePair = fourthImagePair;
        this.dividerView = dividerView;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.fragmentContainer = fragmentContainer;
        this.bottomDivider = bottomDivider;
        this.tabLayout = tabLayout;
        this.stateBinding = stateBinding;
        this.adBannerBinding = adBannerBinding;
        this.bottomFragmentContainer = bottomFragmentContainer;
        this.routeBanner = routeBanner;
        this.directArrivalState = directArrivalState;
        this.closeButton = closeButton;
        this.emptyText = emptyText;
        this.emptyDivider = emptyDivider;
        this.buttonRow = buttonRow;
        this.lineText1 = lineText1;
        this.lineText2 = lineText2;
        this.recyclerView = recyclerView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.menuButton = menuButton;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(TimetableDetailViewModel viewModel);

    /**
     * Stays null until setViewModel runs in the subclass.
     */
    public TimetableDetailViewModel viewModel;

    public final TextView titleText;

    public final ImagePairBinding firstImagePair;

    public final ImagePairBinding secondImagePair;

    public final ImagePairBinding thirdImagePair;

    public final HorizontalScrollView tabScrollView;

    public final ImagePairBinding fourthImagePair;

    public final View dividerView;

    public final TextView dateText;

    public final ImageView iconImage;

    public final FrameLayout contentFrame;

    public final FragmentContainerView fragmentContainer;

    public final View bottomDivider;

    public final TabLayout tabLayout;

    public final ViewStateBindingBase stateBinding;

    public final AdBannerBindingBase adBannerBinding;

    public final FragmentContainerView bottomFragmentContainer;

    public final OriginalRouteBannerBinding routeBanner;

    public final DirectTorveRaSearchUiState directArrivalState;

    public final ImageButton closeButton;

    public final TextView emptyText;

    public final View emptyDivider;

    public final LinearLayout buttonRow;

    public final TextView lineText1;

    public final TextView lineText2;

    public final RecyclerView recyclerView;

    public final TextView labelText1;

    public final TextView labelText2;

    public final ImageButton menuButton;

    public final ViewPager2 viewPager;
}
