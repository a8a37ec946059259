/*
 * Abstract data-binding base for a map screen layout with an overlay, pager, tabs, buttons, a
 * bottom bar and a footer. The constructor only stores the views and included bindings it is
 * given, and two public view-model fields are left for a generated subclass to fill through the
 * abstract setters. Callers get an instance through bind, which looks up or creates the binding
 * for an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import app.poi.detail.PoiDetailViewModel;
import ui.binding.BaseButtonBinding;
import ui.binding.MultiSectionLayoutBase;

public abstract class MapPartsBinding extends ViewDataBinding {

    /**
     * Each parameter is assigned to the matching m-prefixed field, so changing the parameter order
     * means changing every caller's argument order too.
     */
    public MapPartsBinding(@Nullable Object bindingComponent, @NonNull View root
            , @NonNull View mapOverlay
            , @Nullable MapPartsSpace mapSpace
            , @NonNull TextView centerLabel
            , @NonNull View divider
            , @Nullable FloatingActionButton fab
            , @NonNull ImageView mapIcon
            , @NonNull CoordinatorLayout coordinator
            , @NonNull TextView title
            , @Nullable View footerDivider
            , @Nullable TextView subtitle
            , @NonNull MultiSectionLayoutBase loadingLayout
            , @Nullable ViewPager2 pager
            , @Nullable MaterialButton buttonLeft
            , @Nullable MaterialButton buttonRight
            , @NonNull ConstraintLayout bottomBar
            , @Nullable TabLayout tabs
            , @NonNull PoiMyVisitVisitingLabelBinding topBar
            , @NonNull ImageView icon
            , @NonNull TextView info
            , @Nullable View divider2
            , @NonNull BaseButtonBinding statusView
            , @Nullable TextView labelOne
            , @Nullable TextView labelTwo
            , @NonNull ConstraintLayout footer
            , @Nullable TextView footerLabel
            , @Nullable TextView footerValue
    ) {
        // ViewDataBinding allocates this many observer slots, so any LiveData registration id a
        // subclass uses has to stay below 20.
        super(bindingComponent, root, 20);
        // Arguments are stored as given with no null check; a @Nullable view such as mFab, mPager
        // or mTabs may be null, so code using it must check first.
        this.mMapOverlay = mapOverlay;
        this.mMapSpace = mapSpace;
        this.mCenterLabel = centerLabel;
        this.mDivider = divider;
        this.mFab = fab;
        this.mMapIcon = mapIcon;
        this.mCoordinator = coordinator;
        this.mTitle = title;
        this.mFooterDivider = footerDivider;
        this.mSubtitle = subtitle;
        this.mLoadingLayout = loadingLayout;
        this.mPager = pager;
        this.mButtonLeft = buttonLeft;
        this.mButtonRight = buttonRight;
        this.mBottomBar = bottomBar;
        this.mTabs = tabs;
        this.mTopBar = topBar;
        this.mIcon = icon;
        this.mInfo = info;
        this.mDivider2 = divider2;
        this.mStatusView = statusView;
        this.mLabelOne = labelOne;
        this.mLabelTwo = labelTwo;
        this.mFooter = footer;
        this.mFooterLabel = footerLabel;
        this.mFooterValue = footerValue;
    }

    public abstract void setMapViewModel(@Nullable PoiDetailViewModel MapViewModel);

    public abstract void setMapPartsViewModel(@Nullable MapPartsOperationViewModel MapPartsViewModel);

    /**
     * Both view-model fields are public and mutable, start out null and are not read by anything
     * in this class.
     */
    @Nullable
    public PoiDetailViewModel mMapViewModel;
    @Nullable
    public MapPartsOperationViewModel mMapPartsViewModel;
    @NonNull
    public final View mMapOverlay;
    @Nullable
    public final MapPartsSpace mMapSpace;
    @NonNull
    public final TextView mCenterLabel;
    @NonNull
    public final View mDivider;
    @Nullable
    public final FloatingActionButton mFab;
    @NonNull
    public final ImageView mMapIcon;
    @NonNull
    public final CoordinatorLayout mCoordinator;
    @NonNull
    public final TextView mTitle;
    @Nullable
    public final View mFooterDivider;
    @Nullable
    public final TextView mSubtitle;
    /**
     * mLoadingLayout holds a binding for an included layout rather than a plain view, passed in
     * like the views.
     */
    @NonNull
    public final MultiSectionLayoutBase mLoadingLayout;
    @Nullable
    public final ViewPager2 mPager;
    @Nullable
    public final MaterialButton mButtonLeft;
    @Nullable
    public final MaterialButton mButtonRight;
    @NonNull
    public final ConstraintLayout mBottomBar;
    @Nullable
    public final TabLayout mTabs;
    @NonNull
    public final PoiMyVisitVisitingLabelBinding mTopBar;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mInfo;
    @Nullable
    public final View mDivider2;
    @NonNull
    public final BaseButtonBinding mStatusView;
    @Nullable
    public final TextView mLabelOne;
    @Nullable
    public final TextView mLabelTwo;
    @NonNull
    public final ConstraintLayout mFooter;
    @Nullable
    public final TextView mFooterLabel;
    @Nullable
    public final TextView mFooterValue;

    /**
     * Returns the binding already tagged on this view or creates one through DataBindingUtil; the
     * generic result is assigned without a check, so the view must come from a layout whose
     * binding is this class.
     */
    public static MapPartsBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
