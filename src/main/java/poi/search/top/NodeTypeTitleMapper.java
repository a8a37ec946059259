/*
 * Maps a NodeType to a UiText resource holding that type's display name, looked up through
 * CommonUtils.getNodeTypeNameRes. The shared INSTANCE serves as the per-element mapper when
 * PoiNodeHistoryItem joins several node types.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import app.map.layer.CommonUtils;
import app.text.UiText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NodeTypeTitleMapper extends Lambda implements Function1 {
   public static final NodeTypeTitleMapper INSTANCE = new NodeTypeTitleMapper();

   public NodeTypeTitleMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      NodeType nodeType = (NodeType) value;
      // Null input throws before the lookup.
      Intrinsics.checkNotNullParameter(nodeType, "it");
      return new UiText.Resource(CommonUtils.getNodeTypeNameRes(nodeType));
   }

}
