package mypage;

import coroutines.d0_2;

import app.mypage2.NotificationSettingRepository;

/**
 * Only holds the repository; no operations are defined here.
 */
public final class MyStationStore {
    public final NotificationSettingRepository dataSource;

    public MyStationStore(NotificationSettingRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
