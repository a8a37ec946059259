/*
 * Turns each value from an upstream Int? flow into the button state for the star (bookmark)
 * button. A non-null value selects the "on" label and primary color, and null selects the "off"
 * label and secondary color. Every emitted button gets a RefreshAction bound to the same view
 * model.
 */
package app.timetable.multilink

import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.FlowCollector
import status.model.ButtonStateViewModel
import app.text.ColorValue
import app.text.DrawableValue
import app.text.UiText

class BookmarkIconCollector(
    private val downstream: FlowCollector<ButtonStateViewModel>,
    private val viewModel: MultiLinkTimetableDetailViewModel
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // A non-null value means the timetable is bookmarked
        val nonNull = value != null
        val textRes: Int
        val colorRes: Int
        if (nonNull) {
            textRes = R.string.transportation_timetable_detail_bookmark_on
            colorRes = R.attr.colorPrimary
        } else {
            textRes = R.string.transportation_timetable_detail_bookmark_off
            colorRes = R.attr.colorOnSurfaceSecond
        }
        // Built once so that the star's tint and the button color always match.
        val attrColor = ColorValue.AttributeColor(colorRes)
        downstream.emit(
            ButtonStateViewModel(
                UiText.Resource(textRes),
                DrawableValue.TintedResourceDrawable(
                    R.drawable.ic_star,
                    attrColor
                ),
                attrColor,
                true,
                true,
                RefreshAction(viewModel),
                0
            )
        )
    }
}
