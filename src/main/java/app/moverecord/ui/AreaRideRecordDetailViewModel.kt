/*
 * A ViewModel for a bottom sheet that shows the ride record of one link, built from the
 * achievement list and link passed in its input argument. Two flows start empty: `loadingState`
 * holds holidays and `lineUiState` holds the link's nodes. `loading` turns the holiday list into
 * formatted, colored first and last boarded dates. `achievementLine` joins the node list with the
 * matching achievement into line models, with the boarded stretches colored. `fetchAchievement`
 * replaces `achievementsState`, which rebuilds the line, while sheet events, the sheet state and
 * the service switch behaviour (by delegation) are passed to the screen.
 */
package app.moverecord.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dateformat.DateFormatPattern
import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegate
import app.map.layer.CommonUtils
import app.map.control.MapActionListener
import app.map2.MapHost
import app.moverecord.MyMoveRepository
import app.repository.action.RepositoryAction
import app.repository.action.ZipFileCache
import app.result.CallResult
import app.text.ColorValue
import app.text.UiText
import app.ui.binding.BottomSheetState
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.versioned.DelegateHolder
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.holiday.HolidayResponse
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.domainmodel.record.MyMoveAchievementData
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordDetailInputArg
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Created through the assisted factory with the input argument; the background-service switch
 * members come from `enableSwitchDelegate`, so the screen can call them on this ViewModel
 * directly.
 */
class AreaRideRecordDetailViewModel @AssistedInject constructor(
    @Assisted @JvmField internal val input: AreaRideRecordDetailInputArg,
    internal val zipFileCache: ZipFileCache,
    internal val delegateHolder: DelegateHolder,
    internal val repositoryAction: RepositoryAction,
    private val mapUseCase: MapHost,
    private val enableSwitchDelegate: RouteMoveRecordBackgroundServiceEnableSwitchDelegate
) : ViewModel(),
    RouteMoveRecordBackgroundServiceEnableSwitchDelegate by enableSwitchDelegate {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory :
        ViewModelCreator<AreaRideRecordDetailViewModel, AreaRideRecordDetailInputArg>

    /**
     * Shows the loading and error overlay that `fetchAchievement` drives.
     */
    @JvmField internal val statusViewModel = StatusViewModel()

    /**
     * Stays null until holidays are set; `loading` still maps the null value and passes it to
     * `resolveDateColor`.
     */
    internal val loadingState = MutableStateFlow<List<HolidayResponse>?>(null)
    /**
     * Reads the achievement from `input`, not from `achievementsState`, so a refresh does not
     * change these dates. It first takes the section whose day matches the achievement's own date,
     * keeping that section's time. For example, sections on Mar 3 and Mar 1 with an achievement
     * date of Mar 1 give the Mar 1 section. A missing date shows "---".
     */
    val loading: LiveData<AreaRideRecordDetailUiModel> = loadingState.asStateFlow().map { holidayList ->
        val itemData = input.achievement.achievements?.firstOrNull { it.linkId == input.link.id }
        // Falls back to the earliest date only when every boarded section has one
        val firstBoardedDate: ZonedDateTime? =
                itemData?.boardedSections?.firstOrNull { section ->
                    section.firstBoardedDate?.toLocalDate() == itemData?.firstBoardedDate?.toLocalDate()
                }?.firstBoardedDate
                    ?: itemData?.boardedSections
                        ?.takeIf { sections -> sections.all { it.firstBoardedDate != null } }
                        ?.mapNotNull { it.firstBoardedDate }
                        ?.minOrNull()
        // Falls back to the latest date only when every boarded section has one
        val lastBoardedDate: ZonedDateTime? =
                itemData?.boardedSections?.firstOrNull { section ->
                    section.lastBoardedDate?.toLocalDate() == itemData?.lastBoardedDate?.toLocalDate()
                }?.lastBoardedDate
                    ?: itemData?.boardedSections
                        ?.takeIf { sections -> sections.all { it.lastBoardedDate != null } }
                        ?.mapNotNull { it.lastBoardedDate }
                        ?.maxOrNull()
        AreaRideRecordDetailUiModel(
            UiText.raw(firstBoardedDate?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMd_japanese_E) } ?: "---"),
            AreaRideRecordDetailUiModel.Companion.resolveDateColor(
                holidayList,
                firstBoardedDate
            ),
            UiText.raw(lastBoardedDate?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMd_japanese_E) } ?: "---"),
            AreaRideRecordDetailUiModel.Companion.resolveDateColor(
                holidayList,
                lastBoardedDate
            )
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Seeded from the input and replaced only by a successful `fetchAchievement`.
     */
    internal val achievementsState = MutableStateFlow(input.achievement.achievements)
    @JvmField val achievements = achievementsState

    /**
     * `achievementLine` filters out null, so it emits nothing until a node list arrives.
     */
    internal val lineUiState = MutableStateFlow<List<RubyNode>?>(null)

    /**
     * Recomputed on each achievements change; null when no entry has this link's id.
     */
    private val selectedAchievement: Flow<MyMoveAchievementData?> =
        achievementsState.map { list ->
            list?.firstOrNull { it.linkId == input.link.id }
        }

    /**
     * Emits only after both sources have a value, and again whenever either one changes.
     */
    val achievementLine: LiveData<List<AreaRideRecordDetailAchievementLineHorizontalUiModel>> =
        combine(
            lineUiState.asStateFlow().filterNotNull(),
            selectedAchievement
        ) { nodeList, achievementData ->
            val dividerColor = ColorValue.ResourceColor(R.color.divider)
            val tempLine = nodeList!!.mapIndexed { index, ruby ->
                val nodeId = ruby.id
                val nodeName = ruby.name.let {
                    // Removes every parenthesised part of the name, so "Alpha(North)" becomes
                    // "Alpha".
                    UiText.raw(Pattern.compile("\\([^)]*\\)").matcher(it).replaceAll(""))
                }
                // The first node has no line before it and the last has none after it. A
                // single-node list gets null on both sides.
                val prevLineColor =
                    if (index == 0) {
                        null
                    } else {
                        dividerColor
                    }
                val nextLineColor = if (index == nodeList.lastIndex) {
                    null
                } else {
                    dividerColor
                }

                AreaRideRecordDetailAchievementLineHorizontalUiModel(
                    nodeId,
                    nodeName,
                    prevLineColor,
                    nextLineColor
                )
            }
            // Colors the line between the start and end node of each boarded section
            val color = achievementData?.boardedSections?.fold(tempLine) {
                    acc,
                    section ->
                val temp2Line = ArrayList(acc)
                val startId = section.start.id
                val lastId = section.end.id
                // `isPass` turns on at the section's start node and `isFinish` at the first end
                // node after it. If the end never follows the start, every node from the start to
                // the end of the list gets the middle coloring.
                var isPass = false
                var isFinish = false
                acc.forEachIndexed { index, item ->
                    when {
                        // Returning from the lambda only skips this node, so the rest of the list
                        // is walked but left unchanged.
                        isFinish -> return@forEachIndexed
                        startId == item.nodeId -> {
                            isPass = true
                            val color = achievementData.linkColor
                            temp2Line[index] = AreaRideRecordDetailAchievementLineHorizontalUiModel.`copy$default`(
                                item, null, ColorValue.TextColor(color, dividerColor), 7
                            )
                        }

                        isPass && item.nodeId == lastId -> {
                            isFinish = true
                            val color = achievementData.linkColor
                            temp2Line[index] = AreaRideRecordDetailAchievementLineHorizontalUiModel.`copy$default`(
                                item, ColorValue.TextColor(color, dividerColor), null, 0xB
                            )
                        }

                        isPass -> {
                            val prevColor = achievementData.linkColor
                            val nextColor = achievementData.linkColor
                            temp2Line[index] = AreaRideRecordDetailAchievementLineHorizontalUiModel.`copy$default`(
                                item,
                                ColorValue.TextColor(prevColor, dividerColor),
                                ColorValue.TextColor(nextColor, dividerColor),
                                3
                            )
                        }
                    }
                }
                temp2Line
            }
            // With no matching achievement or no section list, only the plain divider line is
            // shown.
            color ?: tempLine
        }.asLiveData(viewModelScope.coroutineContext)

    sealed interface UiEvent {
        object Dismiss : UiEvent
        data class ShowAddRecord(val inputArg: AreaRideRecordAddInputArg) : UiEvent
    }

    /**
     * This flow has no replay or buffer. `emit` waits for the current collectors, and an event
     * sent while none is collecting is lost.
     */
    private val bottomSheetEvents = MutableSharedFlow<UiEvent>()
    @JvmField val bottomSheetEventFlow = bottomSheetEvents

    /**
     * A tap on the background service switch asks the screen for the recording permissions.
     */
    val locationPermissionFlow: Flow<Unit>
        get() = backgroundServiceSwitchEvents()

    /**
     * Closes the sheet, handing the sheet state and the achievements back to the list screen.
     */
    fun dismiss() {
        // Launched because `emit` suspends.
        viewModelScope.launch {
            bottomSheetEvents.emit(UiEvent.Dismiss)
        }
    }

    @JvmField internal val bottomSheetCallback = object : ViewPager2BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Turns traffic back on when the sheet goes to half-expanded or collapsed. Every
            // state, including these two, is stored in `bottomSheetState`.
            val sheetState = BottomSheetState.Companion.fromValue(newState)
            if (sheetState == BottomSheetState.HALF_EXPANDED
                || sheetState == BottomSheetState.COLLAPSED
            ) {
                mapUseCase.mapController.setTrafficVisible(true)
            }
            // `bottomSheetState` is declared further down, but the callback only reads it when a
            // state change arrives, after construction.
            bottomSheetState.value = sheetState
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    val mapCallback = object : MapActionListener {
        override fun notifyChanged() {
            // Hides the map defaults again on each change notification.
            mapUseCase.mapController.hideDefaults()
        }
    }

    /**
     * Starts from the sheet state given in the input.
     */
    @JvmField val bottomSheetState = MutableLiveData(input.bottomSheetState)

    init {
        viewModelScope.launch {
            // Loads the holidays and the link's nodes; a failed link query offers a reload.
            with(FetchHolidayAndTransportLinkCoroutine(this@AreaRideRecordDetailViewModel)) { invoke() }
        }
        // Runs right after the load coroutine is launched, without waiting for it to finish.
        setUpBackgroundServiceSwitch()
    }

    fun fetchAchievement() {
        viewModelScope.launch {
            statusViewModel.showLoading(null)
            // The repository is cast to `MyMoveRepository`, so any other repository type throws
            // here.
            when (val temp = (repositoryAction.repository as MyMoveRepository).fetchAchievement()) {
                is CallResult.Success -> {
                    statusViewModel.hide()
                    // Replacing the value makes `selectedAchievement` and `achievementLine`
                    // recompute.
                    achievementsState.value= temp.data.achievements
                }

                is CallResult.Failure -> {
                    // The reload button calls `fetchAchievement` again, which repeats the loading,
                    // success and failure steps.
                    statusViewModel.showErrorMessage(
                        temp.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                        this@AreaRideRecordDetailViewModel::fetchAchievement
                    )
                }
            }
        }
    }

    /**
     * The companion exposes the assisted factory used to build this ViewModel with its input
     * argument.
     */
    companion object : AssistedViewModelFactory<AssistedFactory, AreaRideRecordDetailInputArg>
}
