package opinion.repository;

import g30.g_2;

import h20.s_2;

import l20.d_2;

public interface FlagRepository {
    Object setFlag(boolean z, d_2<? super s_2> continuation);

    /**
     * Unlike setFlag, this returns a g_2 of Boolean rather than taking a continuation.
     */
    g_2<Boolean> observeFlag();
}
