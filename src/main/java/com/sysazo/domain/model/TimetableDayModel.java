/*
 * Serializable timetable for one day holding up, down and operating-day operation lists, all
 * created empty. getOperation prefers up over down, and getOperationObservable wraps that choice
 * in an RxJava Observable. Neither method reads the operations list.
 */
package com.sysazo.domain.model;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 乗換案内の駅時刻表の一つ日にちにあたる部分モデル.
 *
 */
public class TimetableDayModel implements Serializable {
    /** 下り時刻表情報. */
    public List<TimetableOperationModel> downOperations = new ArrayList<>();

    /** 上り時刻表情報. */
    public List<TimetableOperationModel> upOperations = new ArrayList<>();

    /** 運行日に対応する時刻表情報. */
    public List<TimetableOperationModel> operations = new ArrayList<>();

    public TimetableDayModel() {
    }

    /**
     * When both up and down lists are empty, this returns an empty Observable instead of passing null to fromIterable.
     */
    public Observable<TimetableOperationModel> getOperationObservable() {
        // This local list shadows the operations field and holds whatever getOperation picked.
        List<TimetableOperationModel> operations = getOperation();
        if (operations == null) {
            return Observable.empty();
        }
        return Observable.fromIterable(operations);
    }

    @Nullable
    public List<TimetableOperationModel> getOperation() {
        // Up wins whenever it has entries, so a day with both lists filled yields only up
        // operations. If up is empty and down has entries, down is returned, and if both are null
        // or empty the result is null.
        if (upOperations != null && !upOperations.isEmpty()) {
            return upOperations;
        } else if (downOperations != null && !downOperations.isEmpty()) {
            return downOperations;
        } else {
            return null;
        }
    }
}
