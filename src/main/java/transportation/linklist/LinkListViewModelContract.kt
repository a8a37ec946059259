package transportation.linklist

import androidx.lifecycle.LiveData
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the link list screen reads from its view model: the links to show, and the clicks on them.
 */
interface LinkListViewModelContract {
    val linkListLiveData: LiveData<List<TransportationLink>>
    val itemClickFlow: SharedFlow<TransportationLink>

    fun onItemClick(link: TransportationLink)
}
