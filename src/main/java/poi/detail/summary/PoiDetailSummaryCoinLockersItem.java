/*
 * List row for coin lockers that has no data of its own and only forwards taps on its text view to
 * onClick. Any two such rows count as the same item with the same content, so list updates treat
 * the row as unchanged.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;
import app.binding.TextBaseBinding;
import kotlin.jvm.functions.Function0;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryCoinLockersItem extends BindableItem {
   public final Function0<Unit> onClick;

   public PoiDetailSummaryCoinLockersItem(Function0<Unit> onClick) {
      this.onClick = onClick;
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Returning true for any coin-locker row means a replacement row with a different onClick
      // still counts as unchanged, so the old one may stay bound.
      return other instanceof PoiDetailSummaryCoinLockersItem ? true : this.equals(other);
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      return other instanceof PoiDetailSummaryCoinLockersItem ? true : super.isSameAs(other);
   }

   @Override
   public final void bind(ViewBinding viewBinding, int position) {
      ((TextBaseBinding)viewBinding).textView.setOnClickListener(v -> this.onClick.invoke());
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      TextBaseBinding binding = (TextBaseBinding)DataBindingUtil.bind(view);
      // Fails with a null-check error if the inflated view carries no data binding.
      Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
      return binding;
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_detail_summary_coin_lockers_item;
   }
}
