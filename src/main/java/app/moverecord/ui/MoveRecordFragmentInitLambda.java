/*
 * Click action for a move record section card. Each invocation reads the section's action-source
 * geometry and launches OnMoveSectionCardClickCoroutine with it in the view model's scope, so the
 * work is tied to the view model's lifetime rather than the fragment's.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.record.Geometry;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class MoveRecordFragmentInitLambda extends Lambda implements Function0 {
    public final MoveRecordFragment $fragment;
    public final MoveRecordSectionListUiModel $section;

    public MoveRecordFragmentInitLambda(MoveRecordFragment moveRecordFragment, MoveRecordSectionListUiModel moveRecordSectionListUiModel) {
        super(0);
        this.$fragment = moveRecordFragment;
        this.$section = moveRecordSectionListUiModel;
    }

    @Override
    public final Unit invoke() {
        MoveRecordFragment moveRecordFragment = this.$fragment;
        KProperty<Object>[] delegatedProperties = MoveRecordFragment.$$delegatedProperties;

        MoveRecordViewModel viewModel = moveRecordFragment.getViewModel();
        // The geometry is taken from the captured section when invoke runs, not when this action
        // is built.
        Geometry geometry = this.$section.actionSource.geometry;

        // launch returns at once, so invoke returns Unit without waiting for the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new OnMoveSectionCardClickCoroutine(viewModel, geometry).run(continuation));
        return Unit.INSTANCE;
    }
}
