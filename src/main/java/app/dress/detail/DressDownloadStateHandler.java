/*
 * Reacts to a DownloadEvent for the captured fragment. It first clears the progress dialog's entry
 * in the given SavedStateHandle, then dispatches on the event's ordinal. Ordinal 0 launches
 * DressRegisterAndApplyContinuation for the item currently held in the detail view model, and
 * ordinal 1 shows the download error. Any other ordinal only clears the entry.
 */
package app.dress.detail;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.dress.ui.detail.DressDetailFragment;

import androidx.lifecycle.ViewModelKt;
import app.dress.widget.DownloadEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DressDownloadStateHandler extends Lambda implements Function1 {
  public final SavedStateHandle $progressDialog;
  public final DressDetailFragment this$0;

  public DressDownloadStateHandler(SavedStateHandle savedStateHandle, DressDetailFragment dressDetailFragment) {
    super(1);
    this.$progressDialog = savedStateHandle;
    this.this$0 = dressDetailFragment;
  }

  @Override
  public final Object invoke(Object event) {
    Intrinsics.checkNotNullParameter(event, "t");
    SavedStateHandle savedStateHandle = this.$progressDialog;
    // The handle is optional: with null nothing is cleared, but the event is still handled.
    if (savedStateHandle != null) {
        // resets the value stored under the progress dialog's key
        savedStateHandle.set("DressDownloadProgressDialog", null);
    }
    // The cast comes after the entry is cleared, so an argument that is not a DownloadEvent throws
    // only once that reset has already happened.
    switch (((DownloadEvent) event).ordinal()) {
        case 0:
            final DressDetailFragment dressDetailFragment = this.this$0;
            DressDetailViewModel dressDetailViewModel = dressDetailFragment.getDetailViewModel();
            // The item is read when the event arrives, and if the view model holds none, the
            // success is dropped without launching any work.
            DressDetailItem item = dressDetailViewModel.mutableState.getValue();
            if (item != null) {
                // Launched in the view model's scope rather than the fragment's, so the work is
                // tied to the view model's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dressDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DressRegisterAndApplyContinuation(dressDetailViewModel, item).invoke(continuation));
            }
            break;
        case 1:
            DressDetailFragment.showDownloadError(this.this$0);
            break;
    }
    return Unit.INSTANCE;
  }

}
