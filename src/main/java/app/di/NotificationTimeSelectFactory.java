/*
 * Assisted factory of the notification time select sheet's view model, built from the sheet's
 * arguments alone with nothing injected.
 */
package app.di;

import talratec.setting.ui.NotificationTimeSelectSheetArgs;
import talratec.setting.ui.NotificationTimeSelectViewModel;

public final class NotificationTimeSelectFactory implements NotificationTimeSelectViewModel.AssistedFactory {
    public NotificationTimeSelectFactory() {
    }

    @Override
    public NotificationTimeSelectViewModel create(NotificationTimeSelectSheetArgs input) {
        return new NotificationTimeSelectViewModel(input);
    }
}
