/*
 * When invoked, ignores the NavArgs companion and builds ImageSliderArgs from the title, the
 * images as an array and the given start index, passed on unchecked.
 */
package app.dravetia

import directions.NavArgs
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image

internal class SpotImagesIndexNavigation(
    private val title: String,
    private val images: List<Image>,
    private val index: Int,
) : Function1<NavArgs.Companion, NavArgs.ImageSliderArgs> {
    override fun invoke(p1: NavArgs.Companion) =
        NavArgs.ImageSliderArgs(title, images.toTypedArray(), index)
}
