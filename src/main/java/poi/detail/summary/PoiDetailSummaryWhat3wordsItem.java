/*
 * List row that shows a what3words address and its share text through data binding, and sends taps
 * on its icon to onClick. The view model is built lazily from the two strings given to the
 * constructor. The strings are also kept in fields so that diffing can compare rows without
 * building the model.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import com.xwray.groupie.Item;
import app.binding.IconTextItemBinding;
import app.common.AppUtils;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.Lazy;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryWhat3wordsItem extends BindableItem {
   public final Function0<Unit> onClick;
   public final Lazy uiModel;
   private final String what3words;
   private final String shareText;

   public PoiDetailSummaryWhat3wordsItem(final String what3words, final String shareText, Function0<Unit> onClick) {
      super();
      Intrinsics.checkNotNullParameter(what3words, "what3words");
      this.onClick = onClick;
      this.what3words = what3words;
      this.shareText = shareText;
      this.uiModel = AppUtils.unsynchronizedLazy(new Function0<PoiDetailSummaryWhat3wordsItemUiModel>() {
         @Override
         public final PoiDetailSummaryWhat3wordsItemUiModel invoke() {
            return new PoiDetailSummaryWhat3wordsItemUiModel(what3words, shareText);
         }
      });
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Two what3words rows count as the same content only when address and share text match.
      if (other instanceof PoiDetailSummaryWhat3wordsItem) {
         PoiDetailSummaryWhat3wordsItem o = (PoiDetailSummaryWhat3wordsItem)other;
         return Intrinsics.areEqual(this.what3words, o.what3words) && Intrinsics.areEqual(this.shareText, o.shareText);
      }
      return this.equals(other);
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Any two what3words rows count as the same item, so a changed address updates this row in
      // place; hasSameContentAs then decides whether it is bound again.
      return other instanceof PoiDetailSummaryWhat3wordsItem ? true : super.isSameAs(other);
   }

   @Override
   public final void bind(ViewBinding viewBinding, int position) {
      IconTextItemBinding binding = (IconTextItemBinding)viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      // Reading the lazy value builds the view model on the first bind and reuses it on later
      // binds.
      binding.setViewModel((PoiDetailSummaryWhat3wordsItemUiModel)this.uiModel.getValue());
      // Only the icon is clickable, and its listener is set again on every bind.
      binding.mIcon.setOnClickListener(v -> this.onClick.invoke());
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      IconTextItemBinding binding = (IconTextItemBinding)DataBindingUtil.bind(view);
      // Fails with a null-check error if the inflated view carries no data binding.
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_detail_summary_what3words_item;
   }
}
