/*
 * Coroutine step that receives a newly loaded bookmark list. It hides the view model's snackbar
 * and publishes the bookmarks to the view model's state flow, each marked as unchecked. invoke
 * calls create, which stores the list in result on a new instance, and then runs invokeSuspend on
 * that instance. The step never suspends, and its own result is Unit.
 */
package route.top;

import app.uiparam.FlaggedValue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import valdevan.ValdeVan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryEditViewModel$loadBookmarkList$1", f = "ValdeVanAndHistoryEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValdeVanListLoader extends SuspendLambda implements Function2<List<? extends ValdeVan>, Continuation<? super Unit>, Object> {
    // This field holds the list passed to create. invokeSuspend reads it, so create must run first
    // on the instance that is resumed.
    public Object result;

    public final ValdeVanAndHistoryEditViewModel viewModel;

    public ValdeVanListLoader(ValdeVanAndHistoryEditViewModel valdeVanAndHistoryEditViewModel, Continuation<? super ValdeVanListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = valdeVanAndHistoryEditViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ValdeVanListLoader valdeVanListLoader = new ValdeVanListLoader(this.viewModel, (Continuation) continuation);
        valdeVanListLoader.result = obj;
        return (Continuation<Unit>) (Continuation) valdeVanListLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(List<? extends ValdeVan> list, Continuation<? super Unit> continuation) {
        ValdeVanListLoader valdeVanListLoader = (ValdeVanListLoader) (Object) create(list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs on the new instance that holds the list, not on this one. Its return
        // value is dropped in favor of Unit.
        valdeVanListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Iterable iterable = (List) this.result;
        // The snackbar is hidden before the new list is published.
        this.viewModel.getSnackbarController().hide();
        MutableStateFlow mutableStateFlow = this.viewModel.getBookmarkListStateFlow();
        // The capacity is the list's size when the input is a Collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every loaded bookmark starts unchecked, so any earlier selection is cleared on
            // reload.
            arrayList.add(new FlaggedValue((ValdeVan) it.next(), false));
        }
        // The whole list is replaced in one setValue, so collectors never see a partly built list.
        mutableStateFlow.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
