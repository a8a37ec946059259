/*
 * Declares a suspend node search by id, query text and NodeType; its Continuation is untyped.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.coroutines.Continuation;

public interface NodeSearchRepository {

    Object searchNode(String nodeId, String query, NodeType nodeType, int forceLocal, Continuation continuation);

}
