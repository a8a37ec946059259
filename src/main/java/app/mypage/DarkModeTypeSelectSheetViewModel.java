/*
 * Backs the dark mode type select sheet. The constructor turns every DarkModeType constant into a
 * radio button, publishes the buttons as one group with the input's type checked, and wires
 * selection to a coroutine. Each selection runs DarkModeTypeSelectSheetInitAction in
 * viewModelScope, so that work stops when the view model is cleared. The nested factory adapts an
 * assisted creator and an input into a ViewModelProvider.Factory.
 */
package app.mypage;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.DarkModeTypeSelectSheetInputArg;

import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import uistate.UiStateUseCase;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class DarkModeTypeSelectSheetViewModel extends ViewModel {
    public static final DarkModeTypeSelectSheetViewModelFactory Companion = new DarkModeTypeSelectSheetViewModelFactory();
    public final UiStateUseCase uiStateUseCase;
    /**
     * No replay and no buffer with SUSPEND: an emitter waits until collectors take the event, and
     * a collector that subscribes later never sees earlier events.
     */
    public final MutableSharedFlow mutableEvents = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * events and uiState are the same objects as the mutable fields, exposed under other names.
     */
    public final MutableSharedFlow events = this.mutableEvents;
    public final MutableLiveData<RadioBottomGroup<DarkModeType>> mutableUiState = new MutableLiveData<>();
    public final MutableLiveData uiState = this.mutableUiState;

    public DarkModeTypeSelectSheetViewModel(DarkModeTypeSelectSheetInputArg darkModeTypeSelectSheetInputArg, UiStateUseCase darkModeTypeSelectUseCase) {
        Intrinsics.checkNotNullParameter(darkModeTypeSelectSheetInputArg, "input");
        Intrinsics.checkNotNullParameter(darkModeTypeSelectUseCase, "uiStateUseCase");
        this.uiStateUseCase = darkModeTypeSelectUseCase;
        DarkModeType darkModeType = darkModeTypeSelectSheetInputArg.getDarkModeType();
        DarkModeType[] darkModeTypes = DarkModeType.values();
        // Buttons follow the declaration order of DarkModeType, and each gets a freshly generated
        // view id, so the ids differ between instances of this view model.
        ArrayList<RadioButtonViewModel<DarkModeType>> buttons = new ArrayList<>(darkModeTypes.length);
        for (DarkModeType type : darkModeTypes) {
            buttons.add(new RadioButtonViewModel<>(View.generateViewId(), type, DarkModeTypeTextKt.toUiText(type), null, null, 24));
        }
        // The button of the current dark mode type starts out checked
        for (RadioButtonViewModel button : buttons) {
            if (button.item == darkModeType) {
                // Example: if the input holds the second constant, the second button's view id
                // becomes the checked id. The callback launches one coroutine for each selection.
                this.mutableUiState.setValue(new RadioBottomGroup<>(buttons, button.viewId, selected -> BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new DarkModeTypeSelectSheetInitAction(this, selected).invoke($completion))));
                return;
            }
        }
        // Reached only when no button's item equals the input's type, for example when the input
        // holds null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public interface Factory extends ViewModelCreator<DarkModeTypeSelectSheetViewModel, DarkModeTypeSelectSheetInputArg> {}

    /**
     * Turns the assisted factory and input into a ViewModelProvider.Factory.
     */
    public static final class DarkModeTypeSelectSheetViewModelFactory implements AssistedViewModelFactory<Factory, DarkModeTypeSelectSheetInputArg> {
        @Override
        public final ViewModelProvider.Factory create(Factory factory, DarkModeTypeSelectSheetInputArg input) {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(factory, input);
        }
    }
}
