/*
 * Holds the progress dialog's state: the use case whose repository supplies area counts, an event
 * flow the dialog observes, and a progress value starting at 0. It also keeps the current area
 * data and collecting job, both written by the dialog in onViewCreated.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.widget.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import app.usecase.SelvoNexUseCase;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SelvoNexProgressViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    public final SelvoNexUseCase selvoNexUseCase;

    public final MutableSharedFlow eventFlow;

    public final MutableSharedFlow events;

    public final MutableLiveData<Integer> mutableProgress;

    public final MutableLiveData progress;

    public SelvoNexAreaData areaData;

    /**
     * Set and cancelled by the dialog so that no more than one area-count collection runs at a
     * time.
     */
    public Job job;

    public SelvoNexProgressViewModel(SelvoNexUseCase selvoNexUseCase) {
        super();
        this.selvoNexUseCase = selvoNexUseCase;
        // No replay and no buffer, so emit suspends until every subscriber takes the value, and an
        // event emitted while nothing collects is dropped.
        MutableSharedFlow sharedFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = sharedFlow;
        this.events = sharedFlow;
        // mutableProgress and progress refer to the same LiveData, which starts at 0 before any
        // update.
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>(0);
        this.mutableProgress = mutableLiveData;
        this.progress = mutableLiveData;
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
