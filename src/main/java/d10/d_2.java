/*
 * Implements a gRPC client interceptor that adds a fixed set of extra headers to every call it
 * wraps. interceptCall creates the real call on the channel and wraps it, and the wrapper merges
 * the stored metadata into the outgoing headers when start is called.
 */
package d10;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class d_2 implements ClientInterceptor {
    public final Metadata a;

    public d_2(Metadata extraHeaders) {
        Preconditions.checkNotNull(extraHeaders, "extraHeaders");
        this.a = extraHeaders;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel channel) {
        return new a_2<>(channel.newCall(method, callOptions));
    }

    /**
     * Inner and non-static, so each wrapper reads the enclosing interceptor's extra headers.
     */
    public final class a_2<ReqT, RespT> extends ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT> {
        public a_2(ClientCall<ReqT, RespT> call) {
            super(call);
        }

        @Override
        public void start(ClientCall.Listener<RespT> listener, Metadata headers) {
            // Merge the extra headers before starting the delegate call
            headers.merge(d_2.this.a);
            // start sends the headers, so the merge must come first; merging afterwards would
            // leave the extra headers off the call.
            delegate().start(listener, headers);
        }
    }
}
