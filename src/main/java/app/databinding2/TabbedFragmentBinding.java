/*
 * Abstract data-binding base for a timetable detail screen. It holds two fragment containers, a
 * tab strip with a ViewPager2, a list, header and footer texts, buttons, dividers, an overlay and
 * five nested image-pair bindings, and it is bound to a multi-link timetable detail view model.
 * Its constructor only stores the views it is given; a concrete subclass supplies them and
 * implements setViewModel. Unlike the sibling bases it declares no static bind helper, so a
 * binding must be obtained through DataBindingUtil or the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.timetable.multilink.MultiLinkTimetableDetailViewModel;
import ui.binding.ImagePairBinding;
import ui.binding.ViewStateBindingBase;

public abstract class TabbedFragmentBinding extends ViewDataBinding {

    public final FragmentContainerView contentFragment;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Five nested bindings for included image-pair layouts. fifthCard is declared after tabScroll,
     * matching its place in the constructor's parameter list.
     */
    public final ImagePairBinding firstCard;
    public final ImagePairBinding secondCard;
    public final ImagePairBinding thirdCard;
    public final ImagePairBinding fourthCard;
    public final HorizontalScrollView tabScroll;
    public final ImagePairBinding fifthCard;
    public final ImageButton backButton;
    public final View topDivider;
    public final TextView emptyText;
    public final View bottomDivider;
    public final ImageView iconImage;
    public final FrameLayout headerFrame;
    public final RecyclerView itemList;
    public final TextView footerText;
    public final ImageButton closeButton;
    public final View overlay;
    public final TabLayout tabs;
    public final ViewStateBindingBase sectionHeader;
    public final FragmentContainerView secondaryFragment;
    public final ViewPager2 pager;

    /**
     * Each parameter is assigned to the field of the same name. Several parameters share a type,
     * so reordering them here without changing every caller would put views in the wrong fields
     * and the compiler would not notice.
     */
    public TabbedFragmentBinding(Object _bindingComponent, View _root, FragmentContainerView contentFragment, TextView titleText, TextView subtitleText,
                                    ImagePairBinding firstCard, ImagePairBinding secondCard, ImagePairBinding thirdCard, ImagePairBinding fourthCard,
                                    HorizontalScrollView tabScroll, ImagePairBinding fifthCard, ImageButton backButton, View topDivider,
                                    TextView emptyText, View bottomDivider, ImageView iconImage, FrameLayout headerFrame, RecyclerView itemList,
                                    TextView footerText, ImageButton closeButton, View overlay, TabLayout tabs, ViewStateBindingBase sectionHeader,
                                    FragmentContainerView secondaryFragment, ViewPager2 pager) {
        // The base tracks 17 observable local fields.
        super(_bindingComponent, _root, 17);
        this.contentFragment = contentFragment;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.tabScroll = tabScroll;
        this.fifthCard = fifthCard;
        this.backButton = backButton;
        this.topDivider = topDivider;
        this.emptyText = emptyText;
        this.bottomDivider = bottomDivider;
        this.iconImage = iconImage;
        this.headerFrame = headerFrame;
        this.itemList = itemList;
        this.footerText = footerText;
        this.closeButton = closeButton;
        this.overlay = overlay;
        this.tabs = tabs;
        this.sectionHeader = sectionHeader;
        this.secondaryFragment = secondaryFragment;
        this.pager = pager;
    }

    /**
     * Public and mutable; nothing in this class reads it.
     */
    public MultiLinkTimetableDetailViewModel viewModel;

    public abstract void setViewModel(MultiLinkTimetableDetailViewModel viewModel);
}
