package app.induction

import app.result.MembershipPlan
import app.usecase.MemberStateUseCase

/**
 * Whether the drawer's ticket reader (OCR) opens its plan upsell page instead of the reader: for a plan that does not
 * give it, a free one (as the my page's member menus decide). The reader's own tutorial flag is the OCR top's.
 */
class OcrInductionUseCase(
    private val memberStateUseCase: MemberStateUseCase
) {

    suspend fun getInduction(): OcrInduction = OcrInduction(memberStateUseCase.fetchMemberState())

    class OcrInduction(private val memberType: MembershipPlan) {
        fun isInductionTarget(): Boolean = memberType.isFree()
    }
}
