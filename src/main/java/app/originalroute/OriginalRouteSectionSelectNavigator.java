/*
 * Builds the navigation direction to the section-select sheet for the section at the captured
 * index. The entry at that index must be a point and the next entry a Transport move. The end is
 * the first later point that is not a through point. The input carries start and end nodes made
 * from node ids and names, the start's departure time, the direction's up/down value when a
 * direction exists, and the index. Wrong entry types, missing node ids or a missing departure time
 * throw IllegalArgumentException.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteDirection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class OriginalRouteSectionSelectNavigator extends Lambda implements Function1 {
    /**
     * Index of the starting point in the sections state; index + 1 must also exist and hold the
     * Transport move.
     */
    public final int $selectSectionIndex;
    public final OriginalRouteEditFragment this$0;

    public OriginalRouteSectionSelectNavigator(OriginalRouteEditFragment originalRouteEditFragment, int selectSectionIndex) {
        super(1);
        this.this$0 = originalRouteEditFragment;
        this.$selectSectionIndex = selectSectionIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        OriginalRouteEditFragment originalRouteEditFragment = this.this$0;
        OriginalRouteEditFragment.OriginalRouteEditCompanion fragmentCompanion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        int index = this.$selectSectionIndex;
        // The state value is read again at each step, and the indices only line up if all three
        // reads see the same list.
        Object section = ((List) viewModel.getSectionsState().getValue()).get(index);
        TransportDirectionType directionType = null;
        OriginalRouteSection.PointSection pointSection = section instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) section : null;
        if (pointSection != null) {
            // If index is the last position, get(index + 1) throws IndexOutOfBoundsException
            // before any type check.
            Object nextSection = ((List) viewModel.getSectionsState().getValue()).get(index + 1);
            OriginalRouteSection.MoveSection.Transport transport = nextSection instanceof OriginalRouteSection.MoveSection.Transport ? (OriginalRouteSection.MoveSection.Transport) nextSection : null;
            if (transport != null) {
                // Find the first following point section that is not passed through
                Iterator it = CollectionsKt.drop((Iterable) viewModel.getSectionsState().getValue(), index + 1).iterator();
                while (true) {
                    if (it.hasNext()) {
                        // The loop stores its match in obj, the invoke parameter, whose passed-in
                        // value is not used anywhere else.
                        obj = it.next();
                        OriginalRouteSection candidate = (OriginalRouteSection) obj;
                        if (candidate instanceof OriginalRouteSection.PointSection && !((OriginalRouteSection.PointSection) candidate).isThrough) {
                            break;
                        }
                    } else {
                        // When no qualifying point follows, obj becomes null, which leads to the
                        // cast failure below.
                        obj = null;
                        break;
                    }
                }
                OriginalRouteSection.PointSection endSection = obj instanceof OriginalRouteSection.PointSection ? (OriginalRouteSection.PointSection) obj : null;
                if (endSection != null) {
                    BaseNode.BaseNodeFactory companion = BaseNode.Companion;
                    // The start and end both need node ids, and the start needs departureTime. Any of
                    // these being null throws IllegalArgumentException.
                    String startNodeId = pointSection.nodeId;
                    if (startNodeId != null) {
                        // The end node's name comes from the found point, not from the section
                        // right after the start.
                        BaseNodeImpl startNode = companion.create(startNodeId, pointSection.name);
                        String endNodeId = endSection.nodeId;
                        if (endNodeId != null) {
                            BaseNodeImpl endNode = companion.create(endNodeId, endSection.name);
                            ZonedDateTime zonedDateTime = pointSection.departureTime;
                            if (zonedDateTime != null) {
                                OriginalRouteDirection direction = transport.direction;
                                // Without a direction the up/down value stays null and is passed
                                // on as null.
                                if (direction != null) {
                                    directionType = direction.upDown;
                                }
                                // The index in the argument is the start point's index, not the
                                // end point's.
                                OriginalRouteSectionSelectInputArg inputArg = new OriginalRouteSectionSelectInputArg(startNode, endNode, zonedDateTime, directionType, index);
                                return new TimetableDirections.ToOriginalRouteSectionSelectSheet(inputArg);
                            }
                            throw new IllegalArgumentException("Required value was null.".toString());
                        }
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Reached only when obj is null, because the loop breaks only on a PointSection,
                // so the message always names "null".
                String typeName = "null";
                if (obj != null) {
                    String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(obj.getClass())).getSimpleName();
                    if (simpleName != null) {
                        typeName = simpleName;
                    }
                }
                throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString());
            }
            // The entry after the start point is not a Transport move; the message names its
            // simple class name.
            String typeName = "null";
            if (nextSection != null) {
                String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(nextSection.getClass())).getSimpleName();
                if (simpleName != null) {
                    typeName = simpleName;
                }
            }
            throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.MoveSection.Transport.class)).toString());
        }
        // The entry at the index is not a point section.
        String typeName = "null";
        if (section != null) {
            String simpleName = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(section.getClass())).getSimpleName();
            if (simpleName != null) {
                typeName = simpleName;
            }
        }
        throw new IllegalArgumentException(("Cast failed " + typeName + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class)).toString());
    }
}
