package app.auth.repository;

import app.result.CallResult;
import h20.s_2;
import l20.d_2;

public interface SessionQuery {

    /**
     * fetchSession takes a mode string, while fetchSessionState takes a sid.
     */
    Object fetchSession(String mode, d_2<? super CallResult<String>> continuation);

    Object fetchSessionState(String sid, d_2<? super CallResult<s_2>> continuation);
}
