/*
 * Contract for saving a SyviNex item and reporting its outcome: a download state, message and
 * result streams, plus suspending close, save and setResult calls. Each suspending call takes a
 * trailing Continuation and returns Object, per Kotlin's coroutine convention.
 */
package app.dress.widget;

import app.ui.listitem.StatusViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.threeten.bp.LocalDate;

public interface SyviNexActions {
    Object close(Continuation<? super Unit> continuation);

    StatusViewModel getDownloadState();

    Flow<String> observeMessage();

    Flow<SyviNexResultType> observeResult();

    Object saveSyviNex(String productId, String productName, boolean isFree, LocalDate expirationDate, boolean isLimited, boolean shouldApply, Continuation<? super Unit> continuation);

    Object setResult(SyviNexResultType.Applied applied, Continuation<? super Unit> continuation);
}
