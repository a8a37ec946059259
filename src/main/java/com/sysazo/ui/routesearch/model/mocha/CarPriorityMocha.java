/*
 * Names the two car route result types. Each one carries the string resource id used for its
 * label.
 */
package com.sysazo.ui.routesearch.model.mocha;

import com.sysazo.local.sysazo.R;

/**
 * 車の結果タイプ
 */
public enum CarPriorityMocha {

    TOLLROAD(R.string.car_priority_tollroad),
    GENERAL(R.string.car_priority_general);

    private int mResId;

    CarPriorityMocha(int resId) {
        mResId = resId;
    }

    public int getResId() {
        return mResId;
    }

}
