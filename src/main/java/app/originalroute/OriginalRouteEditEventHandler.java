/*
 * Turns each one-shot event from the route edit view model into a UI action on the owning edit
 * fragment: a navigation, an image save, a confirm dialog, or a pop back to the timetable screens.
 * It is a one-argument function object, so the fragment can pass it wherever a Kotlin lambda
 * taking the event is expected. Each call receives one event, acts on it and returns Unit. An
 * event of any type not tested here passes through with no effect.
 */
package app.originalroute;

import android.content.Context;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import app.combine.FragmentDialogs;
import app.originalroute.OriginalRouteEditViewModel.ViewEvent;
import app.text.UiText;
import image.ImageMemoryCacheKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteEditEventHandler extends Lambda implements Function1 {
    public final OriginalRouteEditFragment fragment;

    public OriginalRouteEditEventHandler(OriginalRouteEditFragment originalRouteEditFragment) {
        super(1);
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewEvent viewEvent = (ViewEvent) obj;
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        if (viewEvent instanceof ViewEvent.ShowSaveImageSheetEvent) {
            ViewEvent.ShowSaveImageSheetEvent viewEvent2 = (ViewEvent.ShowSaveImageSheetEvent) viewEvent;
            // The save-image sheet is opened first and the image is saved after it; both steps use
            // the same event's URI and bitmap.
            originalRouteEditFragment.sendWithOptions(originalRouteEditFragment, null, new SaveImageSheetNavigation(viewEvent2));
            Context requireContext = originalRouteEditFragment.requireContext();
            // requireContext throws if the fragment is no longer attached, so this branch relies
            // on the event arriving while the fragment is attached.
            ImageMemoryCacheKt.saveImage(requireContext, viewEvent2.getRouteImageUri(), viewEvent2.getRouteBitmap());
        } else if (Intrinsics.areEqual(viewEvent, ViewEvent.SaveCompletedEvent.INSTANCE)) {
            // Once saving has completed, the fragment leaves the edit screen by popping back to
            // the timetable screens.
            originalRouteEditFragment.popToTimetableScreens();
        } else if (viewEvent instanceof ViewEvent.AppendEndToOriginalRouteEvent) {
            ViewEvent.AppendEndToOriginalRouteEvent appendEvent = (ViewEvent.AppendEndToOriginalRouteEvent) viewEvent;
            originalRouteEditFragment.sendWithOptions(originalRouteEditFragment, null, new NavigateToTimetableDirectionList(appendEvent));
        } else if (viewEvent instanceof ViewEvent.ShowDeleteLastSectionConfirmDialogEvent) {
            ViewEvent.ShowDeleteLastSectionConfirmDialogEvent viewEvent3 = (ViewEvent.ShowDeleteLastSectionConfirmDialogEvent) viewEvent;
            // The dialog's OK button runs OriginalRouteRemoveLastSectionsAction against this
            // fragment. The message text comes from the event, while the title and the OK and
            // Cancel labels are fixed string resources.
            FragmentDialogs.showCommonDialog$default(originalRouteEditFragment, null, new UiText.Resource(R.string.transportation_original_route_delete_section_dialog_title), null, viewEvent3.getMessageText(), new UiText.Resource(R.string.ok), new OriginalRouteRemoveLastSectionsAction(originalRouteEditFragment), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
        } else if (viewEvent instanceof ViewEvent.ShowSydeLia) {
            // The whole event is handed to SydeLiaNavigation, not a field taken from it.
            originalRouteEditFragment.sendWithOptions(originalRouteEditFragment, null, new SydeLiaNavigation(viewEvent));
        }
        return Unit.INSTANCE;
    }
}
