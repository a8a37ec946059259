/*
 * Handles a tap on one shortcut button by choosing a ViewModelEffect from the member flag and spot
 * type fixed at construction. It then emits that effect through the owning ViewModel on a
 * coroutine in that ViewModel's scope. The ViewModel creates one instance per button each time
 * membership changes, so the flag never changes for a given instance.
 */
package com.sysazo.local.sysazo.route.ui.top;

import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;

import status.model.ButtonStateViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.coroutines.EmptyCoroutineContext;

import app.navigation.page.Page;

import app.lanrazo.MyPlaceType;

import route.top.EmitEventContinuationKt;
import route.top.LanraZoType;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShortcutClickAction implements ButtonStateViewModel.ButtonStateCallback {
    public final boolean isFree;
    public final LanraZoType spotType;
    public final ValdeVanAndHistoryWithShortcutViewModel model;

    public ShortcutClickAction(boolean isFree, LanraZoType lanraZoType, ValdeVanAndHistoryWithShortcutViewModel valdeVanAndHistoryWithShortcutViewModel) {
        this.isFree = isFree;
        this.spotType = lanraZoType;
        this.model = valdeVanAndHistoryWithShortcutViewModel;
    }

    @Override // status.model.ButtonStateViewModel.ButtonStateCallback
    public void onClick() {
        ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect viewModelEffect;
        if (this.isFree) {
            // For a free member the spot type's ordinal is never consulted, so home and office
            // buttons alike yield an induction page built from spotType.type.
            viewModelEffect = new ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowInduction(new WebViewInputArg.PageInputArg(new Page.Induction(this.spotType.type, null), null, null, null, false, false, 254));
        } else {
            // Spot order: home, office, then the shortcut without a registration dialog
            int ordinal = this.spotType.ordinal();
            // Tied to the LanraZoType declaration order. Reordering the constants changes which
            // effect is picked, and any ordinal above 2 throws.
            if (ordinal == 0) {
                viewModelEffect = new ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowNoRegistrationDialog(MyPlaceType.HOME);
            } else if (ordinal == 1) {
                viewModelEffect = new ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowNoRegistrationDialog(MyPlaceType.OFFICE);
            } else if (ordinal == 2) {
                viewModelEffect = Unspecified.INSTANCE;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Copied to a final local because the lambda below can only capture effectively final
        // variables.
        final ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect effect = viewModelEffect;
        // Launching in the ViewModel's scope ties the emission to that ViewModel, so it is
        // cancelled when the ViewModel is cleared, and the click returns at once without waiting
        // for the emit.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventContinuationKt.emitEvent(this.model, effect, continuation));
    }
}
