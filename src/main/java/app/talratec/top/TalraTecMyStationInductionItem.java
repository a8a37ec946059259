/*
 * List item for the my-station prompt that binds a button layout to a model carrying only the
 * premium icon flag. The model is built lazily on first bind and then reused. The button's
 * listener is a ClickDispatcher holding this item.
 */
package app.talratec.top;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;
import app.databinding2.ButtonBinding;
import app.route.summary2.ClickDispatcher;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.LazyKt;

public final class TalraTecMyStationInductionItem extends BindableItem {
  public final boolean showPremiumIcon;

  public final Function0<Unit> onClick;

  /**
   * Built on first bind from the final showPremiumIcon field, so the cached model cannot go out of
   * date.
   */
  public final Lazy uiModel;

  public TalraTecMyStationInductionItem(boolean showPremiumIcon, Function0<Unit> onClick) {
    this.showPremiumIcon = showPremiumIcon;
    this.onClick = onClick;
    this.uiModel = (Lazy) LazyKt.lazy(() -> new TalraTecMyStationInductionItemUiModel(this.showPremiumIcon));
  }

  @Override
  public final int getLayout() {
    return R.layout.transportation_train_service_info_my_station_induction_item;
  }

  @Override
  public final boolean isSameAs(Item other) {
    Intrinsics.checkNotNullParameter(other, "other");
    if (other instanceof TalraTecMyStationInductionItem) {
      // Two items that both show the premium icon count as the same item; for example, true/true
      // returns here, while false/false falls through to equals.
      if ((((TalraTecMyStationInductionItem) other).showPremiumIcon == showPremiumIcon) && showPremiumIcon) {
        return true;
      }
    }
    return (equals(other));
  }

  @Override
  public final boolean hasSameContentAs(Item other) {
    Intrinsics.checkNotNullParameter(other, "other");
    if (other instanceof TalraTecMyStationInductionItem) {
      if ((((TalraTecMyStationInductionItem) other).showPremiumIcon == showPremiumIcon) && showPremiumIcon) {
        return true;
      }
    }
    // When either flag is false, the base content check decides.
    return (super.hasSameContentAs(other));
  }

  @Override
  public final void bind(ViewBinding binding, int position) {
    ButtonBinding b = ((ButtonBinding) binding);
    Intrinsics.checkNotNullParameter(b, "binding");
    b.setViewModel(((TalraTecMyStationInductionItemUiModel) uiModel.getValue()));
    // The listener is set on every bind, replacing any listener left on the recycled view.
    b.button.setOnClickListener(new ClickDispatcher(this, 12));
  }

  @Override
  public final ViewBinding initializeViewBinding(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    return (ButtonBinding) DataBindingUtil.bind(view);
  }

  public static final int viewType = 0;
}
