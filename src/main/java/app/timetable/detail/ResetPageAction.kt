/*
 * Callback passing null to updateSearchTime; TimeLabelCollector attaches it to its label.
 */
package app.timetable.detail

//文字の右のバツボタンを押した場合の処理
class ResetPageAction(
    private val viewModel: TimetableDetailViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.updateSearchTime(null)
    }
}
