/*
 * Declares one suspend node search over two strings, a NodeType and an int.
 */
package app.transport;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.coroutines.Continuation;

public interface NodeSearchRepository {

    Object searchNodes(String str, String str2, NodeType nodeType, int i, Continuation continuation);
}
