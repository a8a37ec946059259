/*
 * Maps each memo-editor view event to a UI action. A CloseEvent asks the user to confirm deleting
 * the memo, with DeleteMemoAction as the OK action. A ShowSavedEvent calls the fragment's
 * confirmExit, and a NavigateBackEvent opens the system document picker for images. A
 * ShowImagePreview navigates through OpenImagePreviewAction. The singleton events are compared by
 * equality, while ShowImagePreview carries data and is matched by type.
 */
package app.originalroute;

import android.content.Intent;

import app.combine.FragmentDialogs;

import app.text.UiText;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditMemoFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MemoEventHandler extends Lambda implements Function1 {
    public final OriginalRouteEditMemoFragment fragment;

    public MemoEventHandler(OriginalRouteEditMemoFragment originalRouteEditMemoFragment) {
        super(1);
        this.fragment = originalRouteEditMemoFragment;
    }

    @Override
    public final Object invoke(Object event) {
        OriginalRouteEditMemoViewModel.ViewEvent memoEvent = (OriginalRouteEditMemoViewModel.ViewEvent)event;
        // A null event throws here. An event that matches none of the branches falls through and
        // returns Unit with no effect.
        Intrinsics.checkNotNullParameter(memoEvent, "event");
        OriginalRouteEditMemoFragment originalRouteEditMemoFragment = this.fragment;
        KProperty<Object>[] fragmentBindings = OriginalRouteEditMemoFragment.bindingProperties;
        Objects.requireNonNull(originalRouteEditMemoFragment);
        if (Intrinsics.areEqual(memoEvent, OriginalRouteEditMemoViewModel.ViewEvent.CloseEvent.INSTANCE)) {
            // Pressing OK runs DeleteMemoAction, which saves the memo list without this section's
            // memo.
            FragmentDialogs.showCommonDialog$default(originalRouteEditMemoFragment, null, null, null,
                    new UiText.Resource(R.string.transportation_original_route_memo_delete_dialog_description),
                    new UiText.Resource(R.string.ok), new DeleteMemoAction(originalRouteEditMemoFragment),
                    new UiText.Resource(R.string.cancel), null, null, null, null, 32647);
        } else if (Intrinsics.areEqual(memoEvent, OriginalRouteEditMemoViewModel.ViewEvent.ShowSavedEvent.INSTANCE)) {
            originalRouteEditMemoFragment.confirmExit();
        } else if (Intrinsics.areEqual(memoEvent, OriginalRouteEditMemoViewModel.ViewEvent.NavigateBackEvent.INSTANCE)) {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            originalRouteEditMemoFragment.activityLauncher.launch(intent);
        } else if (memoEvent instanceof OriginalRouteEditMemoViewModel.ViewEvent.ShowImagePreview) {
            originalRouteEditMemoFragment.sendWithOptions(originalRouteEditMemoFragment, null, new OpenImagePreviewAction(memoEvent));
        }
        return Unit.INSTANCE;
    }
}
