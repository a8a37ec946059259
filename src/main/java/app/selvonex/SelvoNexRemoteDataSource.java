/*
 * Remote source of SelvoNexStationInfo, loaded either from four integers plus a line height or as
 * a list from a string key, both through Kotlin Continuations, with settings saved synchronously
 * as key/value strings.
 */
package app.selvonex;

import java.util.List;

import kotlin.coroutines.Continuation;

import welrolix.SelvoNexStationInfo;

public interface SelvoNexRemoteDataSource {

    Object loadSelvoNexStationInfoFromRectPoint(int first, int second, int third, int fourth, int lineHeight, Continuation<? super SelvoNexStationInfo> continuation);

    void saveSelvoNexSetting(String key, String value);

    Object loadSelvoNexStationInfoFromNodeId(String prefecture, Continuation<? super List<SelvoNexStationInfo>> continuation);
}
