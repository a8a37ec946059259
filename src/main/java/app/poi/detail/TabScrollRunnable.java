package app.poi.detail;

import android.view.View;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

public final class TabScrollRunnable implements Runnable {
    public final PoiDetailFragment fragment;
    public final PoiDetailResultUiModel uiModel;
    public final View view;

    public TabScrollRunnable(View view, PoiDetailFragment poiDetailFragment, PoiDetailResultUiModel poiDetailResultUiModel) {
        this.view = view;
        this.fragment = poiDetailFragment;
        this.uiModel = poiDetailResultUiModel;
    }

    @Override
    public final void run() {
        View tabLayout = this.fragment.getBinding().mTabs;
        // Must run after layout, or the tops and height read 0. Example: a tab 400px below the top
        // of the bottom sheet and 100px tall gives a peek height of 400 + 60 = 460. The tabs stand in
        // the sheet's column, so their top in the sheet is the column's top and theirs in it.
        double scrollTarget = tabLayout.getTop() + ((View) tabLayout.getParent()).getTop();
        int offset = (int) (tabLayout.getHeight() * 0.6 + scrollTarget);
        this.fragment.getViewModel().peekHeight.setValue(Integer.valueOf(offset));
        this.fragment.getBinding().mPager.setCurrentItem(this.uiModel.tabInitPosition);
    }
}
