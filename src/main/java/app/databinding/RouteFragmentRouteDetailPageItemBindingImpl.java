/*
 * Binds a route-detail pager page from two variables: viewDataB, a pager view model, and
 * viewDataA, a page item view model. It drives a list's top padding, a scroll view's visibility
 * and an included loading layout. Pending work is tracked as bits: 0x1 means the bookmark LiveData
 * changed, 0x2 means the banner-height LiveData changed, 0x4 means viewDataB was set, 0x8 means
 * viewDataA was set and 0x10 means full invalidation. executeBindings splits its work by mask, so
 * for example a bookmark change alone re-reads only the bookmark flag and leaves the padding
 * untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import app.route.detail.RouteDetailPageItemViewModel;
import app.route.detail.RouteDetailPagerViewModel;
import app.text.DimensionValue;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteFragmentRouteDetailPageItemBindingImpl extends TwoRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-work bits listed above. invalidateAll replaces the starting -1 with 0x10.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mContainer;
    public final MultiSectionLayoutBase mLoadingLayout;
    public final ScrollView mScrollView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root container at slot 0 includes loading_layout, whose binding lands at slot 3.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_page_recycler_view_for_screen_shot, 4);
        sViewsWithIds.put(R.id.route_detail_page_induction_gradient, 5);
        sViewsWithIds.put(R.id.route_detail_page_induction_container, 6);
    }

    public RouteFragmentRouteDetailPageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RouteFragmentRouteDetailPageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 5 is the gradient view, 1 the first list and 4 the screenshot list.
        super(bindingComponent, root, (View) bindings[5], (RecyclerView) bindings[1],
                (RecyclerView) bindings[4]
        );
        // This view is only looked up into a local. Nothing binds to it.
        final FragmentContainerView inductionContainer = (FragmentContainerView) bindings[6];
        this.mContainer = (FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLoadingLayout = (MultiSectionLayoutBase) bindings[3];
        setContainedBinding(this.mLoadingLayout);
        this.mScrollView = (ScrollView) bindings[2];
        this.mScrollView.setTag(null);
        this.firstList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewDataB(RouteDetailPagerViewModel viewDataB) {
        this.viewDataB = viewDataB;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 34 is the id that setVariable routes to setViewDataB, and 45 is the id routed to
        // setViewDataA.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setViewDataA(RouteDetailPageItemViewModel viewDataA) {
        this.viewDataA = viewDataA;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setViewDataB((RouteDetailPagerViewModel) variable);
        }
        else if (45 == variableId) {
            setViewDataA((RouteDetailPageItemViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteDetailPagerViewModel viewDataB = this.viewDataB;
        RouteDetailPageItemViewModel viewDataA = this.viewDataA;
        // 22 is 0x2 | 0x4 | 0x10: a banner-height change, a new viewDataB or a full invalidation.
        long bannerDirtyFlags = dirtyFlags & 22L;
        StatusViewModel viewDataALoadingIndicator = null;
        DimensionValue viewDataBAdBannerHeightCombined;

        if (bannerDirtyFlags != 0L) {
            LiveData<DimensionValue> viewDataBAdBannerHeightCombined1 = null;
            if (viewDataB != null) {
                // read viewDataB.adBannerHeightCombined
                viewDataBAdBannerHeightCombined1 = viewDataB.getAdBannerHeightCombined();
            }
            // Slot 1 observes the banner height. A null LiveData drops the earlier observer.
            updateLiveDataRegistration(1, viewDataBAdBannerHeightCombined1);
            if (viewDataBAdBannerHeightCombined1 != null) {
                // read viewDataB.adBannerHeightCombined.getValue()
                viewDataBAdBannerHeightCombined = viewDataBAdBannerHeightCombined1.getValue();
            } else {
                viewDataBAdBannerHeightCombined = null;
            }
        } else {
            viewDataBAdBannerHeightCombined = null;
        }
        // 25 is 0x1 | 0x8 | 0x10: a bookmark change, a new viewDataA or a full invalidation.
        long bookmarkDirtyFlags = dirtyFlags & 25L;
        boolean scrollViewVisible = false;
        if (bookmarkDirtyFlags != 0L) {
            LiveData<Boolean> viewDataAHasBookmarkLiveData = null;
            if (viewDataA != null) {
                // read viewDataA.hasBookmarkLiveData
                viewDataAHasBookmarkLiveData = viewDataA.getHasBookmarkLiveData();
            }
            // Slot 0 observes the bookmark flag. In the next statement a null LiveData or a null
            // value unboxes to false, so the scroll view shows: true hides it, while false or null
            // shows it.
            updateLiveDataRegistration(0, viewDataAHasBookmarkLiveData);
            // read !viewDataA.hasBookmarkLiveData.getValue()
            scrollViewVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    viewDataAHasBookmarkLiveData != null ? viewDataAHasBookmarkLiveData.getValue() : null));
            // 24 is 0x8 | 0x10, a subset of 25, so a bookmark-only change never re-reads the
            // loading indicator.
            if ((dirtyFlags & 24L) != 0L && viewDataA != null) {
                // read viewDataA.loadingIndicator
                viewDataALoadingIndicator = viewDataA.getLoadingIndicator();
            }
        }
        if ((dirtyFlags & 24L) != 0) {
            // If viewDataA is null, null is pushed to the included layout.
            this.mLoadingLayout.setViewModel(viewDataALoadingIndicator);
        }
        if (bookmarkDirtyFlags != 0L) {
            ViewExtensionsKt.setVisible(this.mScrollView, scrollViewVisible);
        }
        if (bannerDirtyFlags != 0L) {
            // A null height is passed straight to setPaddingTop.
            UtilsKt.setPaddingTop(this.firstList, viewDataBAdBannerHeightCombined);
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(mLoadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside masks 22, 25 and 24, so every view is rebound.
            mDirtyFlags = 0x10L;
        }
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The slot numbers match updateLiveDataRegistration: 0 is the bookmark flag and 1 is the
        // banner height.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataAHasBookmarkLiveData((LiveData<Boolean>) observable, fieldId);
            case 1 :
                return onChangeViewDataBAdBannerHeightCombined((LiveData<DimensionValue>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataAHasBookmarkLiveData(LiveData<Boolean> ViewDataAHasBookmarkLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataBAdBannerHeightCombined(LiveData<DimensionValue> ViewDataBAdBannerHeightCombined, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout's LiveData observation follows the same
        // lifecycle.
        mLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
