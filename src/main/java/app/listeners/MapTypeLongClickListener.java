/*
 * Long-click handler that asks the map layer view model to show the back-to-top menu for the
 * current main tab. The callback must be a MapLayerGageBinding, or the cast throws. The click
 * counts as consumed only when that binding holds a view model.
 */
package app.listeners;

import android.view.View;

import app.ui.binding2.MapLayerGageBinding;

import app.map.layer4.MapLayerViewModel;

import app.tabs.MainTab;

import maintabext.MainTabExtKt;

public final class MapTypeLongClickListener implements View.OnLongClickListener {

    public interface LongClickCallback {
    }

    public final LongClickCallback listener;

    public MapTypeLongClickListener(LongClickCallback longClickCallback) {
        this.listener = longClickCallback;
    }

    @Override
    public final boolean onLongClick(View view) {
        MapLayerViewModel mapLayerViewModel = ((MapLayerGageBinding) this.listener).mapPartsState;
        boolean consumed = false;
        if (mapLayerViewModel != null) {
            consumed = true;
            MainTab mainTab = mapLayerViewModel.uiStateUseCase.getRepository().summary;
            // When no main tab has been recorded, TOTALNAVI's menu id is used.
            int menuId = MainTabExtKt.getMenuId(mainTab == null ? MainTab.TOTALNAVI : mainTab);
            mapLayerViewModel.emitEvent(new MapLayerViewModel.MapLayerEvent.ShowBackToTopMenu(menuId));
        }
        return consumed;
    }
}
