/*
 * Forwards a clicked base node into LinkNodeListViewModel's pendingEvents from a viewModelScope
 * coroutine.
 */
package transportation.linklist

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import kotlinx.coroutines.launch

fun LinkNodeListViewModel.onBaseNodeItemClick(node: RubyNode) {
    viewModelScope.launch {
        pendingEvents.emit(node)
    }
}
