/*
 * Stateless factory that wraps a custom appeal dialog input argument in a new dialog view model on
 * every create call.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;

public final class CustomAppealDialogFactory implements CustomAppealDialogViewModel.Factory {
    @Override
    public final CustomAppealDialogViewModel create(CustomAppealDialogInputArg obj) {
        return new CustomAppealDialogViewModel(
                obj);
    }
}
