/*
 * One callback class serving three roles, chosen by kind and by what target is. Kind 0 handles an
 * image-picker result for the memo screen. Any other kind parses a billing result and forwards it
 * to a function. As an OkHttp EventListener.Factory, it hands out the target listener. Whoever
 * constructs it must choose kind and target together.
 */
package app.originalroute;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;

import app.billing2.PurchaseResultParcelable;


import app.snackbar.SnackbarMessage;


import app.text.UiText;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResultCallback implements ActivityResultCallback, EventListener.Factory {
    /**
     * 0 selects the memo image branch; every other value selects billing.
     */
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    OriginalRouteEditMemoFragment fragment = (OriginalRouteEditMemoFragment) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    KProperty<Object>[] bindingProperties = OriginalRouteEditMemoFragment.bindingProperties;
                    // -1 is Activity.RESULT_OK; cancelled picks, and OK results without data, are
                    // ignored.
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            OriginalRouteEditMemoViewModel viewModel = fragment.getViewModel();
                            ArrayList arrayList = new ArrayList();
                            // A multi-selection arrives as ClipData, while a single pick comes
                            // only as the intent's data URI, which may be absent.
                            ClipData clipData = intent.getClipData();
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                for (int i = 0; i < itemCount; i++) {
                                    Uri uri = clipData.getItemAt(i).getUri();
                                    arrayList.add(uri);
                                }
                            } else {
                                Uri data = intent.getData();
                                if (data != null) {
                                    arrayList.add(data);
                                }
                            }
                            int size = ((List) viewModel.getImages().getValue()).size();
                            // A memo holds at most five images, and take keeps only the first 5
                            // minus size picks. Example: 3 stored and 4 picked gives 7, so the
                            // limit message shows and take(2) keeps the first two; the other two
                            // are dropped.
                            if (arrayList.size() + size > 5) {
                                viewModel.showMessage(new SnackbarMessage(new UiText.Resource(R.string.transportation_original_route_memo_image_limit_over), null, 0, 6, null));
                            }
                            int index = 0;
                            for (Object item : CollectionsKt.take(arrayList, 5 - size)) {
                                int nextIndex = index + 1;
                                // Guards the running position against int overflow, as Kotlin's
                                // indexed iteration does.
                                if (index >= 0) {
                                    final int position = index;
                                    // Each image gets its own coroutine, given the prior image
                                    // count and its position among the new picks. With 3 stored,
                                    // the two kept picks get positions 0 and 1, and each is
                                    // launched separately in the view model scope.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetImageFromGalleryCoroutine(viewModel, size, position, (Uri) item).run(continuation));
                                    index = nextIndex;
                                } else {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            default:
                {
                    // Target must be a one-argument function. It is called only when the result
                    // parses to a purchase result; otherwise the result is ignored.
                    Function1 resultAction = (Function1) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    PlayBillingActivity.PlayBillingIntents companion = PlayBillingActivity.Companion;
                    PurchaseResultParcelable parseResult = companion.parseResult(result);
                    if (parseResult != null) {
                        resultAction.invoke(parseResult);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final EventListener create(Call call) {
        // Every call gets the stored listener itself; target must be an EventListener for this role.
        return (EventListener) this.target;
    }
}
