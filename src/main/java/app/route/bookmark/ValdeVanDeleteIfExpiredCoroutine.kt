/*
 * Clears all bookmarks once the device date is past the server date plus seven days, emitting
 * NoDataEvent only if rows were deleted; a null server date stops everything.
 */
package app.route.bookmark

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate

fun ValdeVanViewModel.deleteBookmarkIfExpired() = viewModelScope.launch {
    val serverDate = routeSearchRepository.getServerDate() ?: return@launch
    val expireDate = serverDate.plusDays(7)
    val today = LocalDate.now()
    // isAfter is strict, so with a server date of day 1 the expiry is day 8 and deletion begins on
    // day 9.
    val isExpired = today.isAfter(expireDate)
    if (!isExpired) return@launch
    val deletedCount = valdeVanUseCase.deleteAllBookmark()
    //最後まで削除処理が実行された場合エンプティーフラッシュを表示すrう
    if (deletedCount > 0) {
        emitEvent(ValdeVanViewModel.ValdeVanEvent.NoDataEvent)
    }
}
