package app.di;

import androidx.lifecycle.ViewModel;

import mapper.DefaultMapper;
import app.moverecord.ui.MoveRecordEditSydeLiaViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

/**
 * Creates a MoveRecordEditSydeLiaViewModel from the caller's input. The cache, location source
 * and stop-station repository come through the fragment component.
 */
public final class MoveRecordEditSydeLiaFactory implements MoveRecordEditSydeLiaViewModel.SydeLiaFactoryType {
    public final FragmentComponent.SwitchingProvider component;

    public MoveRecordEditSydeLiaFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public ViewModel create(MoveRecordEditSydeLiaInputArg input) {
        // Each view model gets its own new DefaultMapper instead of one taken from a component.
        return new MoveRecordEditSydeLiaViewModel(
            input, 
            FragmentComponent.provideZipFileCache(component.fragmentComponent), 
            FragmentComponent.provideLocationSourceFacade(component.fragmentComponent), 
            FragmentComponent.provideSydeLiaRepository(component.fragmentComponent), 
            new DefaultMapper()
        );
    }
}
