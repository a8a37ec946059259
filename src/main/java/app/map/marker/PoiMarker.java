/*
 * Builds the map marker for one point of interest: it picks an active and a selected drawable,
 * anchors the pin at its bottom edge and may attach a callout view. Spots are matched against the
 * PoiCategory table by longest code prefix, with PoiCategoryComparator putting longer codes first.
 * Transport nodes are matched by NodeType, and anything unmatched falls back to the plain normal
 * pin. Bus callouts get a two-line text view and recommend-spot callouts an image view. Both start
 * hidden and turn off default visibility, and all of this happens in the constructor.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.map.constant.ScreenAnchorCode;
import app.map4.MarkerData;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import binding.PlatformIconBindingBase;
import binding.PoiCalloutBindingBase;

import kotlin.Pair;

import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;

public final class PoiMarker extends MapMarker {
    /**
     * Same object as the constructor argument; the callout steps read the callout model and floor
     * data through this field.
     */
    public final MarkerData.PoiMarkerData markerData;

    public PoiMarker(Context context, MarkerData.PoiMarkerData markerData) {
        super(context, markerData);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(markerData, "markerData");
        this.markerData = markerData;
        // Fallback icons for a poi that is neither a Spot nor a Node, or whose code or node type
        // finds no match.
        Pair<Integer, Integer> pair = new Pair<>(Integer.valueOf(R.drawable.map_marker_normal_active), Integer.valueOf(R.drawable.map_marker_normal_selected));
        BasePoi basePoi = markerData.poi;
        Pair<Integer, Integer> pair2 = null;
        if (basePoi instanceof Poi.Spot) {
            Poi.Spot spot = (Poi.Spot) basePoi;
            // values() returns a fresh array on each call, so sorting it here never reorders the
            // enum itself; after the sort the longest codes come first.
            PoiCategory[] categories = PoiCategory.values();
            if (categories.length > 1) {
                ArraysKt.sortWith(categories, new PoiCategoryComparator<>());
            }
            PoiCategory poiCategory = null;
            // The first prefix hit wins, so the most specific category is chosen. A spot code of
            // 0201001001 matches SEVEN_ELEVEN (10 characters) before CONVENIENCE 0201 and SHOPPING
            // 02, while 0201999 stops at CONVENIENCE. Two different codes of equal length cannot
            // both be prefixes of one code, so their relative order does not matter.
            for (PoiCategory category : categories) {
                String code = spot.code;
                // A null spot code matches nothing and keeps the default pin; the prefix test is
                // case-sensitive.
                if (code != null && StringsKt.startsWith(code, category.code, false)) {
                    poiCategory = category;
                    break;
                }
            }
            // Category icons are used only when a match was found; otherwise pair2 stays null and
            // the fallback pair remains.
            if (poiCategory != null) {
                pair2 = new Pair<>(Integer.valueOf(poiCategory.activeIconRes), Integer.valueOf(poiCategory.selectedIconRes));
            }
        } else if (basePoi instanceof Poi.Node) {
            NodeType nodeType = ((Poi.Node) basePoi).nodeType;
            // NodeType constants are declared in the order station, port, bus stop, airport
            int nodeIndex = nodeType == null ? -1 : nodeType.ordinal();
            if (nodeIndex == 0) {
                pair2 = new Pair<>(Integer.valueOf(R.drawable.map_marker_station_active), Integer.valueOf(R.drawable.map_marker_station_selected));
            } else if (nodeIndex == 1) {
                pair2 = new Pair<>(Integer.valueOf(R.drawable.map_marker_port_active), Integer.valueOf(R.drawable.map_marker_port_selected));
            } else if (nodeIndex == 2) {
                pair2 = new Pair<>(Integer.valueOf(R.drawable.map_marker_busstop_active), Integer.valueOf(R.drawable.map_marker_busstop_selected));
            } else if (nodeIndex == 3) {
                pair2 = new Pair<>(Integer.valueOf(R.drawable.map_marker_airport_active), Integer.valueOf(R.drawable.map_marker_airport_selected));
            }
        }
        if (pair2 != null) {
            pair = pair2;
        }
        // The active drawable fills the first slot and the selected drawable the other three; for
        // example a station node gets station_active, then station_selected three times.
        setIconResIds(pair.getFirst().intValue(), pair.getSecond().intValue(), pair.getSecond().intValue(), pair.getSecond().intValue());
        setAnchor(ScreenAnchorCode.BOTTOM);
        // The vertical offset is read as a dimension resource, so it is scaled to the device in
        // pixels; UserPointMarker uses the same offset.
        setPosition(new PointF(0.0f, context.getResources().getDimension(R.dimen.map_normal_pin_marker_offset_y)));
        MarkerData.PoiMarkerData.PoiCalloutUiModel poiCalloutUiModel = this.markerData.calloutUiModel;
        // With no callout model, or a model of neither handled type, no callout view is set and
        // setDefaultVisible is not called.
        if (poiCalloutUiModel != null) {
            if (poiCalloutUiModel instanceof MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) {
                // briefly takes the marker lock before configuring the callout
                synchronized (this) {
                }
                // Both callout kinds turn off default visibility and copy the floor data before
                // the view is built.
                setDefaultVisible(false);
                this.floorData = this.markerData.getFloorData();
                // Inflated with a null parent and attachToRoot false, so the root is not added to
                // any view here; setCalloutView receives it.
                PoiCalloutBindingBase poiCalloutBinding = (PoiCalloutBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.map_callout_poi_layout, null, false);
                Intrinsics.checkNotNullExpressionValue(poiCalloutBinding, "inflate(inflater)");
                poiCalloutBinding.mainText.setText(((MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) poiCalloutUiModel).mainText);
                // Colours are resource ids resolved through ContextCompat with this context, so
                // the model must hold colour resources rather than colour values.
                poiCalloutBinding.mainText.setTextColor(ContextCompat.getColor(context, ((MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) poiCalloutUiModel).iconColorRes));
                poiCalloutBinding.subText.setText(((MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) poiCalloutUiModel).subText);
                poiCalloutBinding.subText.setTextColor(ContextCompat.getColor(context, ((MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) poiCalloutUiModel).subTextColorRes));
                TextView textView = poiCalloutBinding.subText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.mapCalloutPoiSubText");
                // Traced: a subText of "abc" gives non-empty true, and xor with true gives false,
                // so VISIBLE; null or an empty string gives true after the xor, so GONE.
                CharSequence subText = ((MarkerData.PoiMarkerData.PoiCalloutUiModel.BusCallout) poiCalloutUiModel).subText;
                // A null or empty sub text removes the line
                // entirely instead of leaving a blank row.
                textView.setVisibility(Boolean.valueOf(!(subText == null || subText.length() == 0)).booleanValue() ^ true ? View.GONE : View.VISIBLE);
                setCalloutView(poiCalloutBinding.getRoot());
                // The callout starts hidden; the return skips the recommend-spot check because the
                // model has already matched.
                hideCallout();
                return;
            }
            // Recommend-spot callouts show only an icon, with no text set.
            if (poiCalloutUiModel instanceof MarkerData.PoiMarkerData.PoiCalloutUiModel.RecommendSpotCallout) {
                // briefly takes the marker lock before configuring the callout
                synchronized (this) {
                }
                setDefaultVisible(false);
                this.floorData = this.markerData.getFloorData();
                PlatformIconBindingBase imageCalloutBinding = (PlatformIconBindingBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.map_callout_poi_image_layout, null, false);
                Intrinsics.checkNotNullExpressionValue(imageCalloutBinding, "inflate(inflater)");
                imageCalloutBinding.iconView.setImageResource(((MarkerData.PoiMarkerData.PoiCalloutUiModel.RecommendSpotCallout) poiCalloutUiModel).iconRes);
                setCalloutView(imageCalloutBinding.getRoot());
                hideCallout();
            }
        }
    }

    /**
     * Category table in which each constant pairs a code prefix with its active and selected
     * drawables. Declaration order does not affect matching because the constructor re-sorts by
     * code length. The exception is two entries with identical codes: the sort is stable, so the
     * one declared first would win.
     */
    public enum PoiCategory {
        LEISURE_HOBBY("01", R.drawable.map_marker_leisure_and_hobby_active, R.drawable.map_marker_leisure_and_hobby_selected),
        LEISURE("0101017001", R.drawable.map_marker_leisure_active, R.drawable.map_marker_leisure_selected),
        CAMP("0101010001", R.drawable.map_marker_camp_active, R.drawable.map_marker_camp_selected),
        GOLF("0102001001", R.drawable.map_marker_golf_active, R.drawable.map_marker_golf_selected),
        SKI("0102005001", R.drawable.map_marker_ski_active, R.drawable.map_marker_ski_selected),
        SHOPPING("02", R.drawable.map_marker_shopping_active, R.drawable.map_marker_shopping_selected),
        CONVENIENCE("0201", R.drawable.map_marker_convenience_active, R.drawable.map_marker_convenience_selected),
        SEVEN_ELEVEN("0201001001", R.drawable.map_marker_seven_eleven_active, R.drawable.map_marker_seven_eleven_selected),
        FAMILY_MART("0201001006", R.drawable.map_marker_family_mart_active, R.drawable.map_marker_family_mart_selected),
        LAWSON("0201001009", R.drawable.map_marker_lawson_active, R.drawable.map_marker_lawson_selected),
        DAILY_YAMAZAKI("0201001004", R.drawable.map_marker_daily_yamazaki_active, R.drawable.map_marker_daily_yamazaki_selected),
        MINISTOP("0201001005", R.drawable.map_marker_ministop_active, R.drawable.map_marker_ministop_selected),
        SEICOMART("0201001011", R.drawable.map_marker_seicomart_active, R.drawable.map_marker_seicomart_selected),
        BREAD("0203006001", R.drawable.map_marker_bread_active, R.drawable.map_marker_bread_selected),
        /**
         * DRUG_STORE and MEDICINE have different code prefixes but share the medicine drawables.
         */
        DRUG_STORE("0206005", R.drawable.map_marker_medicine_active, R.drawable.map_marker_medicine_selected),
        GOURMET_ALCOHOL("03", R.drawable.map_marker_gourmet_active, R.drawable.map_marker_gourmet_selected),
        CAFE("0301", R.drawable.map_marker_cafe_active, R.drawable.map_marker_cafe_selected),
        STARBUCKS("0301002001", R.drawable.map_marker_starbucks_active, R.drawable.map_marker_starbucks_selected),
        DOUTOR("0301002002", R.drawable.map_marker_doutor_active, R.drawable.map_marker_doutor_selected),
        TULLYS("0301002006", R.drawable.map_marker_tullys_active, R.drawable.map_marker_tullys_selected),
        PRONT("0301002003", R.drawable.map_marker_pront_active, R.drawable.map_marker_pront_selected),
        RENOIR("0301002004", R.drawable.map_marker_renoir_active, R.drawable.map_marker_renoir_selected),
        KOHIKAN("0301002005", R.drawable.map_marker_kohikan_active, R.drawable.map_marker_kohikan_selected),
        CAFE_DE_CRIE("0301002007", R.drawable.map_marker_cafe_de_crie_active, R.drawable.map_marker_cafe_de_crie_selected),
        VELOCE("0301002009", R.drawable.map_marker_veloce_active, R.drawable.map_marker_veloce_selected),
        DENNYS("0302001001", R.drawable.map_marker_dennys_active, R.drawable.map_marker_dennys_selected),
        GUST("0302001002", R.drawable.map_marker_gust_active, R.drawable.map_marker_gust_selected),
        JHONATHAN("0302001003", R.drawable.map_marker_jhonathan_active, R.drawable.map_marker_jhonathan_selected),
        ROYALHOST("0302001004", R.drawable.map_marker_royalhost_active, R.drawable.map_marker_royalhost_selected),
        COCOS("0302001005", R.drawable.map_marker_cocos_active, R.drawable.map_marker_cocos_selected),
        SAIZERIYA("0302001006", R.drawable.map_marker_saizeriya_active, R.drawable.map_marker_saizeriya_selected),
        SATO("0302001009", R.drawable.map_marker_sato_active, R.drawable.map_marker_sato_selected),
        BAMYAN("0302001013", R.drawable.map_marker_bamyan_active, R.drawable.map_marker_bamyan_selected),
        JOYFULL("0302001014", R.drawable.map_marker_joyfull_active, R.drawable.map_marker_joyfull_selected),
        FAST_FOOD("0303", R.drawable.map_marker_fast_food_active, R.drawable.map_marker_fast_food_selected),
        MCDONALDS("0303001001", R.drawable.map_marker_mcdonalds_active, R.drawable.map_marker_mcdonalds_selected),
        LOTTERIA("0303001002", R.drawable.map_marker_lotteria_active, R.drawable.map_marker_lotteria_selected),
        FIRST_KITCHEN("0303001003", R.drawable.map_marker_first_kitchen_active, R.drawable.map_marker_first_kitchen_selected),
        MOS_BURGER("0303001004", R.drawable.map_marker_mos_burger_active, R.drawable.map_marker_mos_burger_selected),
        FRESHNESS_BURGER("0303001006", R.drawable.map_marker_freshness_burger_active, R.drawable.map_marker_freshness_burger_selected),
        KFC("0303001007", R.drawable.map_marker_kfc_active, R.drawable.map_marker_kfc_selected),
        SUBWAY("0303001008", R.drawable.map_marker_subway_active, R.drawable.map_marker_subway_selected),
        MISTER_DONUT("0303001009", R.drawable.map_marker_mister_donut_active, R.drawable.map_marker_mister_donut_selected),
        DON("0303002", R.drawable.map_marker_don_active, R.drawable.map_marker_don_selected),
        YOSHINOYA("0303002001", R.drawable.map_marker_yoshinoya_active, R.drawable.map_marker_yoshinoya_selected),
        MATSUYA("0303002002", R.drawable.map_marker_matsuya_active, R.drawable.map_marker_matsuya_selected),
        SUKIYA("0303002003", R.drawable.map_marker_sukiya_active, R.drawable.map_marker_sukiya_selected),
        NAKAU("0303002004", R.drawable.map_marker_nakau_active, R.drawable.map_marker_nakau_selected),
        TENYA("0303002005", R.drawable.map_marker_tenya_active, R.drawable.map_marker_tenya_selected),
        NOODLE("0304", R.drawable.map_marker_noodle_active, R.drawable.map_marker_noodle_selected),
        DELIVERY("0309", R.drawable.map_marker_delivery_active, R.drawable.map_marker_delivery_selected),
        FASHION("04", R.drawable.map_marker_fashion_active, R.drawable.map_marker_fashion_selected),
        LIFE("05", R.drawable.map_marker_life_active, R.drawable.map_marker_life_selected),
        BANK("0501001", R.drawable.map_marker_bank_active, R.drawable.map_marker_bank_selected),
        MIZUHO("0501001001", R.drawable.map_marker_mizuho_active, R.drawable.map_marker_mizuho_selected),
        MITSUISUMITOMO("0501001004", R.drawable.map_marker_mitsuisumitomo_active, R.drawable.map_marker_mitsuisumitomo_selected),
        RISONA("0501001005", R.drawable.map_marker_risona_active, R.drawable.map_marker_risona_selected),
        MUFG("0501001011", R.drawable.map_marker_mufg_active, R.drawable.map_marker_mufg_selected),
        HOSPITAL("0503", R.drawable.map_marker_hospital_active, R.drawable.map_marker_hospital_selected),
        MEDICINE("0503023", R.drawable.map_marker_medicine_active, R.drawable.map_marker_medicine_selected),
        COIN_LOCKER("0506027001", R.drawable.map_marker_coin_locker_active, R.drawable.map_marker_coin_locker_selected),
        TOILET("0515", R.drawable.map_marker_toilet_active, R.drawable.map_marker_toilet_selected),
        HOTEL_SPA("06", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_selected),
        HOT_SPRING("0604001", R.drawable.map_marker_hot_spring_active, R.drawable.map_marker_hot_spring_selected),
        TRAVEL("07", R.drawable.map_marker_travel_active, R.drawable.map_marker_travel_selected),
        TRANSPORTATION("08", R.drawable.map_marker_transportation_active, R.drawable.map_marker_transportation_selected),
        GAS_STATION("0801", R.drawable.map_marker_gas_station_active, R.drawable.map_marker_gas_station_selected),
        IDEMITSU("0801001002", R.drawable.map_marker_idemitsu_active, R.drawable.map_marker_idemitsu_selected),
        ENEOS("0801001003", R.drawable.map_marker_eneos_active, R.drawable.map_marker_eneos_selected),
        COSMO("0801001005", R.drawable.map_marker_cosmo_active, R.drawable.map_marker_cosmo_selected),
        KYGNUS("0801001007", R.drawable.map_marker_kygnus_active, R.drawable.map_marker_kygnus_selected),
        SHELL("0801001011", R.drawable.map_marker_shell_active, R.drawable.map_marker_shell_selected),
        SOLATO("0801001013", R.drawable.map_marker_solato_active, R.drawable.map_marker_solato_selected),
        JA_SS("0801001016", R.drawable.map_marker_ja_ss_active, R.drawable.map_marker_ja_ss_selected),
        USAMI("0801001019", R.drawable.map_marker_usami_active, R.drawable.map_marker_usami_selected),
        ENEXFLEET("0801001020", R.drawable.map_marker_enexfleet_active, R.drawable.map_marker_enexfleet_selected),
        TAIYO_KOYU("0801001022", R.drawable.map_marker_taiyo_koyu_active, R.drawable.map_marker_taiyo_koyu_selected),
        ENEOS_WING("0801001023", R.drawable.map_marker_eneos_wing_active, R.drawable.map_marker_eneos_wing_selected),
        APOLLO_STATION("0801001025", R.drawable.map_marker_apollo_station_active, R.drawable.map_marker_apollo_station_selected),
        PARKING("0805", R.drawable.map_marker_parking_active, R.drawable.map_marker_parking_selected);

        /**
         * Prefix compared against the start of a spot's code; lengths here run from 2 to 10
         * characters, and a longer code takes priority.
         */
        public final String code;
        /**
         * Drawable for the first icon slot; selectedIconRes fills the remaining three slots of
         * setIconResIds.
         */
        public final int activeIconRes;
        public final int selectedIconRes;

        PoiCategory(String code, int activeIconRes, int selectedIconRes) {
            this.code = code;
            this.activeIconRes = activeIconRes;
            this.selectedIconRes = selectedIconRes;
        }
    }
}
