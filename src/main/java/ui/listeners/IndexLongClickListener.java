/*
 * Opens the back-to-top menu on a long press by emitting ShowBackToTopMenu with the menu id of the
 * current main tab. The owner must be a RouteNavigationBinding. Its spaceState view model supplies
 * the tab and receives the event.
 */
package ui.listeners;

import android.view.View;

import app.databinding.RouteNavigationBinding;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.tabs.MainTab;

import maintabext.MainTabExtKt;

public final class IndexLongClickListener implements View.OnLongClickListener {
    public final ActionTarget owner;

    public IndexLongClickListener(ActionTarget owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        // An owner that is not a RouteNavigationBinding throws ClassCastException here.
        NavigationRouteViewModel viewModel = ((RouteNavigationBinding) this.owner).spaceState;
        boolean handled = false;
        if (viewModel != null) {
            MainTab currentTab = viewModel.uiStateUseCase.getRepository().summary;
            // With no stored tab, TOTALNAVI is used, so a menu id is always available.
            if (currentTab == null) {
                currentTab = MainTab.TOTALNAVI;
            }
            int tabId = MainTabExtKt.getMenuId(currentTab);
            viewModel.emitEvent(new NavigationRouteViewModel.NavigationEvent.ShowBackToTopMenu(tabId));
            handled = true;
        }
        // Returns false when the binding has no view model, leaving the long press unconsumed.
        // Otherwise returns true.
        return handled;
    }

    public interface ActionTarget {
    }
}
