/*
 * Holds the caution text as LiveData; message is a second, raw-typed reference to the same object.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class TimetableCautionInfoViewModel extends ViewModel {
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData message = messageLiveData;
}
