/*
 * Serves as a function that ignores its PoiDetailFragmentDirections.Companion argument and builds
 * an ImageSliderAction. The action gets the POI detail name from the fragment's view model, the
 * image source's imageList as an array and the given starting index.
 */
package poi.detail.summary

import app.common.requireValue
import app.poi.detail.PoiDetailFragmentDirections
import marketplace.Images

class ImageSpotNavigationFromSource(
    private val spot: PoiDetailSummaryFragment,
    private val imageSource: Images,
    private val index: Int
) : (PoiDetailFragmentDirections.Companion) -> PoiDetailFragmentDirections.ImageSliderAction by { factory: PoiDetailFragmentDirections.Companion ->
    PoiDetailFragmentDirections.ImageSliderAction(
        spot.viewModel.poiDetail.requireValue().name,
        imageSource.imageList.toTypedArray(),
        index
    )
}
