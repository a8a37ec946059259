/*
 * Holds a notification-setting repository, checked non-null at construction. The class declares no
 * methods that read it.
 */
package mypage;

import kotlin.jvm.internal.Intrinsics;

import app.mypage2.NotificationSettingRepository;

public final class MyStationStore {
    public final NotificationSettingRepository dataSource;

    public MyStationStore(NotificationSettingRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
