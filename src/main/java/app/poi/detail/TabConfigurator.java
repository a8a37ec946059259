package app.poi.detail;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final PoiDetailFragment fragment;
    public final PoiDetailResultUiModel uiModel;

    public TabConfigurator(PoiDetailFragment poiDetailFragment, PoiDetailResultUiModel poiDetailResultUiModel) {
        this.fragment = poiDetailFragment;
        this.uiModel = poiDetailResultUiModel;
    }

    /**
     * index must be a valid position in tabList, otherwise get throws. The entry's title
     * resource is resolved through the fragment.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        tab.setText(this.fragment.getString(this.uiModel.tabList.get(index).titleResId()));
    }
}
