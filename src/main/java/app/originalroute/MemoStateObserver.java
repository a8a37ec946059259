/*
 * Applies the image preview dialog's result to the memo editor's image list. Each result first
 * clears its key in the SavedStateHandle, so a stored result is consumed only once. If the view
 * model holds a selected index, RELOAD replaces that image with a LOADING copy and starts a reload
 * coroutine, and STANDARD removes the image. Both list changes use a compareAndSet retry loop on
 * the images MutableStateFlow.
 */
package app.originalroute;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

import app.dialog.DialogSpec;

import transportation.originalroute.ui.OriginalRouteSectionsUiModel;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Reacts to the image preview dialog's result for the selected memo image. RELOAD reloads that
 * image and STANDARD (the dialog's delete) removes it. Any other value only clears the saved key.
 */
public final class MemoStateObserver extends Lambda implements Function1 {

    /**
     * Holds the dialog result under key. It may be null, and then nothing is cleared.
     */
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final OriginalRouteEditMemoFragment fragment;

    public MemoStateObserver(SavedStateHandle savedStateHandle, String str, OriginalRouteEditMemoFragment originalRouteEditMemoFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = str;
        this.fragment = originalRouteEditMemoFragment;
    }

    @Override
    public final Object invoke(Object state) {
        OriginalRouteEditMemoViewModel.DisplayedImage data;
        // A null result throws here. A non-null value that is not a DialogSpec.Preset fails at the
        // cast below with ClassCastException, after the key has already been cleared.
        Intrinsics.checkNotNullParameter(state, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set(key, null);
        }
        DialogSpec.Preset imageLoadState = (DialogSpec.Preset)state;
        if (imageLoadState == DialogSpec.Preset.RELOAD) {
            OriginalRouteEditMemoFragment originalRouteEditMemoFragment = fragment;
            KProperty<Object>[] fragmentBindings = OriginalRouteEditMemoFragment.bindingProperties;
            OriginalRouteEditMemoViewModel viewModel = originalRouteEditMemoFragment.getViewModel();
            Integer selectedIndex = viewModel.getSelectedImageIndex();
            // Without a selected image the result is ignored; the STANDARD branch below does the
            // same.
            if (selectedIndex != null) {
                int position = selectedIndex;
                MutableStateFlow mutableStateFlow = viewModel.getImages();
                // Mark the selected image as loading, then reload it.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    Iterable collection = (List)value;
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                    int index = 0;
                    for (Object item : collection) {
                        int nextIndex = index + 1;
                        // Guards against the index counter wrapping past Integer.MAX_VALUE.
                        // throwIndexOverflow itself throws, so the null throw is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw (RuntimeException)null;
                        }
                        OriginalRouteEditMemoViewModel.DisplayedImage image = (OriginalRouteEditMemoViewModel.DisplayedImage)item;
                        // Only the element at position changes. With three images and position 1,
                        // the result is [img0, img1 marked LOADING, img2]. A position outside the
                        // list leaves every element as it was.
                        if (position == index) {
                            image = image.copy(
                                    image.getId(),
                                    image.getPath(),
                                    image.getTempUri(),
                                    image.getDrawable(),
                                    OriginalRouteSectionsUiModel.LoadState.LOADING
                            );
                        }
                        updated.add(image);
                        index = nextIndex;
                    }
                    if (mutableStateFlow.compareAndSet(value, updated)) break;
                }
                // The list is read again after the update, so data is the LOADING copy or whatever
                // a later writer put there. getOrNull gives null for an index beyond the list, and
                // then no reload starts.
                data =
                        (OriginalRouteEditMemoViewModel.DisplayedImage)CollectionsKt.getOrNull((List)viewModel.getImages().getValue(), position);
                if (data != null) {
                    // Images without a temporary URI reload through
                    // OriginalRouteReloadImageCoroutine, and those with one through
                    // ReloadImageCoroutine. Both get the same image and position and run in
                    // viewModelScope, so they are cancelled when the view model is cleared.
                    if (data.getTempUri() == null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OriginalRouteReloadImageCoroutineKt.OriginalRouteReloadImageCoroutine(viewModel, data, position, continuation));
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadImageCoroutine(viewModel, data, position).run(continuation));
                    }
                }
            }
        } else if (imageLoadState == DialogSpec.Preset.STANDARD) {
            OriginalRouteEditMemoFragment originalRouteEditMemoFragment = fragment;
            KProperty<Object>[] fragmentBindings = OriginalRouteEditMemoFragment.bindingProperties;
            OriginalRouteEditMemoViewModel viewModel = originalRouteEditMemoFragment.getViewModel();
            Integer selectedIndex = viewModel.getSelectedImageIndex();
            if (selectedIndex != null) {
                int position = (int)selectedIndex;
                MutableStateFlow mutableStateFlow = viewModel.getImages();
                // Remove the selected image.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    List list = (List)value;
                    List<Object> remaining = CollectionsKt.toMutableList(list);
                    // remove(int) drops the element at position and shifts the later ones down, so
                    // position 1 in [a, b, c] gives [a, c]. A position outside the list throws
                    // IndexOutOfBoundsException inside the loop.
                    remaining.remove(position);
                    // The same retry as above, applied to a mutable copy so the previous list
                    // value stays unchanged.
                    if (mutableStateFlow.compareAndSet(value, remaining)) break;
                }
            }
        }
        return Unit.INSTANCE;
    }


}
