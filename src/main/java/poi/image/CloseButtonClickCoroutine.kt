/*
 * When invoked, emits the Dismiss event into the image view model's events flow.
 */
package poi.image

import com.sysazo.local.sysazo.poi.ui.detail.image.PoiTouchScalableImageViewModel

internal class CloseButtonClickCoroutine(
    private val viewModel: PoiTouchScalableImageViewModel
) {
    suspend operator fun invoke() {
        viewModel.events.emit(PoiTouchScalableImageViewModel.Event.Dismiss)
    }

}
