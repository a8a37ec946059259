/*
 * Keeps a suspended downloadZip call on SelvoNexRemoteDataSource alive between suspensions. When
 * resumed, invokeSuspend stores the incoming value in result, marks labelFlags, and calls
 * downloadZip again on the same source. It passes the saved areaData and this object, so the call
 * gets its own saved state back.
 */
package app.selvonex.data;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of downloadZip (getZipDataResponse) between its suspension points.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.infra.datasource.api.selvonex.SelvoNexRemoteDataSource", f = "SelvoNexRemoteDataSource.kt", l = {101, 105}, m = "getZipDataResponse")
public final class GetZipDataResponseContinuation extends ContinuationImpl {

    public SelvoNexRemoteDataSource savedSource;

    // Area argument kept across suspension and passed back into downloadZip on resume.
    public SelvoNexAreaData areaData;

    public Object result;

    public int labelFlags;

    public final SelvoNexRemoteDataSource sourceRef;

    public GetZipDataResponseContinuation(SelvoNexRemoteDataSource staticDataWidgetWorker, Continuation<? super GetZipDataResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.sourceRef = staticDataWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption.
        this.labelFlags = this.labelFlags | Integer.MIN_VALUE;
        return this.sourceRef.downloadZip(this.areaData, this);
    }
}
