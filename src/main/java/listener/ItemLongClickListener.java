package listener;

import android.view.View;

import app.binding.PoiDetailBinding;

import detail.PoiDetailViewModel;

import app.tabs.MainTab;

import serial.EmptySerializers;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public interface LongClickActionListener {
    }

    public final LongClickActionListener mHost;

    public ItemLongClickListener(LongClickActionListener host) {
        this.mHost = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The host must be a PoiDetailBinding, or this cast throws ClassCastException.
        PoiDetailViewModel vm = ((PoiDetailBinding) this.mHost).viewModel;

        if (vm != null) {
            MainTab tab = vm.uiStateUseCase.onCallbackAction.tab;
            // A null tab falls back to TOTALNAVI before conversion.
            int tabIndex = EmptySerializers.toTabIndex(tab == null ? MainTab.TOTALNAVI : tab);
            vm.emitEvent(new PoiDetailViewModel.PoiDetailEvent.ShowBackToTopMenu(tabIndex));
            return true;
        }

        // With no view model bound, the long click is left unconsumed.
        return false;
    }

}
