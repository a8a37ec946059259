/*
 * Single shared instance of an NTFloorData subclass that adds no members.
 */
package app.guide.state;

import com.sysazo.components.common.location.NTFloorData;

public final class EmptyFloorData extends NTFloorData {

    public static final EmptyFloorData INSTANCE = new EmptyFloorData();
}
