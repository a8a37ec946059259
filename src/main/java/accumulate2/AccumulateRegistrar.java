package accumulate2;

import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate;

import app.result.CallResult;

import h20.s_2;

import l20.d_2;

import org.threeten.bp.ZonedDateTime;

public interface AccumulateRegistrar {
    /**
     * Registers one block starting at the given time; success or failure comes back as a
     * CallResult.
     */
    Object register(ZonedDateTime start, Accumulate block, d_2<? super CallResult<s_2>> $completion);
}
