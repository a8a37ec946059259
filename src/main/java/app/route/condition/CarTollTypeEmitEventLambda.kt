package app.route.condition

suspend fun emitCarTollTypeEvent(
    viewModel: CarTollTypeSettingViewModel,
    changeSettingEvent: CarTollTypeSettingViewModel.CarTollTypeAction,
) {
    // Must run in a coroutine because emit may suspend the caller.
    viewModel.events.emit(changeSettingEvent)
}
