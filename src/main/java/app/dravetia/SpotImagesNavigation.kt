package app.dravetia

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

/**
 * Always opens the image slider at the first image, index 0.
 */
internal class SpotImagesNavigation(
    private val title: String,
    private val images: List<Image>,
) : Function1<DraveTia.Companion, DraveTia.ImageSlider> {
    override fun invoke(p1: DraveTia.Companion) =
        DraveTia.ImageSlider(title, images.toTypedArray(), 0)
}
