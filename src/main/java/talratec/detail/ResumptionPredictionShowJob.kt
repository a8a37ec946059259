/*
 * Logs a resumption-prediction show event only when at least one link has a prediction with a
 * non-empty actualDuration or predictionHour. canUse records whether the member state is Pro or
 * above.
 */
package talratec.detail

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec

suspend fun TalraTecDetailViewModel.resumptionPredictionShowJob(
    multipleLinks: List<TalraTec.MultipleLink>,
) {
    val isProOrAbove = trainSelectionSource.refreshMemberState().isProOrAbove()
    val hasPredictionDate = multipleLinks.any {
        // A link without a resumptionPrediction counts as having no prediction date.
        val resumptionPrediction = it.resumptionPrediction ?: return@any false
        !resumptionPrediction.actualDuration.isNullOrEmpty() || !resumptionPrediction.predictionHour.isNullOrEmpty()
    }
    if (hasPredictionDate) {
        talraTecQuery.logFirebaseEvent(
            FirebaseEvent.Event.OperationResumptionPredictionShow(
                canUse = isProOrAbove,
            )
        )
    }
}
