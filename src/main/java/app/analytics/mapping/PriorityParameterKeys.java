/*
 * Builds one string key for a whole list of priority parameters by joining the per-parameter keys.
 */
package app.analytics.mapping;

import com.sysazo.local.sysazo.domainmodel.route.beforeafter.BeforeAfterPriorityParameter;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PriorityParameterKeys {

    /**
     * 優先パラメータごとのキーを「.」で連結した文字列を返す
     */
    public static final String toKey(List<BeforeAfterPriorityParameter> list) {
        // Each element key already contains dots, so two parameters give a string like
        // "N1.T2.L3.0.1.N4.T5.L6.1.0". Elements can only be told apart by counting five fields
        // each. An empty list gives "".
        return CollectionsKt.joinToString(list, ".", "", "", -1, "...", PriorityParameterKeyMapper.INSTANCE);
    }
}
