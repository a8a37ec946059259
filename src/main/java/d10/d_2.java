package d10;

import coroutines.d0_2;

import w00.c_2;
import w00.f;
import w00.g_2;
import w00.p0_2;
import w00.q0_2;
import w00.w_2;

/**
 * Wraps each call so the headers held in a are applied when the call starts.
 */
public final class d_2 implements g_2 {
    public final p0_2 a;

    public d_2(p0_2 extraHeaders) {
        d0_2.O(extraHeaders, "extraHeaders");
        this.a = extraHeaders;
    }

    @Override
    public <ReqT, RespT> f<ReqT, RespT> a(q0_2<ReqT, RespT> method, c_2 callOptions, w00.d_2 channel) {
        // a_2 here is the inner class below, not d10.a_2.
        return new a_2<>(channel.h(method, callOptions));
    }

    public final class a_2<ReqT, RespT> extends w_2.a_2<ReqT, RespT> {
        public a_2(f<ReqT, RespT> call) {
            super(call);
        }

        @Override
        public void e(f.a_2<RespT> listener, p0_2 headers) {
            // Merge the extra headers before starting the delegate call
            headers.f(d_2.this.a);
            a.e(listener, headers);
        }
    }
}
