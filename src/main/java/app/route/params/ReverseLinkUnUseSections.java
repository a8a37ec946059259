/*
 * Turns one transport link into a pair of unused-section entries, one for each travel direction,
 * so both directions of the link are listed. The constructor builds both entries eagerly, and the
 * Companion supplies the direction flip.
 */
package app.route.params;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.transport.Link;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlin.collections.CollectionsKt;
import app.core.ConstantMappers;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseLinkUnUseSections {
    public final Link link;
    public final List<RouteUnUseSection> sections;
    public final RouteSection.MoveSection.Transport transport;
    public static final Companion Companion = new Companion();

    public ReverseLinkUnUseSections(RouteSection.MoveSection.Transport transport, Link link) {
        // Only link is null-checked; transport is stored as given.
        Intrinsics.checkNotNullParameter(link, "link");
        this.transport = transport;
        this.link = link;
        // The first entry keeps the link's direction and its from/to node ids. The second flips
        // the direction and swaps the ids. Both share the link name, the "from〜to" label and the
        // link id. For example, an UP link from A to B gives (UP, A, B) and (DOWN, B, A).
        this.sections = CollectionsKt.listOf(new RouteUnUseSection[]{new RouteUnUseSection(link.linkName, ConstantMappers.concatThree(link.fromNode.getName(), "〜", link.toNode.getName()), link.linkId, link.direction, link.fromNode.getId(), link.toNode.getId()), new RouteUnUseSection(link.linkName, ConstantMappers.concatThree(link.fromNode.getName(), "〜", link.toNode.getName()), link.linkId, Companion.reverseLine(link.direction), link.toNode.getId(), link.fromNode.getId())});
    }

    public static final class Companion {
        private final TransportDirectionType reverseLine(TransportDirectionType lineType) {
            // Only UP and DOWN are mapped. Any other direction throws
            // NoWhenBranchMatchedException, which makes the constructor fail.
            switch (lineType) {
                case UP:
                    return TransportDirectionType.DOWN;
                case DOWN:
                    return TransportDirectionType.UP;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
