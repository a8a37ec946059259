/*
 * Forwards a toll-type action to the view model by emitting it on events.
 */
package app.route.condition

suspend fun emitCarTollTypeEvent(
    viewModel: CarTollTypeViewModel,
    changeSettingEvent: CarTollTypeViewModel.CarTollTypeAction,
) {
    viewModel.events.emit(changeSettingEvent)
}
