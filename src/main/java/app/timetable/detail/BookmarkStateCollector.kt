/*
 * Turns each upstream bookmark value into the bookmark button's state. A non-null value gives the
 * "on" label with the primary color, and null gives the "off" label with a secondary color.
 */
package app.timetable.detail

import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.FlowCollector
import status.model.ButtonStateViewModel

internal class BookmarkStateCollector<T>(private val downstream: FlowCollector<ButtonStateViewModel>, private val viewModel: TimetableDetailViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val color: Pair<Int, Int>
        // Any non-null Int counts as bookmarked, so both 0 and 5 select the "on" text.
        if ((value as Int?) != null) {
            color = Pair(R.string.transportation_timetable_detail_bookmark_on, R.attr.colorPrimary)
        } else {
            color = Pair(R.string.transportation_timetable_detail_bookmark_off, R.attr.colorOnSurfaceSecond)
        }
        val text = color.first
        val iconColor = color.second
        val iconColorValue = ColorValue.AttributeColor(iconColor)
        // One color value tints both the star icon and the button, and each emitted state carries
        // a new click listener bound to the view model.
        downstream.emit(ButtonStateViewModel(
                UiText.Resource(text),
                DrawableValue.Companion.create(R.drawable.ic_star, iconColorValue),
                iconColorValue,
                true,
                true,
                BookmarkClickListener(viewModel),
                0))
    }
}
