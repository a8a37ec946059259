package app.usecase

import org.threeten.bp.LocalDateTime
import app.route.LinkSelection
import app.route.TransitLinkItem

/**
 * Builds one bookmark from a chosen link and stores it, without reporting the resulting bookmark
 * count.
 */
class RegisterBookmarkFromParameter(
    private val source: LinkSelection,
    private val useCase: TimetableBookmarkHistoryUseCase
) {
    suspend operator fun invoke() {
        // One timestamp feeds both createdAt and updatedAt, so a new bookmark starts with them
        // equal.
        val now = LocalDateTime.now()
        // The when has no else branch, so a new LinkSelection case must be handled here before
        // this compiles.
        val parameter = when (source) {
            // Route number, filter, next node, its country code and enabled flag keep their defaults
            is LinkSelection.SingleLinkSelection -> TransitLinkItem.SingleLink(
                nodeId = source.node.id,
                nodeName = source.node.name,
                nodeRuby = source.ruby,
                transportLinkType = source.link.linkType,
                createdAt = now,
                updatedAt = now,
                tid = source.link.id,
                lineName = source.link.name,
                lineColor = source.link.color.orEmpty(),
                directionType = source.direction,
                directionName = source.directionName
            )

            is LinkSelection.MultiLinkSelection -> TransitLinkItem.MultiLink(
                actualRouteNumber = 0,
                nodeId = source.node.id,
                nodeName = source.node.name,
                nodeRuby = source.ruby,
                transportLinkType = null,
                filter = null,
                nextNode = source.torveRa,
                nextNodeCountryCode = null,
                nextNodeEnabled = false,
                createdAt = now,
                updatedAt = now,
                nextNodeRuby = source.torveRaRuby,
                availableLink = source.availableLinks
            )
        }
        // Unlike the other register use cases, the spot count is not read here.
        useCase.bookmarkRepository.addSpot(parameter)
    }
}
