/*
 * Immutable pair of a what3words address and its optional share text, used as the view model of
 * the icon-and-text row. Equality, hashing and the text form cover both fields.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryWhat3wordsItemUiModel {
   public static final PoiDetailSummaryWhat3wordsItemUiModel.Companion Companion = new PoiDetailSummaryWhat3wordsItemUiModel.Companion();
   public final String what3words;
   /**
    * May be null; equals and hashCode both accept null here.
    */
   public final String what3wordsShareText;

   public PoiDetailSummaryWhat3wordsItemUiModel(String what3words, String what3wordsShareText) {
      this.what3words = what3words;
      this.what3wordsShareText = what3wordsShareText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiDetailSummaryWhat3wordsItemUiModel)) {
         return false;
      } else {
         PoiDetailSummaryWhat3wordsItemUiModel model = (PoiDetailSummaryWhat3wordsItemUiModel)other;
         if (!Intrinsics.areEqual(this.what3words, model.what3words)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.what3wordsShareText, model.what3wordsShareText);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The address hash is taken directly, so the address must be non-null, while a null share
      // text counts as 0. For example, an address hash of 5 with no share text gives 5*31+0 = 155.
      int what3wordsHash = this.what3words.hashCode();
      String shareText = this.what3wordsShareText;
      int shareTextHash;
      if (shareText == null) {
         shareTextHash = 0;
      } else {
         shareTextHash = shareText.hashCode();
      }

      return what3wordsHash * 31 + shareTextHash;
   }

   @Override
   public final String toString() {
      String what3words = this.what3words;
      String shareText = this.what3wordsShareText;
      return "PoiDetailSummaryWhat3wordsItemUiModel(what3words=" + what3words + ", what3wordsShareText=" + shareText + ")";
   }

   public static final class Companion {
   }
}
