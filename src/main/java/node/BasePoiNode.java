/*
 * Declares a point-of-interest node that extends BaseNode with a reading, a main node type, a list
 * of node types and an address name. Its nested factory builds BasePoiNodeImpl values, with id and
 * name required and the rest optional.
 */
package node;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface BasePoiNode extends BaseNode {

    /**
     * Lets callers reach the single factory instance through the interface.
     */
    public static final NodeFactory Companion = NodeFactory.INSTANCE;

    String getAddressName2();

    NodeType getMainNodeType();

    List<NodeType> getNodeTypes();

    String getRuby();

    public static final class NodeFactory {
        public static final NodeFactory INSTANCE = new NodeFactory();

        public NodeFactory() {
        }

        // Each set bit in mask replaces the matching optional argument with null.
        public static BasePoiNodeImpl createDefault(NodeFactory factory, String id, String name, String ruby, NodeType mainNodeType, String addressName, int mask) {
            // nodeTypes is always passed as null here; for example, mask 0x24 keeps mainNodeType
            // and nulls both ruby and addressName.
            return factory.create(id, name, (mask & 4) != 0 ? null : ruby, (mask & 8) != 0 ? null : mainNodeType, null, (mask & 0x20) != 0 ? null : addressName);
        }

        public final BasePoiNodeImpl create(String id, String name, String ruby, NodeType mainNodeType, List<? extends NodeType> nodeTypes, String addressName) {
            // id and name must be non-null, while the other four arguments may be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            return new BasePoiNodeImpl(id, name, ruby, mainNodeType, nodeTypes, addressName);
        }
    }
}
