/*
 * Handles a folder-selection result delivered to the edit screen. It first clears the result's
 * entry in the SavedStateHandle, then writes the chosen folder id and name into the view model's
 * spot edit input. The other input fields (name, address name, phone and note) are carried over
 * from the current state by reference, so only the folder changes.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import app.lanrazo.MyFolderSelectResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoFolderUpdateAction extends Lambda implements Function1 {
    public final SavedStateHandle $savedState$inlined;
    public final String $savedStateKey$inlined;
    public final LanraZoEditFragment $this_setupEvents;

    public LanraZoFolderUpdateAction(SavedStateHandle savedStateHandle, String str, LanraZoEditFragment fragment) {
        super(1);
        this.$savedState$inlined = savedStateHandle;
        this.$savedStateKey$inlined = str;
        this.$this_setupEvents = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // The result arrives untyped. A null throws here, and anything that is not a
        // MyFolderSelectResult fails at the cast below.
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$savedState$inlined;
        // Clearing the key removes the stored result before it is applied. With a null handle this
        // step is skipped and the update still runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$savedStateKey$inlined, null);
        }
        MyFolderSelectResult result = (MyFolderSelectResult) t;
        LanraZoEditFragment fragment = this.$this_setupEvents;
        LanraZoEditFragment.CompanionObject companion = LanraZoEditFragment.Companion;
        LanraZoEditViewModel viewModel = fragment.getViewModel();
        String folderId = result.folderId;
        String folderName = result.folderName;
        // folderId and folderName must both be non-null, or the method throws before the state is
        // touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        MutableStateFlow inputState = viewModel.getMutableSpotEditInfo();
        Object oldValue;
        MutableLiveData<String> name;
        MutableLiveData<String> addressName;
        MutableLiveData<String> phone;
        MutableLiveData<String> note;
        // Replaces the folder of the current input, retrying on concurrent changes.
        do {
            oldValue = inputState.getValue();
            LanraZoEditInfo input = (LanraZoEditInfo) oldValue;
            // These four fields are read again on each pass, so a retry never writes LiveData
            // references taken from an older state.
            name = input.name;
            addressName = input.addressName;
            phone = input.phone;
            note = input.note;
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(addressName, "addressName");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(note, "note");
        } while (!inputState.compareAndSet(oldValue, new LanraZoEditInfo(name, addressName, phone, folderId, folderName, note, null)));
        return Unit.INSTANCE;
    }
}
