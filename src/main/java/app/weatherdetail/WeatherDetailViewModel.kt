/*
 * Loads weather for a location chosen by the input argument and exposes it as UI state.
 * fetchWeather resolves the location (a given point, the map's current center, or a positioning
 * lookup), asks the HTTP client's repository for weather, and stores the list in a state flow.
 * WeatherFlow turns each stored list into a WeatherDetailUiModel, which weatherLiveData publishes.
 * Loading and error states go through statusViewModel, whose retry buttons call fetchWeather
 * again. An unavailable location instead makes its button emit on errorEvents for observers of
 * observeErrorEvent. The first load starts in init.
 */
package app.weatherdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.util.toErrorMessage
import app.result.CallResult.Failure
import app.result.CallResult.Success
import app.result.FailureException
import app.result.FailureException.FailureReason
import app.text.UiText
import app.dateformat.DateFormatPattern
import app.ui.listitem.StatusViewModel
import app.util.findWeeklyWeather
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.map2.MapHost
import app.map2.PositioningUseCase
import app.adapter.HttpClientAdapter
import app.map.layer.CommonUtils
import app.ui.RouteUiHelpers

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.map.weather.Weather
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.WeatherDetailInputArg.WeatherDetailLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class WeatherDetailViewModel(
    private val inputArg: WeatherDetailInputArg,
    private val mapUseCase: MapHost,
    private val httpClient: HttpClientAdapter,
    private val positioningUseCase: PositioningUseCase,
) : ViewModel() {

    val statusViewModel = StatusViewModel()
    /**
     * Created with no replay and no buffer, so an emission with no current subscriber is lost, and
     * with subscribers it suspends until they take it.
     */
    val errorEvents = MutableSharedFlow<Unit>()
    /**
     * Observers read this view, while errorEvents stays public so that
     * HandleLocationErrorCoroutine can emit on it.
     */
    val observeErrorEvent: SharedFlow<Unit> = errorEvents

    /**
     * Starts as null so nothing reaches the UI before the first successful fetch. Each success
     * replaces the whole list, and a StateFlow does not re-emit a value equal to the current one.
     */
    private val weatherDetailUiModelSource = MutableStateFlow<List<Weather>?>(null)
    /**
     * Drops the initial null, so collectors only ever see fetched lists.
     */
    @JvmField val weatherStateFlow: Flow<List<Weather>> = weatherDetailUiModelSource.filterNotNull()

    /**
     * Collects in viewModelScope's context, so collection ends when the view model is cleared.
     * asLiveData also collects only while the LiveData has active observers.
     */
    val weatherLiveData: LiveData<WeatherDetailUiModel> =
        WeatherFlow(
            weatherStateFlow,
            this@WeatherDetailViewModel
        ).asLiveData(context = viewModelScope.coroutineContext)

    /**
     * Weather data flow.
     */
    private class WeatherFlow(
        private val upstream: Flow<List<Weather>>,
        private val weatherViewModel: WeatherDetailViewModel
    ) : Flow<WeatherDetailUiModel> {
        // For each list, picks one entry with findWeeklyWeather and builds the whole model from
        // the first of its forecasts.
        override suspend fun collect(downstream: FlowCollector<WeatherDetailUiModel>) {
            upstream.collect(object : FlowCollector<List<Weather>> {
                override suspend fun emit(value: List<Weather>) {
                    val firstWeather = value.findWeeklyWeather()

                    val overrideSpotName = with(weatherViewModel.inputArg) { spotName }

                    // If the forecasts list is empty, first() throws NoSuchElementException inside
                    // this collection.
                    val firstForecast = firstWeather.forecasts.first()
                    // The spot name from the input argument, when not null, fills the toolbar
                    // title. Otherwise the observatory name fills the same format string.
                    downstream.emit(
                        WeatherDetailUiModel(
                            overrideSpotName?.let { UiText.format(R.string.poi_weather_detail_toolbar_title, it) }
                                ?: UiText.format(R.string.poi_weather_detail_toolbar_title, firstWeather.observatory.name),
                            UiText.format(R.string.poi_weather_daily_date, CommonUtils.formatZonedDateTime(firstForecast.date, DateFormatPattern.DateOfWeek_M_dd_slash)),
                            RouteUiHelpers.getWeatherIconRes(firstForecast.weatherType),
                            firstForecast.name,
                            firstForecast.precipitationPercentage,
                            firstForecast.humidity.toInt().toString(),
                            firstForecast.highestTemperature,
                            firstForecast.lowestTemperature
                        )
                    )
                }
            })
        }
    }

    /**
     * Starts the first load as soon as the view model is created, so the status shows loading
     * right away.
     */
    init {
        fetchWeather()
    }

    /**
     * Each call shows loading and then launches its own coroutine without cancelling earlier ones.
     * On success it hides the status and stores the list. On failure it shows an error whose
     * button usually calls this method again.
     */
    fun fetchWeather() {
        statusViewModel.showLoading(null)
        viewModelScope.launch {
            // This when is an expression. Its branch value becomes the location handed to the
            // weather request in the .let below.
            when (val location = with(inputArg) { location }) {
                is WeatherDetailLocation.Specific -> {
                    location.value
                }
                is WeatherDetailLocation.DefaultLocation -> {
                    // Uses the map's center as it is at this moment. Later map moves do not
                    // trigger a refetch.
                    mapUseCase.mapState.currentCenter
                }
                is WeatherDetailLocation.CurrentLocation -> {
                    // A positioning failure never reaches the weather request. Each failure reason
                    // shows its own status error, and then the coroutine returns early.
                    when (val res = positioningUseCase.fetchCurrentLocation()) {
                        is Success -> {
                            res.data
                        }
                        is Failure -> {
                            val ex = res.exception
                            // An exception that is not a FailureException gives a null reason and
                            // falls to the else branch.
                            when ((ex as? FailureException)?.reason) {
                                is FailureReason.Other -> {
                                    statusViewModel.showErrorRes(
                                        R.string.error_location_message_timeout, R.string.error_button_reload,
                                        { fetchWeather() }
                                    )
                                }
                                is FailureReason.Unavailable -> {
                                    // Unlike the other branches, this button does not retry. It
                                    // emits on errorEvents and leaves the reaction to observers of
                                    // observeErrorEvent.
                                    statusViewModel.showErrorRes(
                                        R.string.error_location_message_permission_or_setting_off,
                                        R.string.error_location_message_permission_or_setting_off_button,
                                        { viewModelScope.launch { HandleLocationErrorCoroutine(this@WeatherDetailViewModel)() } }
                                    )
                                }
                                is FailureReason.Unspecified -> {
                                    statusViewModel.showErrorRes(
                                        R.string.error_location_message_no_location, R.string.error_button_reload,
                                        { fetchWeather() }
                                    )
                                }
                                else -> {
                                    statusViewModel.showErrorRes(
                                        R.string.unknown_error, R.string.error_button_reload,
                                        { fetchWeather() }
                                    )
                                }
                            }
                            // Ends only the launched coroutine, so the .let below never runs
                            // without a location.
                            return@launch
                        }
                    }
                }
            }.let { location ->
                when (val res = httpClient.repository.fetchWeather(location)) {
                    is Success -> {
                        statusViewModel.hide()
                        // The status is hidden first. The new list then flows through
                        // weatherStateFlow and WeatherFlow into weatherLiveData.
                        weatherDetailUiModelSource.value = res.data
                    }
                    is Failure -> {
                        // Converts the failed result into display text through toErrorMessage,
                        // passing error_text_text as its resource argument.
                        val msg = res.toErrorMessage(R.string.error_text_text)
                        statusViewModel.showErrorMessage(msg, R.string.error_button_reload, { fetchWeather() })
                    }
                }
            }
        }
    }

    /**
     * The companion serves as the assisted factory, typed by the creator contract below and by the
     * input argument that each instance receives.
     */
    companion object : AssistedViewModelFactory<WeatherDetailViewModelFactoryContract, WeatherDetailInputArg>

    /**
     * Creator for [WeatherDetailViewModel].
     */
    interface WeatherDetailViewModelFactoryContract :
        ViewModelCreator<WeatherDetailViewModel, WeatherDetailInputArg>
}
