/*
 * Immutable value for one summary action button: whether it is shown and, when shown, the view
 * model that draws it. Equality, hashing and the text form all cover both fields.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import status.model.ButtonStateViewModel;

public final class PoiDetailSummaryActionButtonUiModel {
   public static final PoiDetailSummaryActionButtonUiModel.Companion Companion = new PoiDetailSummaryActionButtonUiModel.Companion();
   public final boolean shouldShow;
   /**
    * Null for hidden buttons, because PoiDetailSummaryActionButtonsItem builds a view model only
    * when shouldShow is true.
    */
   public final ButtonStateViewModel viewModel;

   public PoiDetailSummaryActionButtonUiModel(boolean shouldShow, ButtonStateViewModel viewModel) {
      this.shouldShow = shouldShow;
      this.viewModel = viewModel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiDetailSummaryActionButtonUiModel)) {
         return false;
      } else {
         PoiDetailSummaryActionButtonUiModel model = (PoiDetailSummaryActionButtonUiModel)other;
         if (this.shouldShow != model.shouldShow) {
            return false;
         } else {
            return Intrinsics.areEqual(this.viewModel, model.viewModel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The flag counts as 1 or 0 and is multiplied by 31, then the view model hash is added, or 0
      // if it is null. For example, a hidden button with no view model hashes to 0.
      int result = this.shouldShow ? 1 : 0;
      result *= 31;
      ButtonStateViewModel viewModel = this.viewModel;
      return result + (viewModel == null ? 0 : viewModel.hashCode());
   }

   @Override
   public final String toString() {
      boolean shouldShow = this.shouldShow;
      ButtonStateViewModel viewModel = this.viewModel;
      return "PoiDetailSummaryActionButtonUiModel(shouldShow=" + shouldShow + ", viewModel=" + viewModel + ")";
   }

   public static final class Companion {
   }
}
