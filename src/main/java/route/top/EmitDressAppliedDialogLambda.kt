/*
 * Refreshes the member state, then emits a dialog event carrying whether the member is free along
 * with the applied result.
 */
package route.top

import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType

suspend fun TotalNaviTopViewModel.emitDressAppliedDialog(syviNexResult: SyviNexResultType.Applied) {
    uiEventFlow.emit(TotalNaviTopViewModel.UiEvent.ShowDressAppliedDialog(memberStateUseCase.refreshMemberState().isFree(), syviNexResult))
}
