/*
 * Builds a bookmark entry from a link selection and stores it through the bookmark repository. A
 * single selection becomes a SingleLink item with the line's id, name, color and direction. A
 * multi selection becomes a MultiLink item with its available links. Both get one shared timestamp
 * for their creation and update times.
 */
package app.usecase

import org.threeten.bp.LocalDateTime
import app.route.LinkSelection
import app.route.TransitLinkItem

class RegisterBookmarkFromParameter(
    private val source: LinkSelection,
    private val useCase: TimetableBookmarkHistoryUseCase
) {
    suspend operator fun invoke() {
        val now = LocalDateTime.now()
        // LinkSelection has the two shapes below; any other shape fails the cast.
        val parameter = when (source) {
            // Route number, filter, next node, its country code and enabled flag keep their defaults
            is LinkSelection.SingleLinkSelection -> TransitLinkItem.SingleLink(
                0,
                source.node.id,
                source.node.name,
                source.ruby,
                source.link.linkType,
                null,
                null,
                null,
                false,
                now,
                now,
                source.link.id,
                source.link.name,
                source.link.color.orEmpty(),
                source.direction,
                source.directionName
            )

            else -> {
                // The cast smart-casts source, so the MultiLink fields below can be read.
                source as LinkSelection.MultiLinkSelection
                TransitLinkItem.MultiLink(
                    0,
                    source.node.id,
                    source.node.name,
                    source.ruby,
                    null,
                    null,
                    source.torveRa,
                    null,
                    false,
                    now,
                    now,
                    source.torveRaRuby,
                    source.availableLinks
                )
            }
        }
        // Nothing is returned, unlike the other register use cases, which return the spot count.
        useCase.bookmarkRepository.addSpot(parameter)
    }
}
