package app.poi.detail

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo

/**
 * 対象の訪問先の訪問済みフラグを切り替える
 */
internal class VisitingMemoUpdater(
    private val target: SydaTraVisitingWithoutMemo,
) : Function1<SydaTraCustomerDetail?, SydaTraCustomerDetail?> {

    /**
     * A null detail stays null. Only the visit whose visitId matches the target has isVisited
     * flipped. Because it toggles, applying it twice restores the original flag.
     */
    override fun invoke(sydaTra: SydaTraCustomerDetail?): SydaTraCustomerDetail? {
        return sydaTra?.copy(
            visitings = sydaTra.visitings.map {
                if (it.visitId == target.visitId) {
                    it.copy(
                        isVisited = !it.isVisited,
                    )
                } else {
                    it
                }
            },
        )
    }
}
