package com.sysazo.components.map3.options.access.loader.common.helper;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the request params whose local database has already been checked, so a loader reads
 * the database once per param and then goes to the server. Thread-safe.
 *
 * @param <PARAM> リクエストパラメータ
 */
public class NTLoaderCheckDatabaseHelper<PARAM> {

    private final Set<PARAM> mCheckedSet = new HashSet<>();

    public synchronized void addCheckedDatabase(PARAM param) {
        mCheckedSet.add(param);
    }

    public synchronized void removeCheckedDatabase(PARAM param) {
        mCheckedSet.remove(param);
    }

    public synchronized boolean isCheckedData(PARAM param) {
        return mCheckedSet.contains(param);
    }
}
