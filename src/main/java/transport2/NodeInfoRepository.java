/*
 * Declares one suspending NodeInfo lookup by string key and boolean flag, wrapped in CallResult.
 */
package transport2;

import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeInfo;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface NodeInfoRepository {
    Object getNodeInfo(String str, boolean z, Continuation<? super CallResult<NodeInfo>> continuation2);
}
