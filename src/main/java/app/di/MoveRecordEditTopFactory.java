/*
 * Creates a MoveRecordEditTopViewModel from its input alone; the factory holds no state and needs
 * no component, so one instance can serve every call.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.moverecord.ui.MoveRecordEditTopViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg;

public final class MoveRecordEditTopFactory implements MoveRecordEditTopViewModel.MoveRecordEditTopViewModelAssistedFactory {
    public MoveRecordEditTopFactory() {
    }

    @Override
    public MoveRecordEditTopViewModel create(MoveRecordEditTopInputArg input) {
        return new MoveRecordEditTopViewModel(input);
    }
}
