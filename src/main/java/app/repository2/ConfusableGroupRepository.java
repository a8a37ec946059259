package app.repository2;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse;

import app.result.CallResult;

import l20.d_2;

public interface ConfusableGroupRepository {
    /**
     * Fetches the confusable group for the given string.
     */
    Object getConfusableGroup(String str, d_2<? super CallResult<ConfusableGroupResponse>> continuation);
}
