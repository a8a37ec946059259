/*
 * Holds the dialog's state: a progress value starting at 0, the use case whose progress flow the
 * dialog collects, the job doing that collection, and a stream of one-off events.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.usecase.SyviNexUseCase;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DressDownloadProgressViewModel extends ViewModel {

    public static final DressDownloadProgressViewModel.Companion Companion = new DressDownloadProgressViewModel.Companion();

    public final SyviNexUseCase repository;
    public final MutableLiveData<Integer> progressState;

    public final MutableLiveData progressFlow;

    // Job collecting the download progress; assigned by the dialog.
    public Job collectJob;

    public final MutableSharedFlow eventChannel;

    public final MutableSharedFlow eventFlow;

    public DressDownloadProgressViewModel(SyviNexUseCase repository) {
        this.repository = repository;
        this.progressState = new MutableLiveData<>(Integer.valueOf(0));
        // progressFlow and progressState are the same object, as are eventFlow and eventChannel.
        this.progressFlow = this.progressState;
        // With no replay and no buffer, emit suspends until subscribers take the value, and events
        // emitted while nobody collects are not kept.
        this.eventChannel = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = this.eventChannel;
    }

    public static final class Companion {}
}
