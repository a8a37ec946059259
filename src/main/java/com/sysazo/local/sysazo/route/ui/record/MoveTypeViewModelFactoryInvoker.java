/*
 * Produces MoveRecordEditSelectMoveTypeFragment's view model by passing the fragment's
 * viewModelFactory and its navigation input to an assisted factory's create.
 */
package com.sysazo.local.sysazo.route.ui.record;

import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSelectMoveTypeInputArg;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.moverecord.ui.MoveRecordEditSelectMoveTypeViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class MoveTypeViewModelFactoryInvoker extends Lambda implements Function0 {
    public final AssistedViewModelFactory $this_viewModels;
    public final MoveRecordEditSelectMoveTypeFragment this$0;

    public MoveTypeViewModelFactoryInvoker(AssistedViewModelFactory assistedViewModelFactory, MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment) {
        super(0);
        this.$this_viewModels = assistedViewModelFactory;
        this.this$0 = moveRecordEditSelectMoveTypeFragment;
    }

    @Override
    public final Object invoke() {
        MoveRecordEditSelectMoveTypeFragment fragment = this.this$0;
        // Both values are read when invoke runs, not at construction, so the field must be set and
        // arguments present by the first getViewModel call; missing arguments throw from
        // getViewState.
        MoveRecordEditSelectMoveTypeViewModel.ViewModelFactory viewModelFactory = fragment.viewModelFactory;
        MoveRecordEditSelectMoveTypeInputArg input = fragment.getViewState().input;
        return this.$this_viewModels.create(viewModelFactory, input);
    }
}
