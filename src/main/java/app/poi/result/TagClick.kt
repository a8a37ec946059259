/*
 * Forwards a clicked spot tag to the tag list view model by emitting it into that model's tag list
 * event flow.
 */
package app.poi.result

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag
import com.sysazo.local.sysazo.poi.ui.result.TagListViewModel

class TagClick(
    private val model: TagListViewModel,
    private val tag: SpotTag
) {

    suspend operator fun invoke() {
        model.tagListEventsFlow.emit(tag)
    }

}
