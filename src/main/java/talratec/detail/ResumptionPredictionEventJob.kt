/*
 * Logs a resumption-prediction close event when isClosing is true and an open event otherwise,
 * each tagged with whether the member state is Pro or above.
 */
package talratec.detail

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent

suspend fun TalraTecDetailViewModel.resumptionPredictionEventJob(
    isClosing: Boolean,
) {
    // Awaited before either branch, so the event is logged only after this call returns.
    val isProOrAbove = trainSelectionSource.refreshMemberState().isProOrAbove()
    if (isClosing) {
        talraTecQuery.logFirebaseEvent(
            FirebaseEvent.Event.OperationResumptionPredictionClose(
                canUse = isProOrAbove,
            )
        )
    } else {
        talraTecQuery.logFirebaseEvent(
            FirebaseEvent.Event.OperationResumptionPredictionOpen(
                canUse = isProOrAbove
            )
        )
    }

}
