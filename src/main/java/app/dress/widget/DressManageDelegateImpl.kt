/*
 * Applies a dress by registering it remotely, optionally backing it up, then recording it locally
 * and publishing the outcome to observers. saveSyviNex drives the flow: it shows loading on the
 * shared StatusViewModel and runs the register call on the repository dispatcher. On failure it
 * hides loading and emits the dress name as a message instead. Otherwise it hands an Applied
 * result to setResult, which stores the dressing locally before emitting on the result flow; close
 * sends a default Applied the same way.
 */
package app.dress.widget

import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.usecase.DressSettingUseCase
import app.usecase.SyviNexUseCase
import app.usecase.setDressingCoroutine
import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import dress.repository.RegisterBackUpSuspend
import dress.repository.RegisterDressItemSuspend
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class DressManageDelegateImpl(
    private val remoteSource : SyviNexUseCase,
    private val localSource : DressSettingUseCase
) : SyviNexActions {

    private val progressFlow = StatusViewModel()
    /**
     * These shared flows keep no replay, so an emit waits for current collectors and is lost for
     * anyone who starts collecting later.
     */
    private val backUpEvents = MutableSharedFlow<String>()
    private val syviNexEvents = MutableSharedFlow<SyviNexResultType.Applied>()

    /**
     * バックアップ処理を実行します
     */
    suspend fun backUp(dressId : String) : DressBackUpState {
        val backUpResult = withContext(remoteSource.syviNexRepository.dispatcher) {
            RegisterBackUpSuspend(remoteSource.syviNexRepository, dressId).invoke()
        }.getValueOrNull()
        // A failed call and a missing status both yield ERROR.
        return backUpResult?.status ?: DressBackUpState.ERROR
    }

    override suspend fun saveSyviNex(
        dressId : String,
        dressName: String,
        isAnimation : Boolean,
        expireDate: LocalDate?,
        isHostApp : Boolean,
        existNewHostApp : Boolean
    ) {
        progressFlow.showLoading(null)
        val registerDressResult = withContext(remoteSource.syviNexRepository.dispatcher) {
            RegisterDressItemSuspend(remoteSource.syviNexRepository, dressId, isAnimation).invoke()
        }
        // When registration fails, loading is hidden, the dress name goes to the message flow, and
        // neither backup nor syviNex runs.
        if (registerDressResult is CallResult.Failure) {
            progressFlow.hide()
            backUpEvents.emit(dressName)
            return
        }
        // Host apps skip backup, so their result carries a null backup state.
        val backupState = if (!isHostApp) {
            backUp(dressId)
        } else {
            null
        }
        setResult(SyviNexResultType.Applied(dressId, dressName, expireDate, backupState, existNewHostApp))
    }

    override suspend fun setResult(result: SyviNexResultType.Applied) {
        coroutineScope {
            localSource.setDressingCoroutine(result.dressId, result.dressName)
        }
        syviNexEvents.emit(result)
    }

    override suspend fun close() {
        setResult(SyviNexResultType.Applied())
    }

    override fun observeResult(): Flow<SyviNexResultType.Applied> {
        return syviNexEvents
    }

    override fun observeMessage(): Flow<String> {
        return backUpEvents
    }

    override fun getDownloadState() : StatusViewModel {
        return progressFlow
    }
}
