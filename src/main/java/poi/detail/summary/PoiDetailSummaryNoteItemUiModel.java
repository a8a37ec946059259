/*
 * Immutable display data for a note on the summary: a title, a body string and the background
 * drawable, with value equality over all three fields.
 */
package poi.detail.summary;

import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryNoteItemUiModel {
   public static final PoiDetailSummaryNoteItemUiModel.Companion Companion = new PoiDetailSummaryNoteItemUiModel.Companion();
   public final UiText title;
   public final String text;
   public final DrawableValue backgroundDrawableSource;

   public PoiDetailSummaryNoteItemUiModel(UiText title, String text, DrawableValue backgroundDrawableSource) {
      this.title = title;
      this.text = text;
      this.backgroundDrawableSource = backgroundDrawableSource;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiDetailSummaryNoteItemUiModel)) {
         return false;
      } else {
         PoiDetailSummaryNoteItemUiModel model = (PoiDetailSummaryNoteItemUiModel)other;
         if (!Intrinsics.areEqual(this.title, model.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, model.text)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundDrawableSource, model.backgroundDrawableSource);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes with a factor of 31. For example, hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026. Unlike equals, it calls hashCode on each field directly, so all
      // three must be non-null.
      return this.backgroundDrawableSource.hashCode() + ((this.title.hashCode() * 31 + this.text.hashCode()) * 31);
   }

   @Override
   public final String toString() {
      UiText title = this.title;
      String text = this.text;
      DrawableValue backgroundDrawableSource = this.backgroundDrawableSource;
      return "PoiDetailSummaryNoteItemUiModel(title=" + title + ", text=" + text + ", backgroundDrawableSource=" + backgroundDrawableSource + ")";
   }

   public static final class Companion {
   }
}
