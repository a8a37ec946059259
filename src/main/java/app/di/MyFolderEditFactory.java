/*
 * Creates a MyFolderEditViewModel from its input alone; the factory keeps no state and needs no
 * component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.myfolder.MyFolderEditViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderEditInputArg;

public final class MyFolderEditFactory implements MyFolderEditViewModel.ViewModelAssistedFactory {
    public MyFolderEditFactory() {
    }

    @Override
    public MyFolderEditViewModel create(MyFolderEditInputArg input) {
        return new MyFolderEditViewModel(input);
    }
}
