/*
 * Reacts to the outcome of a dress download. It first clears the saved progress-dialog entry. On
 * the first event constant it registers and applies the item currently selected in the manage view
 * model, on that view model's coroutine scope. On the second constant it shows the fragment's
 * download error, and any other event only clears the entry.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;

import androidx.lifecycle.ViewModelKt;

import app.dress.widget.DownloadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressDownloadProgressHandler extends Lambda implements Function1 {
    public final SavedStateHandle store;
    public final DressManageFragment fragment;

    public DressDownloadProgressHandler(SavedStateHandle store, DressManageFragment fragment) {
        super(1);
        this.store = store;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        DownloadEvent downloadEvent = (DownloadEvent) t;
        // The entry is cleared before branching, so it is dropped for every event, including ones
        // that take neither branch; a null store skips the clearing.
        if (this.store != null) {
            this.store.set("DressDownloadProgressDialog", null);
        }
        switch (downloadEvent.ordinal()) {
            case 0:
                DressManageFragment fragment = this.fragment;
                KProperty<Object>[] kPropertyArr = DressManageFragment.propertyRefs;
                DressManageViewModel model = fragment.getManageViewModel();
                // If no item is selected this throws IllegalArgumentException and nothing is
                // launched.
                DressManageItem item = model.getSelectedItem();
                if (item == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // The coroutine runs in the view model scope, so it keeps going after the fragment
                // view is destroyed and is cancelled only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> RegisterAndApplyCoroutineKt.registerAndApplyCoroutine(model, item, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            case 1:
                DressManageFragment.showDownloadError(this.fragment);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
