/*
 * Holds the edit-top screen's move records in a state flow seeded from the input argument. The
 * companion turns an assisted creator and its argument into a ViewModelProvider.Factory.
 */
package app.moverecord.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditTopInputArg;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditTopViewModel extends ViewModel {
    public static final Companion Companion = new Companion();

    public final MutableStateFlow mutableRecordList;
    /**
     * Points to the very same flow object as mutableRecordList, so a value set through either one
     * is seen by both.
     */
    public final MutableStateFlow recordList;

    public MoveRecordEditTopViewModel(MoveRecordEditTopInputArg arg) {
        super();
        // A null argument fails here, before any flow is created.
        Intrinsics.checkNotNullParameter(arg,"input");
        this.mutableRecordList = StateFlowKt.MutableStateFlow(arg.getRecordList());
        this.recordList = this.mutableRecordList;
    }

    public interface MoveRecordEditTopViewModelAssistedFactory extends ViewModelCreator<MoveRecordEditTopViewModel, MoveRecordEditTopInputArg> {
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator creator, Object arg) {
            // Both casts throw ClassCastException if the caller passes another creator or argument
            // type.
            final MoveRecordEditTopViewModelAssistedFactory factory = (MoveRecordEditTopViewModelAssistedFactory) creator;
            final MoveRecordEditTopInputArg input = (MoveRecordEditTopInputArg) arg;
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(factory, input);
        }
    }
}
