/*
 * Sets floatingCardVisible to the data source's awaited ready value, cast to Boolean.
 */
package sydelia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SydeLiaViewModel.loadIsOpenOriginalRouteCard() {
    viewModelScope.launch {
        floatingCardVisible.value = resourceHelper.dataSource.awaitReady() as Boolean
    }
}
