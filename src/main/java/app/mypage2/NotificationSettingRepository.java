/*
 * Suspending read and write of a single NotificationSetting; the fetch yields the setting inside a
 * CallResult, the save a CallResult of Unit.
 */
package app.mypage2;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationSettingRepository {
    Object fetchSetting(Continuation<? super CallResult<NotificationSetting>> continuation);
    Object saveSetting(NotificationSetting notificationSetting, Continuation<? super CallResult<Unit>> continuation);
}
