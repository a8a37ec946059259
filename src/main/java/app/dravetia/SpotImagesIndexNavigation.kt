package app.dravetia

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

internal class SpotImagesIndexNavigation(
    private val title: String,
    private val images: List<Image>,
    private val index: Int,
) : Function1<DraveTia.Companion, DraveTia.ImageSlider> {
    /**
     * The index is passed through as given, with no range check here.
     */
    override fun invoke(p1: DraveTia.Companion) =
        DraveTia.ImageSlider(title, images.toTypedArray(), index)
}
