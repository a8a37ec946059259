/*
 * A no-argument callback bound to one image's position; when run, it calls the parent list item's
 * onImageClick with that fixed index, so each tapped image reports its own place in the list.
 */
package poi.detail.summary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageClickAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
   public final PoiDetailSummaryImageListItem $parent;
   public final int $position;

   public ImageClickAction(PoiDetailSummaryImageListItem parent, int position) {
      super(0);
      this.$parent = parent;
      this.$position = position;
   }

   @Override
   public final kotlin.Unit invoke() {
      this.$parent.onImageClick.invoke(this.$position);
      return Unit.INSTANCE;
   }
}
