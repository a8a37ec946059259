/*
 * Handles a long click by having the POI detail view model emit a back-to-top menu event carrying
 * the menu id of the current main tab.
 */
package listener;

import android.view.View;

import app.binding.PoiDetailBinding;

import app.poi.detail.PoiDetailViewModel;

import app.tabs.MainTab;

import maintabext.MainTabExtKt;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public interface LongClickActionListener {
    }

    public final LongClickActionListener mHost;

    public ItemLongClickListener(LongClickActionListener host) {
        this.mHost = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The host must be a PoiDetailBinding; any other host makes this cast throw
        // ClassCastException.
        PoiDetailViewModel vm = ((PoiDetailBinding) this.mHost).mMapViewModel;

        if (vm != null) {
            MainTab tab = vm.uiStateUseCase.getRepository().summary;
            // When no summary tab is set, the menu id of TOTALNAVI is used.
            int tabIndex = MainTabExtKt.getMenuId(tab == null ? MainTab.TOTALNAVI : tab);
            vm.emitEvent(new PoiDetailViewModel.PoiDetailEvent.ShowBackToTopMenu(tabIndex));
            return true;
        }

        // Without a view model, the long click is reported as not handled.
        return false;
    }

}
