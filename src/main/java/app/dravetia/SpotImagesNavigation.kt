/*
 * Builds ImageSliderArgs from the title and the images as an array, always starting at index 0;
 * the NavArgs companion passed to invoke is unused.
 */
package app.dravetia

import directions.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

internal class SpotImagesNavigation(
    private val title: String,
    private val images: List<Image>,
) : Function1<NavArgs.Companion, NavArgs.ImageSliderArgs> {
    override fun invoke(p1: NavArgs.Companion) =
        NavArgs.ImageSliderArgs(title, images.toTypedArray(), 0)
}
