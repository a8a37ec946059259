/*
 * Maps transport codes to Icon values that carry a drawable and a subway flag. getIcon resolves a
 * single code, checking named subway lines first and then broad transport kinds, and returns null
 * for null or unknown codes. getModalIconList maps a list of codes with the same kind rules but
 * without the subway lines, dropping unknowns and duplicates. FareResultCreator compares the
 * returned icon's drawable to choose a line color.
 */
package com.sysazo.ui.assistnavi.util;

import com.sysazo.local.sysazo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交通機関のアイコン関連のヘルパー。
 */
public class TransportationIconUtils {

    /**
     * Each constant pairs a drawable with whether it is a subway line.
     */
    public enum Icon {
        /**
         * The third argument fills labelResId, which is -1 for every constant.
         */
        DOMESTIC_FLIGHT(false, R.drawable.assist_routeic_airplane, -1),
        SHINKANSEN(false, R.drawable.assist_routeic_bullettrain, -1),
        TRAIN(false, R.drawable.assist_routeic_transfer, -1),
        BUS(false, R.drawable.assist_routeic_bus, -1),
        CAR(false, R.drawable.assist_routeic_car, -1),
        FERRY(false, R.drawable.assist_routeic_ferry, -1),
        WALK(false, R.drawable.assist_routeic_walk, -1),

        // 東京メトロ
        GINZA_LINE(true, R.drawable.assist_metoroic_ginza, -1),
        MARUNOUCHI_LINE(true, R.drawable.assist_metoroic_marunouchi, -1),
        HIBIYA_LINE(true, R.drawable.assist_metoroic_hibiya, -1),
        TOUZAI_LINE(true, R.drawable.assist_metoroic_touzai, -1),
        CHIYODA_LINE(true, R.drawable.assist_metoroic_chiyoda, -1),
        YURAKUCHO_LINE(true, R.drawable.assist_metoroic_yurakucyo, -1),
        HANZOUMON_LINE(true, R.drawable.assist_metoroic_hanzoumon, -1),
        NANBOKU_LINE(true, R.drawable.assist_metoroic_nanboku, -1),
        FUKUTOSHIN_LINE(true, R.drawable.assist_metoroic_fukutoshin, -1),
        // 都営地下鉄
        ASAKUSA_LINE(true, R.drawable.assist_metoroic_asakusa, -1),
        MITA_LINE(true, R.drawable.assist_metoroic_mita, -1),
        SHINJUKU_LINE(true, R.drawable.assist_metoroic_shinjuku, -1),
        OEDO_LINE(true, R.drawable.assist_metoroic_oedo, -1),
        ;

        /**
         * True only for the subway line constants.
         */
        private final boolean isMetro;
        private final int iconResId;
        private final int labelResId;

        private Icon(final boolean isMetro, final int iconResId, final int labelResId) {
            this.isMetro = isMetro;
            this.iconResId = iconResId;
            this.labelResId = labelResId;
        }

        public boolean getIsMetro() {
            return isMetro;
        }

        /**
         * Callers compare this against drawable ids to classify a transport.
         */
        public int getIconResId() {
            return iconResId;
        }
    }

    /**
     * Codes are compared case-sensitively with equals. Each named subway line code returns its own
     * icon, and the spellings tested here are the only ones accepted.
     */
    public static Icon getIcon(String code) {
        if (code == null) {
            return null;
        }
        if (code.equals("ginza_line")) {
            // 東京メトロ
            return Icon.GINZA_LINE;
        } else if (code.equals("marunouchi_line")) {
            // 東京メトロ
            return Icon.MARUNOUCHI_LINE;
        } else if (code.equals("hibiya_line")) {
            // 東京メトロ
            return Icon.HIBIYA_LINE;
        } else if (code.equals("touzai_line")) {
            // 東京メトロ
            return Icon.TOUZAI_LINE;
        } else if (code.equals("chiyoda_line")) {
            // 東京メトロ
            return Icon.CHIYODA_LINE;
        } else if (code.equals("yurakucho_line")) {
            // 東京メトロ
            return Icon.YURAKUCHO_LINE;
        } else if (code.equals("hanzoumon_line")) {
            // 東京メトロ
            return Icon.HANZOUMON_LINE;
        } else if (code.equals("nanboku_line")) {
            // 東京メトロ
            return Icon.NANBOKU_LINE;
        } else if (code.equals("fukutoshin_line")) {
            // 東京メトロ
            return Icon.FUKUTOSHIN_LINE;
        } else if (code.equals("asakusa_line")) {
            // 都営地下鉄
            return Icon.ASAKUSA_LINE;
        } else if (code.equals("mita_line")) {
            // 都営地下鉄
            return Icon.MITA_LINE;
        } else if (code.equals("sinjuku_line")) {
            // 都営地下鉄
            return Icon.SHINJUKU_LINE;
        } else if (code.equals("oedo_line")) {
            // 都営地下鉄
            return Icon.OEDO_LINE;
        } else if (code.equals("express_train") || code.equals("local_train") || code.equals("rapid_train")
                || code.equals("semiexpress_train") || code.equals("sleeper_ultraexpress")
                || code.equals("ultraexpress_train")) {
            // 在来線
            return Icon.TRAIN;
        } else if (code.equals("superexpress_train")) {
            return Icon.SHINKANSEN;
        } else if (code.equals("highway_bus") || code.equals("local_bus") || code.equals("shuttle_bus")
                || code.contains("bus")) {
            return Icon.BUS;
        } else if (code.equals("domestic_flight")) {
            return Icon.DOMESTIC_FLIGHT;
        } else if (code.equals("ferry")) {
            return Icon.FERRY;
        } else if (code.equals("taxi") || code.equals("car")) {
            return Icon.CAR;
        } else if (code.equals("walk") || code.equals("indoor_walk")) {
            return Icon.WALK;
        }
        // Unrecognized codes return null, so callers must check the result before using the icon.
        return null;
    }

    /**
     * Keeps the first appearance of each icon in input order. Example: local_train, walk,
     * rapid_train, highway_bus gives TRAIN, WALK, BUS. Subway line codes and unknown codes map to
     * null and are skipped. A null list or a null element throws.
     */
    public static List<Icon> getModalIconList(List<String> transportCodeList) {
        List<Icon> iconList = new ArrayList<Icon>();
        Icon icon;
        for (String code : transportCodeList) {
            if (code.equals("express_train") || code.equals("local_train") || code.equals("rapid_train")
                    || code.equals("semiexpress_train") || code.equals("sleeper_ultraexpress")
                    || code.equals("ultraexpress_train")) {
                icon = Icon.TRAIN;
            } else if (code.equals("superexpress_train")) {
                icon = Icon.SHINKANSEN;
            } else if (code.equals("highway_bus") || code.equals("local_bus") || code.equals("shuttle_bus")
                    || code.contains("bus")) {
                icon = Icon.BUS;
            } else if (code.equals("domestic_flight")) {
                icon = Icon.DOMESTIC_FLIGHT;
            } else if (code.equals("ferry")) {
                icon = Icon.FERRY;
            } else if (code.equals("taxi") || code.equals("car")) {
                icon = Icon.CAR;
            } else if (code.equals("walk") || code.equals("indoor_walk")) {
                icon = Icon.WALK;
            } else {
                icon = null;
            }

            // Skips null and any icon already present, so two train codes add TRAIN only once.
            if (!iconList.contains(icon) && icon != null) {
                iconList.add(icon);
            }
        }

        return iconList;
    }
}
