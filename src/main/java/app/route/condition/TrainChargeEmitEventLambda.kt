/*
 * Forwards a train charge event to the view model by emitting it on mutableEvents.
 */
package app.route.condition

suspend fun emitTrainChargeEvent(
    viewModel: TrainChargeSettingViewModel,
    changeSettingEvent: TrainChargeSettingViewModel.Event,
) {
    viewModel.mutableEvents.emit(changeSettingEvent)
}
