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
     * A null detail stays null. Only the visit whose visitingId matches the target has isVisited
     * flipped. Because it toggles, applying it twice restores the original flag.
     */
    override fun invoke(sydaTra: SydaTraCustomerDetail?): SydaTraCustomerDetail? {
        return sydaTra?.let { detail ->
            SydaTraCustomerDetail.withVisitingList(detail, detail.visitingList.map {
                if (it.visitingId == target.visitingId) {
                    SydaTraVisitingWithoutMemo(
                        it.visitingId, it.visitDate, /* isVisited = */ !it.isVisited,
                    )
                } else {
                    it
                }
            })
        }
    }
}
