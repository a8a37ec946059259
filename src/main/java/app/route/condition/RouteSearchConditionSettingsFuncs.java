/*
 * Builds the route search condition settings list from a UI model and a dress state, and pushes it
 * into a Groupie adapter. invoke unpacks the pair and picks the travel modes shown for the current
 * search mode. It then appends groups in a fixed order: the transfer method item, an optional
 * induction row, the route order and transport sections, walk speed, bicycle speed and share
 * cycle, and car conditions, each only when its mode is in the chosen set. Most rows get a click
 * or toggle handler built with the fragment, often together with the UI model. The finished list
 * goes to the adapter in one update call.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg;

import app.combine.FlowExtKt;
import app.dateformat.ListJoiner;
import kotlinx.coroutines.flow.FlowKt;
import app.map.ui.HtmlClickListener;
import app.sydatra.coroutines.ClickDispatcher;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.WalkSpeedViewIds;
import app.ui.list.MarginListItem;
import app.ui.listitem.DefaultRadioButtonViewModel;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioButtonViewModel;
import app.ui.listitem.RadioGroupItem;
import app.ui.listitem.SwitchItem;
import app.util.UtilsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import dress.DressState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.SetsKt;
import route2.RouteFeature2;
import route3.WalkSpeed2;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Section;
import kotlin.collections.builders.ListBuilder;

/**
 * A Kotlin lambda of arity one. It holds the adapter to fill and the fragment that owns every
 * handler, and it rebuilds the whole list on each call.
 */
public final class RouteSearchConditionSettingsFuncs extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
      // The argument must be a Pair, and the two casts below fix its order: UI model first, dress
      // state second. Any other shape throws ClassCastException.
      Pair pair = (Pair) input;

      RouteSearchConditionUiModel a = (RouteSearchConditionUiModel) pair.getFirst();
      DressState b = (DressState) pair.getSecond();
      // These are local copies of the captured adapter and fragment; the fragment d is handed to
      // nearly every click or toggle handler built below.
      GroupAdapter itemAdapter = adapterCallback;
      RouteSearchConditionSettingsFragment d = fragment;
      RouteSearchConditionSettingsFragment.Companion fragmentCompanion = RouteSearchConditionSettingsFragment.Companion;
      // These travel mode constants are reused in the set lookups that decide which sections
      // exist.
      TravelMode TravelMode_1 = TravelMode.BICYCLE;
      TravelMode TravelMode_2 = TravelMode.CAR;

      TravelMode TravelMode_5 = TravelMode.TRANSPORTATION;
      // Collects the top-level items and sections in display order. It becomes a list only at the
      // end, when the adapter is updated.
      ListBuilder ArrayListBuilder_1 = new ListBuilder();
      TransferMethodItem.Companion routeSearchConditionCompanion = TransferMethodItem.Companion;
      // The dress resource may be null; then the transfer method item gets a null navi setting
      // icon color.
      DressResource resource = b.getResource();
      // Reads the input argument from the fragment's args view model. It may be null, and then the
      // section transfer method flag passed on is null as well.
      RouteSearchConditionSettingsInputArg inputArg = ((RouteSearchConditionSettingsArgs) d.argsViewModel.getValue()).input;
      // The transfer method item is added before any check, so it is first in the list in every
      // search mode.
      ArrayListBuilder_1.add(new TransferMethodItem(a.routeSearchMode, a.enabledTransferMethods, a.memberType, a.shouldShowPremiumIcon, resource != null ? resource.naviSettingIconColor : null, inputArg != null ? inputArg.getUseSectionTransferMethod() : null, a.isYouth18Pass, new TransferMethodClickHandler(d, a)));
      // Only when isPremiumMember is true does an induction row sit between the transfer method
      // item and the sections. Its tap goes to a web view action bound to the fragment.
      if (a.isPremiumMember) {
        UiText.Resource string_1 = new UiText.Resource(R.string.route_search_condition_induction_title);
        UiText.Resource string_2 = new UiText.Resource(R.string.route_search_condition_induction_subtext);


        DrawableValue premiumIcon = DrawableValue.Companion.create(R.drawable.ic_premium_ribbon, null);
        DrawableValue disclosureIcon = DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        ColorValue.ResourceColor co = new ColorValue.ResourceColor(R.color.pale_yellow);
        TotalNaviSettingWebViewAction action = new TotalNaviSettingWebViewAction(d);

        ArrayListBuilder_1.add(new IconTextListItem(string_1,null,0,string_2,null,null,premiumIcon,null,null,null,disclosureIcon,co,null,null,null,action, 124790));
      }

      // 交通手段一覧
      Set set;
      // Chooses which sections appear. For example, BUS yields TRANSPORTATION and WALK, so the
      // route order, transport and walk speed sections are built while bicycle, share cycle and
      // car are skipped. TOTALNAVI takes every TravelMode value and so builds all of them. Any
      // mode not listed throws NoWhenBranchMatchedException.
      switch(a.routeSearchMode) {
        case TOTALNAVI:
          set = ArraysKt.toSet(TravelMode.values());
          break;
        case TRANSFER:
        case BUS:
          set = SetsKt.setOf(new TravelMode[]{TravelMode_5,TravelMode.WALK});
          break;
        case CAR:
          set = SetsKt.setOf(TravelMode_2);
          break;
        case WALK:
          set = SetsKt.setOf(TravelMode.WALK);
          break;
        case BICYCLE:
          set = SetsKt.setOf(TravelMode_1);
          break;
        default:
          throw new NoWhenBranchMatchedException();

      }
      // Runs for TOTALNAVI, TRANSFER and BUS. It adds two sections, route order and then
      // transport, each starting with a header from the fragment companion.
      if (set.contains(TravelMode_5)) {
         Section binder = new Section();
        binder.add(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(fragmentCompanion,R.string.route_search_condition_section_route_order));
        UiText.Resource string_3 = new UiText.Resource(R.string.route_search_condition_title_display_route_order);

        ColorValue.AttributeColor routeOrderColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        DrawableValue routeOrderIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        RouteSearchMode traffic = a.routeSearchMode;
        RouteOrderTapAction action = new RouteOrderTapAction(d,a);

        // The row shows the model's current routeOrderText in the primary color and also carries
        // the search mode. Its tap action holds both the fragment and the model.
        binder.add(new IconTextListItem(string_3,null,0,a.routeOrderText,routeOrderColor,null,null,null,null,null,routeOrderIcon,null,null,null,traffic,action,63462));
        ArrayListBuilder_1.add(binder);

        Section transportSection = new Section();
        // [グループヘッダー] 交通
        transportSection.add(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(RouteSearchConditionSettingsFragment.Companion,R.string.route_search_condition_section_transport));

        UiText.Resource string_4 = new UiText.Resource(R.string.route_search_condition_title_display_fare);
        UiText.Resource fareSubtitle = new UiText.Resource(R.string.route_search_condition_subtitle_display_fare);
        // The fare switch starts on when isUseIc is set, and FareDisplayTypeHandler receives its
        // changes through the fragment.
        boolean shouldShowFare = a.isUseIc;
        FareDisplayTypeHandler handler = new FareDisplayTypeHandler(d);
        transportSection.add(new SwitchItem(string_4,shouldShowFare,fareSubtitle,false,null,null,null,handler,120));
        // [定期券] 設定
        Section galdeBexSection = new Section();
        // The commuter pass row sits in its own group, galdeBexSection. The save action below receives
        // that group, so it can work on that row when the flow emits.
        UiText string_5 = UiText.Companion.raw("");
        // The fragment builds the commuter pass row from the given text and the model. The group
        // holding it is the one later handed to the save action.
        galdeBexSection.add(d.createGaldeBexItem(string_5,a));
        transportSection.add(galdeBexSection);
        // The commuter pass text replaces the empty row above once it is set (the null before the
        // fetch is skipped; a text already set when the list is built is shown too). The
        // observer is tied to the fragment's view lifecycle.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(d.getRouteSearchViewModel().getErrorMessage()),d,new SaveRouteSearchConditionAction(galdeBexSection,d,a));

        UiText.Resource string_6 = new UiText.Resource(R.string.route_search_condition_title_consider_delay);
        UiText.Resource delaySubtitle = new UiText.Resource(R.string.route_search_condition_subtitle_consider_delay);
        boolean considerDelay = a.isDelayConsider;
        UiText.Resource cautionText = new UiText.Resource(R.string.caution);

        ShowCautionDialogAction showCautionDialog = new ShowCautionDialogAction(d);
        TollFlagUpdater delayToggle = new TollFlagUpdater(d);
        // The delay switch carries a caution label. Tapping the caution goes to
        // ShowCautionDialogAction, while flipping the switch goes to TollFlagUpdater, and both are
        // bound to the fragment.
        transportSection.add(new SwitchItem(string_6,considerDelay,delaySubtitle,false,null,cautionText,showCautionDialog,delayToggle,24));

        UiText.Resource string_7 = new UiText.Resource(R.string.route_search_condition_title_special_pass);
        UiText string_8 = a.specialPass;

        ColorValue.AttributeColor specialPassColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        DrawableValue specialPassIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        OpenFreePassSettingAction openFreePassSetting = new OpenFreePassSettingAction(d,a);

        // The special pass row shows the model's specialPass text, and its tap opens the free pass
        // setting with the fragment and the model.
        transportSection.add(new DefaultRadioButtonViewModel(string_7,string_8,specialPassColor,specialPassIcon,openFreePassSetting));
        OpenRouteWebViewAction openFreePassWebView = new OpenRouteWebViewAction(d);
        // An introduction item follows the special pass row; its action opens a web view through
        // the fragment.
        transportSection.add(new FreePassIntroductionItem(openFreePassWebView));
        UiText.Resource string_9 = new UiText.Resource(R.string.route_search_condition_title_train_charge_type);
        UiText.Resource string_a = a.trainChargeOption;

        ColorValue.AttributeColor chargeTypeColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        DrawableValue chargeTypeIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
        OpenConditionNavigationAction openChargeTypeSetting = new OpenConditionNavigationAction(d,a);

        // The train charge type row shows the model's trainChargeOption, and its tap goes to
        // OpenConditionNavigationAction with fragment and model.
        transportSection.add(new IconTextListItem(string_9,null,0,string_a,chargeTypeColor,null,null,null,null, null,chargeTypeIcon,null,null,null,null,openChargeTypeSetting,128998));

        UiText.Resource string_b = new UiText.Resource(R.string.route_search_condition_title_bus_payment_method);

        // Free members and empty lists both show the unselected label. Otherwise the methods are
        // joined with ", " into rich text, each labeled through TransportPaymentMethodLabel, so
        // two methods read as "first, second".
        UiText text = a.memberType.isFree() || a.busPaymentMethodList.isEmpty() ? new UiText.Resource(R.string.route_search_condition_bus_payment_method_unselected) : ListJoiner.joinToRichText(a.busPaymentMethodList, ", ", TransportPaymentMethodLabel.INSTANCE);
        ColorValue.AttributeColor busPaymentColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        // The premium ribbon depends only on shouldShowPremiumIcon; the bus payment, shinkansen
        // and flight rows all use this same rule.
        DrawableValue.ResourceDrawable busPaymentPremiumIcon = a.shouldShowPremiumIcon ? new DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon) : null;
        DrawableValue busPaymentIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));

        OpenBusPaymentMethodSetting openBusPaymentSetting = new OpenBusPaymentMethodSetting(a,d);

        transportSection.add(new IconTextListItem(string_b,null,0,text,busPaymentColor,null,busPaymentPremiumIcon,null,null,null,busPaymentIcon, null,null,null,null,openBusPaymentSetting, 128870));

        UiText.Resource string_c = new UiText.Resource(R.string.route_search_condition_title_shinkansen_filter);
        UiText string_d;
        // An empty filter list shows the unselected label instead of an empty join.
        if (a.shinkansenTypeFilterList.isEmpty()) {
          string_d =new UiText.Resource(R.string.route_search_condition_shinkansen_filter_unselected);
        } else {
          // joinToString with a limit of -1 means no limit, so the "..." truncation text never
          // appears and every selected type is listed. For example, three filters read as "A, B,
          // C" with no prefix or suffix.
          string_d = UiText.Companion.raw(CollectionsKt.joinToString(a.shinkansenTypeFilterList, ", ", "", "", -1, "...", ShinkansenTypeTrainName.INSTANCE));
        }

        ColorValue.AttributeColor shinkansenColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        DrawableValue.ResourceDrawable shinkansenPremiumIcon = a.shouldShowPremiumIcon ? new DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon) : null;
        DrawableValue shinkansenIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));

        ShinkansenFilterTapAction shinkansenFilterTap = new ShinkansenFilterTapAction(a,d);

        transportSection.add(new IconTextListItem(string_c,null,0,string_d,shinkansenColor,null,shinkansenPremiumIcon,null,null,null,shinkansenIcon, null,null,null,null,shinkansenFilterTap, 128870));
        UiText.Resource string_e = new UiText.Resource(R.string.route_search_condition_title_flight_company_filter);
        UiText string_f;
        if (a.flightCompanyFilterList.isEmpty()) {
          string_f =new UiText.Resource(R.string.route_search_condition_flight_company_filter_unselected);
        } else {
          // A non-empty list is normally joined the same way as the shinkansen names, through
          // FlightCompanyNameSelector. The first entry's name is checked first and can select the
          // other raw text instead.
          FlightCompany company = CollectionsKt.firstOrNull(a.flightCompanyFilterList);
          string_f = Intrinsics.areEqual(company != null ? company.name : null, "") ? UiText.Companion.raw("")
                  : UiText.Companion.raw(CollectionsKt.joinToString(a.flightCompanyFilterList, ", ", "", "", -1, "...", FlightCompanyNameSelector.INSTANCE));
        }

        ColorValue.AttributeColor flightColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
        DrawableValue.ResourceDrawable flightPremiumIcon = a.shouldShowPremiumIcon ? new DrawableValue.ResourceDrawable(R.drawable.ic_premium_ribbon) : null;
        DrawableValue flightIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));

        // The flight row's tap goes to RouteSearchConditionTransferWebViewAction with the model
        // and the fragment.
        RouteSearchConditionTransferWebViewAction openTransferWebView = new RouteSearchConditionTransferWebViewAction(a,d);

        transportSection.add(new IconTextListItem(string_e,null,0,string_f,flightColor,null,flightPremiumIcon,null,null,null, flightIcon,null,null,null,null,openTransferWebView,128870));

        // The transport section is added whole, so its nested commuter pass group stays between
        // the fare and delay switches.
        ArrayListBuilder_1.add(transportSection);


      }
      // Runs for TOTALNAVI, TRANSFER, BUS and WALK.
      if (set.contains(TravelMode.WALK)) {
        // [グループヘッダー] 歩行速度設定
        Section walkSection = new Section();
        walkSection.add(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(RouteSearchConditionSettingsFragment.Companion, R.string.route_search_condition_section_walk_speed));
        WalkSpeed[] values = WalkSpeed.values();
        ArrayList arrayList = new ArrayList(values.length);
        // Builds one radio button per WalkSpeed value in declaration order. Each button's id comes
        // from WalkSpeedViewIds, the same kind of id the model stores as walkSpeedViewId.
        for (WalkSpeed walkSpeed : values) {

          int viewId = WalkSpeedViewIds.getViewId(walkSpeed);
          UiText.Resource string_11;
          // Titles map by ordinal: 0 more slow, 1 slow, 2 standard, 3 fast, 4 more fast. A sixth
          // value would throw, so a new WalkSpeed needs a case here and in the subtitle switch
          // below.
          switch(walkSpeed.ordinal()) {
            case 0:
              string_11 = new UiText.Resource(R.string.route_search_condition_walk_speed_more_slow);
              break;
            case 1:
              string_11 = new UiText.Resource(R.string.route_search_condition_walk_speed_slow);
              break;
            case 2:
              string_11 = new UiText.Resource(R.string.route_search_condition_walk_speed_standard);
              break;
            case 3:
              string_11 = new UiText.Resource(R.string.route_search_condition_walk_speed_fast);
              break;
            case 4:
              string_11 = new UiText.Resource(R.string.route_search_condition_walk_speed_more_fast);
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          UiText.Resource string_12;
          // Subtitles use the same ordinal order as the titles above; the two switches must stay
          // in step.
          switch(walkSpeed.ordinal()) {
            case 0:
              string_12 = new UiText.Resource(R.string.route_search_condition_walk_speed_subtitle_more_slow);
              break;
            case 1:
              string_12 = new UiText.Resource(R.string.route_search_condition_walk_speed_subtitle_slow);
              break;
            case 2:
              string_12 = new UiText.Resource(R.string.route_search_condition_walk_speed_subtitle_standard);
              break;
            case 3:
              string_12 = new UiText.Resource(R.string.route_search_condition_walk_speed_subtitle_fast);
              break;
            case 4:
              string_12 = new UiText.Resource(R.string.route_search_condition_walk_speed_subtitle_more_fast);
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
          arrayList.add(new RadioButtonViewModel(viewId, walkSpeed, string_11,string_12, null,16));
        }

        // The model's selected id is boxed and may be null; it is passed to the group as is.
        Integer id = a.walkSpeedViewId;
        HtmlClickListener walkSpeedClick = new HtmlClickListener(d,6);

        // The group holds the buttons, the selected id and one shared click handler built with the
        // fragment.
        RadioBottomGroup group = new RadioBottomGroup(arrayList,id,walkSpeedClick);

        walkSection.add((new RadioGroupItem(group)));
        ArrayListBuilder_1.add(walkSection);
      }

      // Runs only for TOTALNAVI and BICYCLE. It adds two sections, bicycle speed and then share
      // cycle.
      if (set.contains(TravelMode_1)) {
        Section bicycleSection = new Section();

        bicycleSection.add(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(RouteSearchConditionSettingsFragment.Companion, R.string.route_search_condition_section_bicycle_speed));
        WalkSpeed2[] bicycleSpeeds = WalkSpeed2.values();
        ArrayList bicycleButtons = new ArrayList(bicycleSpeeds.length);
        for (WalkSpeed2 bicycleSpeed : bicycleSpeeds) {

          int viewId = BicycleSpeedViewIds.getViewId(bicycleSpeed);

          UiText.Resource info;
          // Maps ordinal 0 to slow, 1 to standard and 2 to fast. A fourth WalkSpeed2 value throws
          // NoWhenBranchMatchedException, and the subtitle mapping below follows the same order.
          int ordinal = bicycleSpeed.ordinal();

          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
              }

              info = new UiText.Resource(R.string.route_search_condition_bicycle_speed_fast);
            } else {
              info = new UiText.Resource(R.string.route_search_condition_bicycle_speed_standard);
            }
          } else {
            info = new UiText.Resource(R.string.route_search_condition_bicycle_speed_slow);
          }

          UiText.Resource string_11;
          int subtitleOrdinal = bicycleSpeed.ordinal();
          if (subtitleOrdinal != 0) {
            if (subtitleOrdinal != 1) {
              if (subtitleOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
              }
              string_11 = new UiText.Resource(R.string.route_search_condition_bicycle_speed_subtitle_fast);
            } else {
              string_11 = new UiText.Resource(R.string.route_search_condition_bicycle_speed_subtitle_standard);
            }
          } else {
            string_11 = new UiText.Resource(R.string.route_search_condition_bicycle_speed_subtitle_slow);
          }

          bicycleButtons.add(new RadioButtonViewModel(viewId, bicycleSpeed, info, string_11,null,16));
        }

        // The bicycle selection is matched by the view id from BicycleSpeedViewIds.getViewId, the
        // same one given to each button.
        Integer bicycleSpeedViewId = a.bicycleSpeedViewId;
        ClickDispatcher bicycleSpeedClick = new ClickDispatcher(d,2);

        // The group is built like the walk speed group but with its own click dispatcher bound to
        // the fragment.
        RadioBottomGroup bicycleGroup = new RadioBottomGroup(bicycleButtons,bicycleSpeedViewId,bicycleSpeedClick);

        bicycleSection.add((new RadioGroupItem(bicycleGroup)));
        ArrayListBuilder_1.add(bicycleSection);

        Section shareCycleSection = new Section();
        shareCycleSection.add(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(RouteSearchConditionSettingsFragment.Companion, R.string.route_search_condition_section_share_cycle));
        ShareCycleProvider[] shareCycleProviders = ShareCycleProvider.values();

        // Adds one switch per ShareCycleProvider. A switch is on when its provider is in
        // enableShareCycleProviderSet, and its handler carries that provider so the fragment knows
        // which one was toggled.
        for (ShareCycleProvider shareCycleProvider : shareCycleProviders) {
          boolean contains  = a.enableShareCycleProviderSet.contains(shareCycleProvider);
          int ordinal = shareCycleProvider.ordinal();
          int shareCycleTextRes;
          // Ordinal 0 shows the bike share service label and ordinal 1 the HELLO CYCLING label; a
          // third provider would throw.
          if (ordinal != 0) {
            if (ordinal != 1) {
              throw new NoWhenBranchMatchedException();
            }
            shareCycleTextRes = R.string.route_search_condition_share_cycle_hello_cycling;
          } else {
            shareCycleTextRes = R.string.route_search_condition_share_cycle_bike_share_service;
          }
          UiText.Resource shareCycleText = new UiText.Resource(shareCycleTextRes);
          ShareCycleProviderHandler shareCycleHandler = new ShareCycleProviderHandler(d,shareCycleProvider);


          shareCycleSection.add((new SwitchItem(shareCycleText, contains,null, false,null,null,null, shareCycleHandler,124)));
        }
        ArrayListBuilder_1.add(shareCycleSection);


      }
      // Runs only for TOTALNAVI and CAR.
      if (set.contains(TravelMode_2)) {
        RouteFeature2 trafficJam = RouteFeature2.TRAFFIC_JAM;
        Section adapter = new Section();
        // Unlike the other sections, this one sets its header with setHeader rather than adding it
        // as a child, so the custom rows and switches below form the Section's body.
        adapter.setHeader(RouteSearchConditionSettingsFragment.Companion.createHeaderItem(RouteSearchConditionSettingsFragment.Companion, R.string.route_search_condition_section_car_condition));
        // The regulation and toll rows appear only when showCarCustomConditions is true.
        if (a.showCarCustomConditions) {
          CarRegulationType carRegulationType = a.carCustomRegulationType;
          CarTollType carTollType = a.carCustomTollType;
          ListBuilder carCustomRows = new ListBuilder();

          UiText.Resource regulationTitle = new UiText.Resource(R.string.route_search_condition_car_regulation_type_title);
          // A null regulation type shows the not-specified label. Otherwise BindingAdapters gives
          // the label resource for the type.
          int regulationTextRes = carRegulationType != null ? BindingAdapters.getRegulationTypeTextRes(carRegulationType) : R.string.route_search_condition_car_custom_not_specified;
          UiText.Resource regulationText = new UiText.Resource(regulationTextRes);
          ColorValue.AttributeColor regulationColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
          DrawableValue regulationIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
          // The current regulation type is handed to the setting action as is, including null.
          OpenCarRegulationTypeSetting flow = new OpenCarRegulationTypeSetting(d,carRegulationType);

          carCustomRows.add(new IconTextListItem(regulationTitle,null,0,regulationText,regulationColor,null,null,null,null,null,regulationIcon, null,null,null,null,flow, 128998));
          UiText.Resource tollTitle = new UiText.Resource(R.string.route_search_condition_car_toll_type_title);
          // The toll row mirrors the regulation row: null shows not-specified, otherwise
          // CarTollTypeLabels gives the label.
          int tollTextRes = carTollType != null ? CarTollTypeLabels.labelOf(carTollType) : R.string.route_search_condition_car_custom_not_specified;
          UiText.Resource tollText = new UiText.Resource(tollTextRes);
          ColorValue.AttributeColor tollColor = new ColorValue.AttributeColor(R.attr.colorPrimary);
          DrawableValue tollIcon = DrawableValue.Companion.create(R.drawable.ic_setting, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
          OpenCarTollTypeSetting openTollSetting = new OpenCarTollTypeSetting(d,carTollType);
          carCustomRows.add(new IconTextListItem(tollTitle,null,0,tollText,tollColor,null,null,null,null,null,tollIcon, null,null,null,null,openTollSetting, 128998));
          // A margin item closes the custom rows before the feature switches.
          carCustomRows.add(new MarginListItem());
          // Building the list before addAll places both custom rows and the margin ahead of the
          // switches added in the loop below.
          adapter.addAll(CollectionsKt.build(carCustomRows));
        }
        RouteFeature2[] carConditions = RouteFeature2.values();
        // Adds one switch per RouteFeature2 value in declaration order.
        for (RouteFeature2 routeFeature2 : carConditions) {
          Boolean storedEnabled = a.enableCarConditionMap.get(routeFeature2);
          // conditions without a stored value are shown as enabled
          boolean isChecked = storedEnabled != null ? storedEnabled.booleanValue() : true;
          // the traffic jam switch is disabled while canUseFlight is off
          boolean isLocked = !a.canUseFlight && routeFeature2 == trafficJam;
          int ordinal = routeFeature2.ordinal();
          int carConditionTitleRes;
          // Maps ordinal 0 to toll road, 1 to traffic jam, 2 to the ETC title and 3 to ferry
          // route; any further value throws.
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                if (ordinal != 3) {
                  throw new NoWhenBranchMatchedException();
                }
                carConditionTitleRes = R.string.route_search_condition_car_condition_ferry_route;
              } else {
                carConditionTitleRes = R.string.route_search_condition_car_condition_use_etc_title;
              }
            } else {
              carConditionTitleRes = R.string.route_search_condition_car_condition_traffic_jam;
            }
          } else {
            carConditionTitleRes = R.string.route_search_condition_car_condition_toll_road;
          }
          UiText.Resource carConditionWebViewTitle = new UiText.Resource(carConditionTitleRes);
          // Only SMART_IC gets a description line; every other feature passes null.
          UiText.Resource carConditionWebViewText = routeFeature2 == RouteFeature2.SMART_IC
                  ? new UiText.Resource(R.string.route_search_condition_car_condition_use_etc_description)
                  : null;
          // For example, with canUseFlight false the TRAFFIC_JAM switch is locked and disabled
          // while the other features stay enabled. With canUseFlight true, every switch is
          // enabled.
          boolean isEnabled = !isLocked;
          // The ribbon shows on the traffic jam switch only, and only when shouldShowPremiumIcon
          // is set.
          Integer ribbon = routeFeature2 == trafficJam && a.shouldShowPremiumIcon ? Integer.valueOf(R.drawable.ic_premium_ribbon) : null;

          // The toggle also receives isLocked, so it can handle a change on a locked traffic jam
          // switch differently.
          CarConditionToggle action = new CarConditionToggle(isLocked,a,d,routeFeature2);
          adapter.add(new SwitchItem(carConditionWebViewTitle,isChecked,carConditionWebViewText,isEnabled,ribbon,null,null,action,96));

        }
        ArrayListBuilder_1.add(adapter);
      }
      // Freezes the builder into a list and hands it to the Groupie adapter. update diffs it
      // against the current groups rather than replacing every view.
      itemAdapter.update(CollectionsKt.build(ArrayListBuilder_1));
      // Returns Unit as the Function1 result.
      return Unit.INSTANCE;
    }

    public RouteSearchConditionSettingsFuncs( GroupieAdapter itemAdapter, RouteSearchConditionSettingsFragment d) {
        // Arity 1 matches the single Pair argument taken by invoke.
        super(1);
      adapterCallback = itemAdapter;
      fragment = d;
    }

  /**
   * This is the adapter that every invoke call updates with the rebuilt list.
   */
  public final GroupieAdapter adapterCallback;
  /**
   * This fragment supplies the args, the view models and the context for the handlers, and it is
   * passed to nearly every handler.
   */
  public final RouteSearchConditionSettingsFragment fragment;
  }
