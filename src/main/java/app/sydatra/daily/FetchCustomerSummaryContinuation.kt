/*
 * Loads the customer summary list through the view model's repository, showing a loading state
 * first and hiding it on success. A successful result is stored in summaryState paired with
 * today's date. A failure shows an error message with a reload button that launches this same
 * function again in viewModelScope.
 */
@file:JvmName("FetchCustomerSummaryContinuation")

package app.sydatra.daily

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

/**
 * 顧客サマリー一覧を取得し、取得日と合わせて保持する。
 * 失敗時は再取得できるエラーを表示する。
 */
internal suspend fun SydaTraDailyFolderViewModel.fetchCustomerSummary() {
        sheetEventBuffer.showLoading(null)

        when (val result = repository.getCustomerSummaries()) {
            is CallResult.Success -> {
                sheetEventBuffer.hide()

                // The date is read with LocalDate.now() when the response arrives, not when the
                // request starts.
                summaryState.value = LocalDate.now() to result.data
            }

            is CallResult.Failure -> {
                // Retry runs this function again; the repository serves its cached list when it has one.
                sheetEventBuffer.showErrorMessage(
                    result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                    { viewModelScope.launch { fetchCustomerSummary() } },
                )
            }
        }
    }
