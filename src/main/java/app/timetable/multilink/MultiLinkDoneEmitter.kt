/*
 * Emits the model's current filter state value on its link event flow.
 */
package app.timetable.multilink

class MultiLinkDoneEmitter(private val model: MultiLinkTimetableLinkSelectViewModel) {
    suspend operator fun invoke() {
        model.linkEvents.emit(model.filterState.value)
    }
}
