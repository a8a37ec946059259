/*
 * Passes the given bookmark's id to valdeVanUseCase.insertBookmark inside a viewModelScope
 * coroutine and returns the launched Job.
 */
package app.route.bookmark

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel
import kotlinx.coroutines.launch
import valdevan.ValdeVan

fun ValdeVanViewModel.deleteBookmark(
    bookmark: ValdeVan
) = viewModelScope.launch {
    valdeVanUseCase.insertBookmark(bookmark.id)
}
