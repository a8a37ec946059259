/*
 * Supplies the factory that the date sheet's ViewModelLazy uses to build
 * NotificationDateSelectViewModel, combining the sheet's assisted factory with its navigation
 * arguments through the companion's create.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talratec.setting.ui.NotificationDateSelectSheetArgs;
import talratec.setting.ui.NotificationDateSelectViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class TalraTecNotificationDateSelectSheet$ViewModelCreator extends Lambda implements Function0 {
    public TalraTecNotificationDateSelectSheet$ViewModelCreator(AssistedViewModelFactory companion, TalraTecNotificationDateSelectSheet sheet) {
        super(0);
        this.companion = companion;
        this.sheet = sheet;
    }

    public final AssistedViewModelFactory companion;
    public final TalraTecNotificationDateSelectSheet sheet;

    @Override
    public final Object invoke() {
        TalraTecNotificationDateSelectSheet sheet = this.sheet;
        NotificationDateSelectViewModel.ViewModelAssistedFactory viewModelAssistedFactory = sheet.viewModelFactory;
        // viewModelFactory must be assigned before the view model is first read, or this throws
        // UninitializedPropertyAccessException naming the property.
        if (viewModelAssistedFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            // Never reached because the call above always throws; it only ends the branch for
            // Java.
            throw null;
        } else {
            // Reading navArgs here parses the arguments, so a sheet opened without arguments fails
            // at this point.
            NotificationDateSelectSheetArgs args = (NotificationDateSelectSheetArgs)sheet.navArgs.getValue();
            return this.companion.create(viewModelAssistedFactory, args);
        }
    }
}
