/*
 * Syncs the Japan travel guide dialog's flag with false, whereas the launch flow marks its guides
 * with true.
 */
package app.di

import com.sysazo.local.sysazo.MainActivityViewModel
import induction.Induction

suspend fun MainActivityViewModel.setShownJapanTravelInductionDialog(){
    //ジャパントラベル誘導ダイアログの表示状態を保存
    dialogUseCase.sync(Induction.InductionId.UpdateRenewal.JAPAN_TRAVEL_INDUCTION_DIALOG, false)
}
