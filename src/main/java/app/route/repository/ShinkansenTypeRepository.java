package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenType;

import java.util.List;

import app.result.CallResult;
import l20.d_2;

public interface ShinkansenTypeRepository {
    /**
     * Takes a list of strings and returns the types wrapped in CallResult.
     */
    public abstract Object fetchShinkansenTypes(List<String> list, d_2<? super CallResult<? extends List<ShinkansenType>>> continuation);
}
