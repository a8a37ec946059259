package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

public final class TimetableCautionInfoViewModel extends ViewModel {
    /**
     * message is the same object as messageLiveData, exposed under a second name.
     */
    public final j0_2<String> messageLiveData = new j0_2<>();
    public final j0_2 message = messageLiveData;
}
