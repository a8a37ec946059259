/*
 * Supplies the factory that the time sheet's ViewModelLazy uses to build
 * NotificationTimeSelectViewModel, combining the sheet's assisted factory with its navigation
 * arguments through the companion's create.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import talratec.setting.ui.NotificationTimeSelectSheetArgs;
import talratec.setting.ui.NotificationTimeSelectViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class TalraTecNotificationTimeSelectSheet$ViewModelCreator extends Lambda implements Function0 {
    public TalraTecNotificationTimeSelectSheet$ViewModelCreator(AssistedViewModelFactory companion, TalraTecNotificationTimeSelectSheet sheet) {
        super(0);
        this.companion = companion;
        this.sheet = sheet;
    }

    public final AssistedViewModelFactory companion;
    public final TalraTecNotificationTimeSelectSheet sheet;

    @Override
    public final Object invoke() {
        AssistedViewModelFactory factory = this.companion;
        TalraTecNotificationTimeSelectSheet sheet = this.sheet;
        NotificationTimeSelectViewModel.AssistedFactory viewFactory = sheet.viewModelFactory;
        // viewModelFactory must be assigned before the view model is first read, or this throws
        // UninitializedPropertyAccessException naming the property.
        if (viewFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            // Never reached because the call above always throws; it only ends the branch for
            // Java.
            throw null;
        }
        // Reading navArgs here parses the arguments, so a sheet opened without arguments fails at
        // this point.
        NotificationTimeSelectSheetArgs args = (NotificationTimeSelectSheetArgs)sheet.navArgs.getValue();
        return factory.create(viewFactory, args);
    }
}
