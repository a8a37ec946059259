/*
 * Builds the table of marker styles for annotation keys, giving each key an icon, an optional
 * badge, a zoom range, a priority and a bounding-box margin, and hands that table to the map
 * engine's lettering manager. AnnotationType holds the data for each key, and createStyleInfo
 * turns one entry plus the active flag into a style info. putMapping stores that style flat under
 * its key, while putGroupMapping builds a nested mapper whose default comes from a parent entry
 * and whose explicit entries are child keys. install drives everything: it fills one top-level
 * mapper in a fixed order, reads its tag set, and wraps both in a condition given to the engine.
 * The isActive flag passes unchanged through every call, so one install yields an all-active or an
 * all-inactive table.
 */
package app.map.marker;

import android.content.Context;

import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringAdditionStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringCondition;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringLabelStyle;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringManager;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringSimpleStyleMapper;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.local.sysazo.R;

import kotlin.collections.CollectionsKt;

import java.util.Set;

import app.map3.FloatPair;

import app.map.constant.ScreenAnchorCode;
import app.map.constant.OverlapMode;

import kotlin.collections.SetsKt;
import app.brasatec.MapViewFacade;

/**
 * Marker stilini ve gorunurlugunu yapilandiren yardimci.
 *
 * Tum annotation tiplerine karsilik gelen ikon, zoom, seviye (priority), bounding box
 * ozellikleri burada toplanir; map spot layer'ina uygulanir.
 */
public final class MapSpotStyler {

    /**
     * Shared instance that putGroupMapping uses to build child styles; the class keeps no state,
     * so any other instance made through the implicit constructor would produce identical styles.
     */
    public static final MapSpotStyler instance = new MapSpotStyler();

    // Annotation turlerinin gosterim seviyesi
    public enum LabelLevel {
        /**
         * The four levels carry the ints 1 to 4 that createStyleInfo passes to the style builder
         * as priority; entries built without an explicit level get LEVEL_1.
         */
        LEVEL_1(1), LEVEL_2(2), LEVEL_3(3), LEVEL_4(4);

        /**
         * Raw integer handed to the builder's priority; this class never compares levels itself,
         * so how the lettering library orders them decides the display effect.
         */
        public final int value;

        LabelLevel(int value) {
            this.value = value;
        }
    }

    // Tum annotation turleri: kimlik, ikon(ler), zoom esigi, seviye
    public enum AnnotationType {
        /**
         * Each constant bundles a lookup key, an active and an inactive icon, optional badge
         * icons, a minimum zoom and a level. An entry given only a key and two icons, like this
         * one, takes zoom 17.0 and LEVEL_1 and has no badge, so its style covers zoom 17.0 to 19.0
         * at priority 1.
         */
        ANNOTATION_0101017001("0101017001", R.drawable.map_marker_leisure_active, R.drawable.map_marker_leisure_inactive),
        ANNOTATION_0101010001("0101010001", R.drawable.map_marker_camp_active, R.drawable.map_marker_camp_inactive),
        ANNOTATION_0102001001("0102001001", R.drawable.map_marker_golf_active, R.drawable.map_marker_golf_inactive),
        /**
         * Explicit zoom 14.0 and LEVEL_3 give this entry a zoom range of 14.0 to 19.0 and priority
         * 3, so it appears three zoom steps before the default entries.
         */
        ANNOTATION_0102005001("0102005001", R.drawable.map_marker_ski_active, R.drawable.map_marker_ski_inactive, 14.0f,
                LabelLevel.LEVEL_3),
        /**
         * This entry passes the same drawable as both its active and its inactive icon, so the
         * isActive flag changes nothing about its picture. It is registered only inside its
         * parent's nested mapper in install, never at the top level.
         */
        ANNOTATION_0201001001("0201001001", R.drawable.map_marker_seven_eleven_inactive,
                R.drawable.map_marker_seven_eleven_inactive, 14.0f,
                LabelLevel.LEVEL_3),
        ANNOTATION_0201001006("0201001006", R.drawable.map_marker_family_mart_inactive,
                R.drawable.map_marker_family_mart_inactive, 14.0f,
                LabelLevel.LEVEL_3),
        ANNOTATION_0201001009("0201001009", R.drawable.map_marker_lawson_inactive, R.drawable.map_marker_lawson_inactive,
                14.0f, LabelLevel.LEVEL_3),
        ANNOTATION_0201001004("0201001004", R.drawable.map_marker_daily_yamazaki_inactive,
                R.drawable.map_marker_daily_yamazaki_inactive, 15.0f, LabelLevel.LEVEL_2),
        ANNOTATION_0201001005("0201001005", R.drawable.map_marker_ministop_inactive, R.drawable.map_marker_ministop_inactive,
                15.0f, LabelLevel.LEVEL_2),
        ANNOTATION_0201001011("0201001011", R.drawable.map_marker_seicomart_inactive, R.drawable.map_marker_seicomart_inactive,
                15.0f, LabelLevel.LEVEL_2),
        /**
         * Parent of the group built in install; its key becomes the group key in the top-level
         * mapper, and it also seeds that group's default mapping.
         */
        ANNOTATION_0201001("0201001", R.drawable.map_marker_convenience_active, R.drawable.map_marker_convenience_inactive,
                15.0f, LabelLevel.LEVEL_2),
        ANNOTATION_0202001("0202001", R.drawable.map_marker_shopping_active, R.drawable.map_marker_shopping_inactive),
        ANNOTATION_0204001("0204001", R.drawable.map_marker_shopping_active, R.drawable.map_marker_shopping_inactive),
        ANNOTATION_0101009001("0101009001", R.drawable.map_marker_shopping_active, R.drawable.map_marker_shopping_inactive),
        ANNOTATION_0301002001("0301002001", R.drawable.map_marker_starbucks_inactive, R.drawable.map_marker_starbucks_inactive,
                14.0f, LabelLevel.LEVEL_3),
        ANNOTATION_0301002002("0301002002", R.drawable.map_marker_doutor_inactive, R.drawable.map_marker_doutor_inactive,
                14.0f, LabelLevel.LEVEL_3),
        ANNOTATION_0301002006("0301002006", R.drawable.map_marker_tullys_inactive, R.drawable.map_marker_tullys_inactive,
                14.0f, LabelLevel.LEVEL_3),
        ANNOTATION_0301002003("0301002003", R.drawable.map_marker_pront_inactive, R.drawable.map_marker_pront_inactive, 15.0f,
                LabelLevel.LEVEL_2),
        ANNOTATION_0301002004("0301002004", R.drawable.map_marker_renoir_inactive, R.drawable.map_marker_renoir_inactive, 15.0f,
                LabelLevel.LEVEL_2),
        ANNOTATION_0301002005("0301002005", R.drawable.map_marker_kohikan_inactive, R.drawable.map_marker_kohikan_inactive, 15.0f,
                LabelLevel.LEVEL_2),
        ANNOTATION_0301002007("0301002007", R.drawable.map_marker_cafe_de_crie_inactive,
                R.drawable.map_marker_cafe_de_crie_inactive, 15.0f, LabelLevel.LEVEL_2),
        ANNOTATION_0301002009("0301002009", R.drawable.map_marker_veloce_inactive, R.drawable.map_marker_veloce_inactive,
                15.0f, LabelLevel.LEVEL_2),
        ANNOTATION_0301002("0301002", R.drawable.map_marker_cafe_active, R.drawable.map_marker_cafe_inactive),
        ANNOTATION_0203006001("0203006001", R.drawable.map_marker_bread_active, R.drawable.map_marker_bread_inactive),
        ANNOTATION_0302001001("0302001001", R.drawable.map_marker_dennys_inactive, R.drawable.map_marker_dennys_inactive),
        ANNOTATION_0302001002("0302001002", R.drawable.map_marker_gust_inactive, R.drawable.map_marker_gust_inactive),
        ANNOTATION_0302001003("0302001003", R.drawable.map_marker_jhonathan_inactive, R.drawable.map_marker_jhonathan_inactive),
        ANNOTATION_0302001004("0302001004", R.drawable.map_marker_royalhost_inactive, R.drawable.map_marker_royalhost_inactive),
        ANNOTATION_0302001005("0302001005", R.drawable.map_marker_cocos_inactive, R.drawable.map_marker_cocos_inactive),
        ANNOTATION_0302001006("0302001006", R.drawable.map_marker_bikkuri_donkey_inactive,
                R.drawable.map_marker_bikkuri_donkey_inactive),
        ANNOTATION_0302001007("0302001007", R.drawable.map_marker_saizeriya_inactive, R.drawable.map_marker_saizeriya_inactive),
        ANNOTATION_0302001009("0302001009", R.drawable.map_marker_sato_inactive, R.drawable.map_marker_sato_inactive),
        ANNOTATION_0302001013("0302001013", R.drawable.map_marker_bamyan_inactive, R.drawable.map_marker_bamyan_inactive),
        ANNOTATION_0302001014("0302001014", R.drawable.map_marker_joyfull_inactive, R.drawable.map_marker_joyfull_inactive),
        ANNOTATION_0302001("0302001", R.drawable.map_marker_gourmet_active, R.drawable.map_marker_gourmet_inactive),
        ANNOTATION_0303001001("0303001001", R.drawable.map_marker_mcdonalds_inactive, R.drawable.map_marker_mcdonalds_inactive),
        ANNOTATION_0303001002("0303001002", R.drawable.map_marker_lotteria_inactive, R.drawable.map_marker_lotteria_inactive),
        ANNOTATION_0303001003("0303001003", R.drawable.map_marker_first_kitchen_inactive,
                R.drawable.map_marker_first_kitchen_inactive),
        ANNOTATION_0303001004("0303001004", R.drawable.map_marker_mos_burger_inactive, R.drawable.map_marker_mos_burger_inactive),
        ANNOTATION_0303001006("0303001006", R.drawable.map_marker_freshness_burger_inactive,
                R.drawable.map_marker_freshness_burger_inactive),
        ANNOTATION_0303001007("0303001007", R.drawable.map_marker_kfc_inactive, R.drawable.map_marker_kfc_inactive),
        ANNOTATION_0303001008("0303001008", R.drawable.map_marker_subway_inactive, R.drawable.map_marker_subway_inactive),
        ANNOTATION_0303001009("0303001009", R.drawable.map_marker_mister_donut_inactive,
                R.drawable.map_marker_mister_donut_inactive),
        ANNOTATION_0303001010("0303001010", R.drawable.map_marker_fast_food_active, R.drawable.map_marker_fast_food_inactive),
        ANNOTATION_0303002001("0303002001", R.drawable.map_marker_yoshinoya_inactive, R.drawable.map_marker_yoshinoya_inactive),
        ANNOTATION_0303002002("0303002002", R.drawable.map_marker_matsuya_inactive, R.drawable.map_marker_matsuya_inactive),
        ANNOTATION_0303002003("0303002003", R.drawable.map_marker_sukiya_inactive, R.drawable.map_marker_sukiya_inactive),
        ANNOTATION_0303002004("0303002004", R.drawable.map_marker_nakau_inactive, R.drawable.map_marker_nakau_inactive),
        ANNOTATION_0303002005("0303002005", R.drawable.map_marker_tenya_inactive, R.drawable.map_marker_tenya_inactive),
        ANNOTATION_0303002007("0303002007", R.drawable.map_marker_don_active, R.drawable.map_marker_don_inactive),
        ANNOTATION_0501001001("0501001001", R.drawable.map_marker_mizuho_inactive, R.drawable.map_marker_mizuho_inactive),
        ANNOTATION_0501001004("0501001004", R.drawable.map_marker_mitsuisumitomo_inactive,
                R.drawable.map_marker_mitsuisumitomo_inactive),
        ANNOTATION_0501001005("0501001005", R.drawable.map_marker_risona_inactive, R.drawable.map_marker_risona_inactive),
        ANNOTATION_0501001011("0501001011", R.drawable.map_marker_mufg_inactive, R.drawable.map_marker_mufg_inactive),
        ANNOTATION_0501001("0501001", R.drawable.map_marker_bank_active, R.drawable.map_marker_bank_inactive),
        ANNOTATION_0503001("0503001", R.drawable.map_marker_hospital_active, R.drawable.map_marker_hospital_inactive),
        ANNOTATION_0206005("0206005", R.drawable.map_marker_medicine_active, R.drawable.map_marker_medicine_inactive),
        ANNOTATION_0805001("0805001", R.drawable.map_marker_parking_active, R.drawable.map_marker_parking_inactive),
        ANNOTATION_0604001("0604001", R.drawable.map_marker_hot_spring_active, R.drawable.map_marker_hot_spring_inactive),
        ANNOTATION_0604002("0604002", R.drawable.map_marker_hot_spring_active, R.drawable.map_marker_hot_spring_inactive),
        ANNOTATION_0603001("0603001", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_inactive),
        ANNOTATION_0603002("0603002", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_inactive),
        ANNOTATION_0608001001("0608001001", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_inactive),
        ANNOTATION_0608001002("0608001002", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_inactive),
        ANNOTATION_0608002("0608002", R.drawable.map_marker_hotel_active, R.drawable.map_marker_hotel_inactive),
        ANNOTATION_0801001002("0801001002", R.drawable.map_marker_idemitsu_inactive, R.drawable.map_marker_idemitsu_inactive),
        ANNOTATION_0801001003("0801001003", R.drawable.map_marker_eneos_inactive, R.drawable.map_marker_eneos_inactive),
        ANNOTATION_0801001005("0801001005", R.drawable.map_marker_cosmo_inactive, R.drawable.map_marker_cosmo_inactive),
        ANNOTATION_0801001007("0801001007", R.drawable.map_marker_kygnus_inactive, R.drawable.map_marker_kygnus_inactive),
        ANNOTATION_0801001011("0801001011", R.drawable.map_marker_shell_inactive, R.drawable.map_marker_shell_inactive),
        ANNOTATION_0801001013("0801001013", R.drawable.map_marker_solato_inactive, R.drawable.map_marker_solato_inactive),
        ANNOTATION_0801001("0801001", R.drawable.map_marker_gas_station_active, R.drawable.map_marker_gas_station_inactive),
        /**
         * Tag entries use the full constructor with real badge drawables, so createStyleInfo
         * stacks a badge on the icon, covers zoom 15.0 to 19.0 and uses priority 4. The active
         * icon is paired with the active badge and the inactive icon with the inactive badge.
         */
        ANNOTATION_TAG_000537("unique-tag-000537", R.drawable.map_marker_recommend_spot_tourism_active,
                R.drawable.map_marker_recommend_spot_tourism_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000538("unique-tag-000538", R.drawable.map_marker_recommend_spot_illumination_avtive,
                R.drawable.map_marker_recommend_spot_illumination_inavtive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000539("unique-tag-000539", R.drawable.map_marker_recommend_spot_hatsumoude_active,
                R.drawable.map_marker_recommend_spot_hatsumoude_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000542("unique-tag-000542", R.drawable.map_marker_recommend_spot_cafe_active,
                R.drawable.map_marker_recommend_spot_cafe_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000543("unique-tag-000543", R.drawable.map_marker_recommend_spot_bread_active,
                R.drawable.map_marker_recommend_spot_bread_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000544("unique-tag-000544", R.drawable.map_marker_recommend_spot_ramen_active,
                R.drawable.map_marker_recommend_spot_ramen_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000545("unique-tag-000545", R.drawable.map_marker_recommend_spot_hot_spring_active,
                R.drawable.map_marker_recommend_spot_hot_spring_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000699("unique-tag-000699", R.drawable.map_marker_recommend_spot_balloon_active,
                R.drawable.map_marker_recommend_spot_balloon_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000700("unique-tag-000700", R.drawable.map_marker_recommend_spot_sakura_active,
                R.drawable.map_marker_recommend_spot_sakura_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4),
        ANNOTATION_TAG_000701("unique-tag-000701", R.drawable.map_marker_recommend_spot_momiji_active,
                R.drawable.map_marker_recommend_spot_momiji_inactive, R.drawable.map_marker_recommend_spot_tag_active,
                R.drawable.map_marker_recommend_spot_tag_inactive, 15.0f, LabelLevel.LEVEL_4);

        /**
         * String under which the style is put into a mapper; within one mapper each key is put
         * once in install.
         */
        public final String key;
        /**
         * Chosen when install runs with isActive true; inactiveIconRes is chosen otherwise.
         */
        public final int activeIconRes;
        public final int inactiveIconRes;
        /**
         * Badge drawables, or -1 in both slots when the entry has none; createStyleInfo tests for
         * exactly -1.
         */
        public final int badgeActiveIconRes;
        public final int badgeInactiveIconRes;
        /**
         * Lower bound of the zoom range; the upper bound is fixed at 19.0 in createStyleInfo, so
         * values here should stay at or below 19.0 to keep the range ordered.
         */
        public final float zoomLevel;
        public final LabelLevel level;

        /**
         * Canonical constructor; every other constructor delegates here, so the -1 badge sentinel
         * and the default zoom and level all end up in these fields.
         */
        AnnotationType(String key, int activeIconRes, int inactiveIconRes, int badgeActiveIconRes, int badgeInactiveIconRes,
                float zoomLevel, LabelLevel level) {
            this.key = key;
            this.activeIconRes = activeIconRes;
            this.inactiveIconRes = inactiveIconRes;
            this.badgeActiveIconRes = badgeActiveIconRes;
            this.badgeInactiveIconRes = badgeInactiveIconRes;
            this.zoomLevel = zoomLevel;
            this.level = level;
        }

        /**
         * Supplies the defaults of zoom 17.0 and LEVEL_1; the three-argument constructor chains
         * through here, which is how plain two-icon entries get those defaults.
         */
        AnnotationType(String key, int activeIconRes, int inactiveIconRes, int badgeActiveIconRes, int badgeInactiveIconRes) {
            this(key, activeIconRes, inactiveIconRes, badgeActiveIconRes, badgeInactiveIconRes, 17.0f, LabelLevel.LEVEL_1);
        }

        AnnotationType(String key, int activeIconRes, int inactiveIconRes) {
            // Entries built without badge drawables get -1 in both badge slots, and
            // createStyleInfo adds no badge style for them.
            this(key, activeIconRes, inactiveIconRes, -1, -1);
        }

        /**
         * For entries that set zoom and level but have no badge: both badge slots get -1, the
         * sentinel createStyleInfo checks before adding a badge.
         */
        AnnotationType(String key, int activeIconRes, int inactiveIconRes, float zoomLevel, LabelLevel level) {
            this(key, activeIconRes, inactiveIconRes, -1, -1, zoomLevel, level);
        }
    }

    // Marker stil bilgisini (ikon + rozet + zoom + seviye + bbox) olusturur
    public final NTMapSpotLetteringStyleInfo createStyleInfo(Context context, boolean isActive, AnnotationType type) {
        // The flag picks the same column from both pairs, so an active icon is never combined with
        // an inactive badge; for a type without badges, badgeIconRes is -1 either way.
        int iconRes = isActive ? type.activeIconRes : type.inactiveIconRes;
        int badgeIconRes = isActive ? type.badgeActiveIconRes : type.badgeInactiveIconRes;

        // The icon is anchored at its bottom edge, while the badge added below is anchored at the
        // top.
        NTMapSpotLetteringLabelStyle labelStyle = NTMapSpotLetteringLabelStyle.icon(iconRes, ScreenAnchorCode.BOTTOM);
        // The badge addition is attached only when the type has real badge drawables.
        if (badgeIconRes != -1) {
            labelStyle.addAdditionStyle(NTMapSpotLetteringAdditionStyle.badge(badgeIconRes, ScreenAnchorCode.TOP));
        }

        // The zoom range runs from the type's threshold to 19.0: for example, ANNOTATION_0301002
        // with the default gives 17.0 to 19.0 at priority 1, and ANNOTATION_0201001004 gives 15.0
        // to 19.0 at priority 2. The margin comes from getDimension, which returns pixels scaled
        // for the device, and it is looked up again for every registered type.
        NTMapSpotLetteringStyleInfo styleInfo = NTMapSpotLetteringStyleInfo.builder()
                .labelStyle(labelStyle)
                .zoomRange(new FloatPair(type.zoomLevel, 19.0f))
                .bboxMargin(context.getResources().getDimension(R.dimen.map_spot_annotation_padding))
                .priority(type.level.value)
                .build();
        return styleInfo;
    }

    /**
     * Flat registration: the style is built right away, so the Context must be usable at call
     * time, and the key maps straight to a style rather than to a nested mapper.
     */
    public final void putMapping(NTMapSpotLetteringSimpleStyleMapper mapper, Context context, boolean isActive, AnnotationType type) {
        mapper.putMapping(type.key, createStyleInfo(context, isActive, type));
    }

    // Ust turun stili varsayilan olur; alt turler kendi anahtarlariyla ayrica eslenir
    public final void putGroupMapping(NTMapSpotLetteringSimpleStyleMapper parentMapper, Context context, boolean isActive,
            Set<? extends AnnotationType> children, AnnotationType parent) {
        // The whole group is stored in the parent mapper under the parent's key, so a nested
        // mapper takes the place a plain style would otherwise have.
        String groupKey = parent.key;
        NTMapSpotLetteringSimpleStyleMapper groupMapper = new NTMapSpotLetteringSimpleStyleMapper();
        // The default mapping is built from the parent type with the same context and flag; when
        // the children set is empty, as for several calls in install, the nested mapper holds this
        // default and nothing else.
        groupMapper.setDefaultMapping(new LetteringStyleMapper(context, isActive, parent));
        // Children are taken in the set's iteration order; each gets its own style regardless of
        // the parent's zoom or level.
        for (AnnotationType child : children) {
            // For example, ANNOTATION_0201001004 inside the group keyed by ANNOTATION_0201001's
            // key gets 15.0 to 19.0 at priority 2, even though its parent has the same values; a
            // child with different values keeps its own.
            groupMapper.putMapping(child.key, instance.createStyleInfo(context, isActive, child));
        }
        parentMapper.putMapping(groupKey, groupMapper);
    }

    // Tum annotation stillerini kurar ve map spot layer kosuluna uygular
    public final void install(Context context, MapViewFacade facade, boolean isActive) {
        // One top-level mapper collects both the flat styles and the nested group mappers in the
        // order written, and its tag set is read only after the last put.
        NTMapSpotLetteringSimpleStyleMapper mapper = new NTMapSpotLetteringSimpleStyleMapper();

        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0101017001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0101010001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0102001001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0102005001);

        // Six child keys get styles of their own, and the parent supplies the group default, all
        // registered under the parent's key; SetsKt.setOf builds the set from the array and would
        // collapse any duplicate entries.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0201001001, AnnotationType.ANNOTATION_0201001006,
                        AnnotationType.ANNOTATION_0201001009, AnnotationType.ANNOTATION_0201001004,
                        AnnotationType.ANNOTATION_0201001005, AnnotationType.ANNOTATION_0201001011}),
                AnnotationType.ANNOTATION_0201001);

        // Empty children sets give these keys a nested mapper holding only the parent default,
        // while ANNOTATION_0101009001 just below, with the same icon pair, is put flat instead.
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0202001);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0204001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0101009001);

        // Eight child keys with explicit zoom and level sit under ANNOTATION_0301002, whose own
        // default style keeps zoom 17.0 and LEVEL_1.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0301002001, AnnotationType.ANNOTATION_0301002002,
                        AnnotationType.ANNOTATION_0301002006, AnnotationType.ANNOTATION_0301002003,
                        AnnotationType.ANNOTATION_0301002004, AnnotationType.ANNOTATION_0301002005,
                        AnnotationType.ANNOTATION_0301002007, AnnotationType.ANNOTATION_0301002009}),
                AnnotationType.ANNOTATION_0301002);

        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0203006001);

        // Ten children use the default zoom and level, so inside this group they differ from the
        // parent default only in their icons.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0302001001, AnnotationType.ANNOTATION_0302001002,
                        AnnotationType.ANNOTATION_0302001003, AnnotationType.ANNOTATION_0302001004,
                        AnnotationType.ANNOTATION_0302001005, AnnotationType.ANNOTATION_0302001006,
                        AnnotationType.ANNOTATION_0302001007, AnnotationType.ANNOTATION_0302001009,
                        AnnotationType.ANNOTATION_0302001013, AnnotationType.ANNOTATION_0302001014}),
                AnnotationType.ANNOTATION_0302001);

        // The entries from here through ANNOTATION_0303002007 are put flat and belong to no group,
        // each keyed by itself with zoom 17.0 and LEVEL_1.
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001002);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001003);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001004);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001006);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001007);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001008);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001009);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303001010);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002001);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002002);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002003);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002004);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002005);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_0303002007);

        // Group of four child keys under ANNOTATION_0501001, all with default zoom and level.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0501001001, AnnotationType.ANNOTATION_0501001004,
                        AnnotationType.ANNOTATION_0501001005, AnnotationType.ANNOTATION_0501001011}),
                AnnotationType.ANNOTATION_0501001);

        // Seven parent-only groups follow, each registered as a nested mapper holding just its
        // default.
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0503001);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0206005);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0805001);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0604001);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0604002);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0603001);
        putGroupMapping(mapper, context, isActive, SetsKt.emptySet(), AnnotationType.ANNOTATION_0603002);

        // The parent and both children use the same hotel icon pair and the same defaults, so this
        // group keys the children separately without giving them a different look.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0608001001, AnnotationType.ANNOTATION_0608001002}),
                AnnotationType.ANNOTATION_0608002);

        // Group of six child keys under ANNOTATION_0801001, each with its own icon and default
        // zoom and level.
        putGroupMapping(mapper, context, isActive, SetsKt.setOf(
                new AnnotationType[]{AnnotationType.ANNOTATION_0801001002, AnnotationType.ANNOTATION_0801001003,
                        AnnotationType.ANNOTATION_0801001005, AnnotationType.ANNOTATION_0801001007,
                        AnnotationType.ANNOTATION_0801001011, AnnotationType.ANNOTATION_0801001013}),
                AnnotationType.ANNOTATION_0801001);

        // The tag entries are put flat; they are the only entries in the enum that carry badge
        // drawables.
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000537);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000538);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000539);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000542);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000543);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000544);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000545);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000699);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000700);
        putMapping(mapper, context, isActive, AnnotationType.ANNOTATION_TAG_000701);

        // Read after every put above, so it includes all registrations; CollectionsKt.toSet below
        // copies it into a new set, so puts made later on the mapper would not change the
        // condition's tags.
        Set<String> tagSet = mapper.getTagSet();

        // The condition ties the tag snapshot, the fixed string "walk_official" and the mapper
        // together; it is made visible, given overlap culling and has animation switched on before
        // being handed over.
        NTMapSpotLetteringCondition condition = new NTMapSpotLetteringCondition(
                CollectionsKt.toSet(tagSet), "walk_official", mapper);
        condition.setVisible(true);
        condition.setCullingType(OverlapMode.OVERLAP);
        condition.setAnimationEnable(true);

        // Only the manager is null-checked; mapView, mapState and engine are dereferenced
        // directly, so install must run once the engine exists. When the manager is null, the
        // whole table built above is dropped without error.
        NTMapSpotLetteringManager manager = facade.mapView.mapState.engine.getMapSpotLetteringManager();
        if (manager != null) {
            manager.setCondition(condition);
        }
    }
}
