package app.welrolix;

import java.util.Properties;

import selvonex.SelvoNexRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of SelvoNexRepository.buildSelvoNexAreaData.
@DebugMetadata(c = "com.sysazo.local.sysazo.domain.repository.selvonex.SelvoNexRepository", f = "SelvoNexRepository.kt", l = {69, 75, 78}, m = "createSelvoNexAreaData")
public final class CreateSelvoNexAreaDataContinuation extends ContinuationImpl {
    public SelvoNexRepository source;
    public Properties properties;
    public String areaName;
    public int stage;
    public int index;
    public boolean isInitial;
    public boolean isCached;
    public boolean isUpdated;
    public boolean isLoaded;
    public Object result;
    public int labelBits;
    public final SelvoNexRepository repository;

    public CreateSelvoNexAreaDataContinuation(
        SelvoNexRepository repository, Continuation<? super CreateSelvoNexAreaDataContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so the re-entered call can read the resumed value from this object.
        this.result = result;
        // The sign bit is set on every resume, before re-entering buildSelvoNexAreaData.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters with the saved properties and area id, and this object as the continuation.
        return repository.buildSelvoNexAreaData(this.properties, this.index, this);
    }
}
