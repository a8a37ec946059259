/*
 * Serves as a function that ignores its PoiDetailFragmentDirections.Companion argument and builds
 * an ImageSliderAction. The action gets the POI detail name from the fragment's view model, the
 * images as an array and starting index 0.
 */
package poi.detail.summary

import app.common.requireValue
import app.poi.detail.PoiDetailFragmentDirections
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

class ImageSpotNavigation(
    private val spot: PoiDetailSummaryFragment,
    private val images: List<Image>
) : (PoiDetailFragmentDirections.Companion) -> PoiDetailFragmentDirections.ImageSliderAction by { factory: PoiDetailFragmentDirections.Companion ->
    PoiDetailFragmentDirections.ImageSliderAction(
        spot.viewModel.poiDetail.requireValue().name,
        images.toTypedArray(),
        0
    )
}
