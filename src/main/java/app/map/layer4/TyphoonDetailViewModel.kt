/*
 * Loads the typhoon image for one serial from the repository held by DelegateHolder. It exposes
 * that image together with the loading or error status as a single UI model flow. Loading starts
 * on construction. Each attempt first shows loading, then either hides the status and publishes
 * the bitmap, or shows an error with a reload button that runs the same fetch again.
 */
package app.map.layer4

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.map.TyphoonRepository
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.versioned.DelegateHolder
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TyphoonDetailViewModel(
    private val serial: String,
    private val client: DelegateHolder
) : ViewModel() {

    val statusViewModel: StatusViewModel = StatusViewModel()

    private val _image = MutableStateFlow<Bitmap?>(null)
    /**
     * combine emits once both sources have produced a value; until a fetch succeeds, the image in
     * the model is null.
     */
    val typhoonImageUiModel: Flow<TyphoonDetailImageUiModel> =
        combine(_image, statusViewModel.status.asFlow()) { image, status ->
            TyphoonDetailImageUiModel(image, status)
        }

    init {
        fetchTyphoonImage()
    }

    fun fetchTyphoonImage() {
        statusViewModel.showLoading(null)
        viewModelScope.launch {
            // Requires the delegate to be a TyphoonRepository, because otherwise the cast throws
            // inside the coroutine. On failure _image keeps whatever it held before.
            when (val result = (client.delegate as TyphoonRepository).fetchTyphoonImage(serial)) {
                is CallResult.Success -> {
                    statusViewModel.hide()
                    // A later successful reload replaces the earlier bitmap.
                    _image.value = result.data
                }
                is CallResult.Failure -> {
                    // 失敗時は再取得できるエラー表示にする
                    statusViewModel.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        { fetchTyphoonImage() }
                    )
                }
            }
        }
    }

    interface TyphoonImageFactory : ViewModelCreator<TyphoonDetailViewModel, String>

    // The assisted argument is the String serial.
    companion object : AssistedViewModelFactory<TyphoonImageFactory, String>

}
