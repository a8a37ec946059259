package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogParameter;

import app.commondialog.SysazoCommonDialogViewModel;

public final class SysazoCommonDialogViewModelFactory
        implements SysazoCommonDialogViewModel.Factory {

    /**
     * Needs no holder. The dialog view model is built from the SysazoCommonDialogParameter
     * argument alone.
     */
    @Override
    public SysazoCommonDialogViewModel create(SysazoCommonDialogParameter sysazoCommonDialogParameter) {
        return new SysazoCommonDialogViewModel(sysazoCommonDialogParameter);
    }
}
