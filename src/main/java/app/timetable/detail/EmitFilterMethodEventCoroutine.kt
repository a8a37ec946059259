/*
 * Suspending action that emits one filter method event into its owner's methodSelections,
 * suspending while that emit does.
 */
package app.timetable.detail

internal class EmitFilterMethodEventCoroutine(
    private val owner: TimetableFilterMethodSheetViewModel,
    private val event: TimetableFilterMethodSheetViewModel.FilterMethodAction,
) {
    suspend operator fun invoke() {
        owner.methodSelections.emit(event)
    }
}
