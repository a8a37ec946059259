package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup;

import java.util.List;

import app.result.CallResult;
import h20.s_2;
import l20.d_2;

/**
 * Commuter pass operations. Each one reports its outcome wrapped in CallResult.
 */
public interface GaldeBexRepository {
    public abstract Object deleteGaldeBex(String str, d_2<? super CallResult<s_2>> continuation);

    public abstract Object fetchCommuterPasses(d_2<? super CallResult<? extends List<GaldeBexResponse>>> continuation);

    /**
     * Takes the group together with its full list of fare sections in one call.
     */
    public abstract Object saveGaldeBex(String str, GaldeBexGroup galdeBexGroup, List<CommuterFareSection> list, d_2<? super CallResult<s_2>> continuation);
}
