/*
 * No-argument callback that fetches the fragment's view model, calls
 * onClickClearSpecifyTrainButton on it and returns Unit.
 */
package talratec.detail;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * OK action of the clear-specified-train dialog. It only launches the view model's
 * onClickClearSpecifyTrainButton job and returns at once, without waiting for it.
 */
public final class ReloadDataFunction extends Lambda implements Function0 {

    public final TalraTecDetailFragment fragment;

    public ReloadDataFunction(TalraTecDetailFragment talraTecDetailFragment) {
        super(0);
        this.fragment = talraTecDetailFragment;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        KProperty<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        // getViewModel is called only when the callback runs, so the view model is resolved at the
        // moment OK is pressed, not when the dialog is built.
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        // Nothing is passed to the view model; the call relies entirely on state the view model
        // already holds.
        viewModel.onClickClearSpecifyTrainButton();
        return Unit.INSTANCE;
    }
}
