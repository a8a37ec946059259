/*
 * Builds the notification date selection view model from its sheet arguments. It holds no fields,
 * so it needs no component, and the arguments go straight to the constructor.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import talratec.setting.ui.NotificationDateSelectSheetArgs;
import talratec.setting.ui.NotificationDateSelectViewModel;

public final class LinkSelectArgFactory implements NotificationDateSelectViewModel.ViewModelAssistedFactory {
    @Override
    public final NotificationDateSelectViewModel create(NotificationDateSelectSheetArgs obj) {
        NotificationDateSelectSheetArgs notificationDateSelectSheetArgs = obj;
        return new NotificationDateSelectViewModel(notificationDateSelectSheetArgs);
    }
}
