/*
 * Builds the view model factory for MoveRecordEditSydeLiaViewModel on demand. It passes the
 * fragment's viewModelFactory and its input argument to the AssistedViewModelFactory, so the view
 * model is created with that argument.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.factory.AssistedViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRecordEditSydeLiaFragment$FactoryProducer extends Lambda implements Function0 {
    public final AssistedViewModelFactory factoryProvider;
    public final MoveRecordEditSydeLiaFragment fragment;

    @Override
    public final Object invoke() {
        MoveRecordEditSydeLiaFragment fragment = this.fragment;
        MoveRecordEditSydeLiaViewModel.SydeLiaFactoryType viewModelFactory = fragment.viewModelFactory;
        // viewModelFactory must be assigned before the view model is first read; otherwise an
        // UninitializedPropertyAccessException is thrown and the following throw is never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // The argument is read from the fragment at the moment the factory is built, not when the
        // fragment is constructed.
        MoveRecordEditSydeLiaInputArg inputArg = MoveRecordEditSydeLiaFragment.getInputArg(fragment);
        return factoryProvider.create(viewModelFactory, inputArg);
    }

    public MoveRecordEditSydeLiaFragment$FactoryProducer(AssistedViewModelFactory factoryProvider, MoveRecordEditSydeLiaFragment fragment) {
        super(0);
        this.factoryProvider = factoryProvider;
        this.fragment = fragment;
    }
}
