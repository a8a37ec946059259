package transport;

import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;

import app.result.CallResult;

import history.TrainFilterMode;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TransportationLinkRepository {
    /**
     * The three String parameters are positional and unnamed, so callers must keep their order.
     */
    Object fetchLinks(String str, String str2, String str3,
        TrainFilterMode trainFilterMode,
        Continuation<? super CallResult<? extends List<TransportationLink>>> continuation);
}
