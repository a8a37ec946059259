/*
 * Maps a preview event to navigation directions for the memo image dialog, carrying the event's
 * URL as the image path.
 */
package app.originalroute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenImagePreviewAction extends Lambda<OriginalRouteEditMemoImageDialogDirections.ToOriginalRouteEditMemoImageDialog> implements Function1<OriginalRouteEditMemoImageDialogDirections.Companion, OriginalRouteEditMemoImageDialogDirections.ToOriginalRouteEditMemoImageDialog> {
    /**
     * Declared as the general event type but read as ShowImagePreview; any other event makes
     * invoke throw ClassCastException.
     */
    public final OriginalRouteEditMemoViewModel.ViewEvent imageSource;

    /**
     * The companion argument is unused; only the stored event decides the result.
     */
    @Override
    public final OriginalRouteEditMemoImageDialogDirections.ToOriginalRouteEditMemoImageDialog invoke(OriginalRouteEditMemoImageDialogDirections.Companion companion) {
        String imagePath = ((OriginalRouteEditMemoViewModel.ViewEvent.ShowImagePreview) this.imageSource).getUrl();
        return new OriginalRouteEditMemoImageDialogDirections.ToOriginalRouteEditMemoImageDialog(imagePath);
    }

    public OpenImagePreviewAction(OriginalRouteEditMemoViewModel.ViewEvent viewEvent) {
        super(1);
        this.imageSource = viewEvent;
    }
}
