package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogParameter;

import commondialog.NavitimeCommonDialogViewModel;

public final class SysazoCommonDialogViewModelFactory
        implements NavitimeCommonDialogViewModel.Factory {

    /**
     * Needs no holder. The dialog view model is built from the SysazoCommonDialogParameter
     * argument alone.
     */
    @Override
    public ViewModel create(Object o) {
        SysazoCommonDialogParameter sysazoCommonDialogParameter = (SysazoCommonDialogParameter) o;
        return new NavitimeCommonDialogViewModel(sysazoCommonDialogParameter);
    }
}
