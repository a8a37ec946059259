package com.sysazo.local.sysazo.route.ui.top

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.text.DrawableValue
import app.text.UiText
import com.sysazo.local.sysazo.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Pages of the total navi top tutorial dialog. RouteFragmentTotalnaviTopTutorialDialogBindingImpl shows the page
 * image and its description, one indicator per page, and a button that steps to the next page or,
 * on the last page, submits through route.top.TutorialSubmitJob.
 */
class TotalNaviTopTutorialDialogViewModel : ViewModel() {

    class Page(@DrawableRes val imageRes: Int, @StringRes val descriptionRes: Int)

    @JvmField
    val pageIndex = MutableLiveData(0)

    @JvmField
    val imageResource: LiveData<Int> = pageIndex.map { pages[it].imageRes }

    @JvmField
    val descriptionText: LiveData<UiText> = pageIndex.map { UiText.Resource(pages[it].descriptionRes) }

    @JvmField
    val buttonText: LiveData<UiText> = pageIndex.map {
        UiText.Resource(if (it < pages.lastIndex) R.string.app_welcome_app_welcome_next else R.string.close)
    }

    /** One indicator per page, the current page's drawn selected. */
    @JvmField
    val indicatorColors: ArrayList<LiveData<DrawableValue.ResourceDrawable>> = ArrayList(
        pages.indices.map { index ->
            pageIndex.map {
                DrawableValue.ResourceDrawable(if (it == index) R.drawable.ic_circle else R.drawable.ic_point)
            }
        }
    )

    private val _finishEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits once the last page is submitted; the dialog then closes with its finished result. */
    val finishEvent: SharedFlow<Unit> = _finishEvent

    suspend fun submit() {
        _finishEvent.emit(Unit)
    }

    companion object {
        @JvmField
        val pages: List<Page> = listOf(
            Page(R.drawable.route_tutorial_totalnavi_top1, R.string.route_totalnavi_top_tutorial_description_1),
            Page(R.drawable.route_tutorial_totalnavi_top2, R.string.route_totalnavi_top_tutorial_description_2),
            Page(R.drawable.route_tutorial_route_search_from_here, R.string.route_totalnavi_top_tutorial_description_3),
            Page(R.drawable.route_tutorial_route_comparison, R.string.route_totalnavi_top_tutorial_description_4),
        )
    }
}
