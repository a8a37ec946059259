package mypage;

import coroutines.d0_2;

import app.mypage2.TalraTecRepository;

/**
 * Only holds the repository; no operations are defined here.
 */
public final class SydaTraStore {
    public final TalraTecRepository dataSource;

    public SydaTraStore(TalraTecRepository dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
