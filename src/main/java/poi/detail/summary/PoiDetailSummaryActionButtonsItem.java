/*
 * Builds the row of action buttons on the POI summary from a PoiDetail. The constructor sets up a
 * lazy EnumMap with an entry for every ActionType. The first switch decides from the detail's data
 * whether each button is visible, and the second builds the label, icon and colors for the visible
 * ones. bind hands that map and the listener to the data binding, and list diffing compares two
 * rows by their computed maps.
 */
package poi.detail.summary;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;
import app.binding.BaseSpotBinding;
import app.common.AppUtils;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.RouteUiHelpers;
import app.ui.list.ListDividerDecoration;
import kotlin.NoWhenBranchMatchedException;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherType;
import com.sysazo.local.sysazo.domainmodel.poi.detail.MarketPlace;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailWeather;
import kotlin.jvm.functions.Function0;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import status.model.ButtonStateViewModel;
import kotlin.Lazy;

import java.util.Collection;
import java.util.EnumMap;
import kotlin.jvm.internal.Intrinsics;

public final class PoiDetailSummaryActionButtonsItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
   /**
    * A kotlin Lazy, so the map is built on the first getValue call and that same instance is
    * returned afterwards.
    */
   public final Lazy buttonStates;
   public final PoiDetailSummaryActionButtonsItem.ActionListener listener;

   public PoiDetailSummaryActionButtonsItem(final PoiDetail detail, PoiDetailSummaryActionButtonsItem.ActionListener listener) {
      super();
      Intrinsics.checkNotNullParameter(detail, "detail");
      this.listener = listener;
      this.buttonStates = AppUtils.unsynchronizedLazy(new Function0<EnumMap<ActionType, PoiDetailSummaryActionButtonUiModel>>() {
         @Override
         public final EnumMap<ActionType, PoiDetailSummaryActionButtonUiModel> invoke() {
            // Every constant gets an entry, hidden ones included, so the layout finds a model for
            // all four buttons.
            ActionType[] types = ActionType.values();
            EnumMap<ActionType, PoiDetailSummaryActionButtonUiModel> states = new EnumMap<>(ActionType.class);

            for (ActionType type : types) {
               Integer weatherIcon = null;
               ButtonStateViewModel viewModel = null;
               boolean shouldShow;
               // The cases use ordinal positions, so 0 to 3 follow the declared order SHARE,
               // PHONE, AFFILIATE, WEATHER. Reordering the enum would attach each check to a
               // different button.
               switch (type.ordinal()) {
               case 0: {
                  // Share shows only when the detail is a ShareInfo with non-empty share text. Any
                  // other detail type gives null and hides the button.
                  PoiDetail.ShareInfo shareInfo = detail instanceof PoiDetail.ShareInfo ? (PoiDetail.ShareInfo)detail : null;
                  String shareText;
                  if (shareInfo != null) {
                     shareText = shareInfo.getShareText();
                  } else {
                     shareText = null;
                  }

                  shouldShow = shareText != null && shareText.length() != 0;
                  break;
               }
               case 1: {
                  // Only Spot details carry a phone number, and an empty string hides the button
                  // just as null does.
                  PoiDetail.Spot spot = detail instanceof PoiDetail.Spot ? (PoiDetail.Spot)detail : null;
                  String phoneNumber;
                  if (spot != null) {
                     phoneNumber = spot.phone;
                  } else {
                     phoneNumber = null;
                  }

                  shouldShow = phoneNumber != null && phoneNumber.length() != 0;
                  break;
               }
               case 2: {
                  PoiDetail.Spot spot = detail instanceof PoiDetail.Spot ? (PoiDetail.Spot)detail : null;
                  Collection affiliates;
                  if (spot != null) {
                     affiliates = spot.affiliates;
                  } else {
                     affiliates = null;
                  }

                  // Shows if the spot has at least one affiliate, or if the marketplace has a
                  // reservation with a non-null link. For example, a detail that is not a Spot but
                  // has a reservation link still shows the button.
                  boolean hasAffiliates = affiliates != null && !affiliates.isEmpty();
                  MarketPlace marketPlace = detail.getMarketPlace();
                  boolean hasMarketPlaceLink = (marketPlace != null && marketPlace.reservation != null ? marketPlace.reservation.link : null) != null;
                  shouldShow = hasAffiliates || hasMarketPlaceLink;
                  break;
               }
               case 3: {
                  PoiDetailWeather weather = detail.getWeather();
                  // Weather shows only when both the weather block and its type are present, which
                  // the icon lookup below relies on.
                  shouldShow = (weather != null ? weather.weatherType : null) != null;
                  break;
               }
               // Not reached with four constants; a constant added without a case here would
               // throw.
               default:
                  throw new NoWhenBranchMatchedException();
               }

               // Hidden buttons skip this block and keep viewModel null, so their model pairs
               // false with null.
               if (shouldShow) {
                  // The text and icon colors are theme attributes, shared by the share, call and
                  // affiliate buttons; the weather icon is created without a tint.
                  ColorValue.AttributeColor textColor = new ColorValue.AttributeColor(R.attr.colorOnSurfaceSecondary);
                  ColorValue.AttributeColor iconColor = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                  switch (type.ordinal()) {
                  case 0: {
                     DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_share, iconColor);
                     UiText.Resource label = new UiText.Resource(R.string.share);
                     viewModel = new ButtonStateViewModel(label, icon, textColor, false, false, null, 56);
                     break;
                  }
                  case 1: {
                     DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_telephone, iconColor);
                     UiText.Resource label = new UiText.Resource(R.string.call);
                     viewModel = new ButtonStateViewModel(label, icon, textColor, false, false, null, 56);
                     break;
                  }
                  case 2: {
                     DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_check, iconColor);
                     UiText.Resource label = new UiText.Resource(R.string.poi_detail_tab_affiliate);
                     viewModel = new ButtonStateViewModel(label, icon, textColor, false, false, null, 56);
                     break;
                  }
                  case 3: {
                     DrawableValue.DrawableValueFactory drawableFactory = DrawableValue.Companion;
                     PoiDetailWeather weather = detail.getWeather();
                     if (weather != null) {
                        WeatherType weatherType = weather.weatherType;
                        if (weatherType != null) {
                           // Maps the weather type to a drawable resource. Visibility already
                           // required a non-null type, so this branch always has a type to look
                           // up.
                           weatherIcon = RouteUiHelpers.getWeatherIconRes(weatherType);
                        }
                     }

                     // If no icon resource came back, this throws IllegalArgumentException, which
                     // ends the whole map build rather than only skipping the weather button.
                     if (weatherIcon == null) {
                        String message = "Required value was null.".toString();
                        throw new IllegalArgumentException(message);
                     }

                     DrawableValue icon = drawableFactory.create(weatherIcon.intValue(), null);
                     UiText.Resource label = new UiText.Resource(R.string.weather);
                     viewModel = new ButtonStateViewModel(label, icon, textColor, false, false, null, 56);
                     break;
                  }
                  default:
                     throw new NoWhenBranchMatchedException();
                  }
               }

               states.put(type, new PoiDetailSummaryActionButtonUiModel(shouldShow, viewModel));
            }

            return states;
         }
      });
   }

   @Override
   public final boolean hasSameContentAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Two action-button rows have the same content only when their button states are equal.
      return other instanceof PoiDetailSummaryActionButtonsItem ? this.buttonStates.getValue().equals(((PoiDetailSummaryActionButtonsItem)other).buttonStates.getValue()) : this.equals(other);
   }

   @Override
   public final boolean isSameAs(Item other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Any two action-button rows count as the same item, so a new detail updates this row in
      // place. hasSameContentAs then decides whether it is bound again.
      return other instanceof PoiDetailSummaryActionButtonsItem ? true : super.isSameAs(other);
   }

   @Override
   public final void bind(ViewBinding viewBinding, int position) {
      BaseSpotBinding binding = (BaseSpotBinding)viewBinding;
      // Reading the lazy value here builds the map if diffing has not built it already.
      binding.setStateMap((EnumMap)this.buttonStates.getValue());
      binding.setState(this.listener);
   }

   @Override
   public final ViewBinding initializeViewBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The cast assumes the data binding generated for this layout is a BaseSpotBinding.
      return (BaseSpotBinding)DataBindingUtil.bind(view);
   }

   @Override
   public final int getLayout() {
      return R.layout.poi_detail_summary_action_buttons_item;
   }

   public interface ActionListener {
   }

   /**
    * Declaration order matters: the ordinal switches in the constructor depend on it.
    */
   public enum ActionType {
      SHARE,
      PHONE,
      AFFILIATE,
      WEATHER
   }
}
