/*
 * Runs the history deletion from the mileage use case on that use case's dispatcher, as one
 * suspending step.
 */
package app.mypage

import com.sysazo.local.sysazo.mypage.ui.top.MyPageTopViewModel
import kotlinx.coroutines.withContext
import app.usecase.DeleteAllHistoryBlock

/**
 * [MyPageTopViewModel] で行っている時刻表履歴削除処理を抜き出したクラス
 */
class DeleteTimetableHistoryAction(private val viewModel: MyPageTopViewModel) {
    suspend fun run() {
        // DeleteAllHistoryBlock is the block that withContext runs, built around the same use
        // case.
        withContext(viewModel.mileageUseCase.dispatcher, DeleteAllHistoryBlock(viewModel.mileageUseCase))
    }
}
