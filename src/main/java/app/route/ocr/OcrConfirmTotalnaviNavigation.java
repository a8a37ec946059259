/*
 * Builds the navigation target from the OCR confirm screen to the Totalnavi destination of the
 * timetable graph.
 */
package app.route.ocr;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sydelia.TimetableNavDirections;

public final class OcrConfirmTotalnaviNavigation extends Lambda implements Function1 {
    /**
     * Expected to be a ShowConfirmDialog event, as OcrConfirmDialogAction provides.
     */
    public final OcrConfirmViewModel.OcrConfirmEvent event;

    public OcrConfirmTotalnaviNavigation(OcrConfirmViewModel.OcrConfirmEvent ocrConfirmEvent) {
        super(1);
        this.event = ocrConfirmEvent;
    }

    @Override
    public final Object invoke(Object o) {
        // The invoke argument is unused; the directions carry the input argument of the confirm
        // event.
        return new TimetableNavDirections.ToNavTotalnavi(((OcrConfirmViewModel.OcrConfirmEvent.ShowConfirmDialog) this.event).getInputArg());
    }
}
