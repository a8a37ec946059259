/*
 * Contract for producing a name string from a MoveType and a second string.
 */
package sydelia;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

public interface MoveTypeNameFormatter {
    String formatMoveTypeName(MoveType moveType, String str);
}
