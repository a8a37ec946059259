/*
 * Chooses the view event for a detour button click and emits it on events.
 */
package talratec.detail

import talratec.detail.TalraTecDetailViewModel.ViewEvent

suspend fun TalraTecDetailViewModel.onClickDetourButton(isDetourAvailable: Boolean) {
  val event = if (isDetourAvailable) {
    ViewEvent.PremiumGuideEvent
  } else {
    detourSearchUseCase.loadInputs().let {
      // Without saved inputs or a section, createDetourSearchEvent runs before
      // ClearSpecifyTrainEvent is chosen.
      if (it?.useSection != null) {
        ViewEvent.DetourSearchEvent
      } else {
        createDetourSearchEvent()
        ViewEvent.ClearSpecifyTrainEvent
      }
    }
  }

  events.emit(event)
}
