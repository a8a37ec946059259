/*
 * Catalogues rail lines, each with an icon drawable, a line name and zero or more code strings,
 * and offers lookups from a name or a code back to the line. The lookups live in the nested
 * RailLineLookup, reached through the static Companion instance. They scan the constants in
 * declaration order and return the first match or null. Only the Tokyo Metro and Toei entries
 * carry codes, so every other line can be found by name alone.
 */
package app.uiparam;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.R;

import java.util.Objects;

public enum RailLineType {
    /**
     * Entries may list more than one code; this one and TOEI_OEDO each carry two, and findByCode
     * maps either code to the same line.
     */
    TOKYO_METRO_CHIYODA(R.drawable.rail_icon_tokyo_metro_chiyoda, "TokyoMetroChiyodaLine", "00000769", "00000770"),
    TOKYO_METRO_FUKUTOSHIN(R.drawable.rail_icon_tokyo_metro_fukutoshin, "TokyoMetroFukutoshinLine", "00000776"),
    TOKYO_METRO_GINZA(R.drawable.rail_icon_tokyo_metro_ginza, "TokyoMetroGinzaLine", "00000768"),
    TOKYO_METRO_HANZOMON(R.drawable.rail_icon_tokyo_metro_hanzomon, "TokyoMetroHanzomonLine", "00000774"),
    TOKYO_METRO_HIBIYA(R.drawable.rail_icon_tokyo_metro_hibiya, "TokyoMetroHibiyaLine", "00000773"),
    /**
     * The Marunouchi main and branch entries share one icon but keep separate names and codes, so
     * they stay distinct in both lookups.
     */
    TOKYO_METRO_MARUNOUCHI_MAIN(R.drawable.rail_icon_tokyo_metro_marunouchi, "TokyoMetroMarunouchiLineMain", "00000766"),
    TOKYO_METRO_MARUNOUCHI_BRANCH(R.drawable.rail_icon_tokyo_metro_marunouchi, "TokyoMetroMarunouchiLineBranch", "00000767"),
    TOKYO_METRO_NANBOKU(R.drawable.rail_icon_tokyo_metro_nanboku, "TokyoMetroNambokuLine", "00000772"),
    TOKYO_METRO_TOZAI(R.drawable.rail_icon_tokyo_metro_tozai, "TokyoMetroTozaiLine", "00000771"),
    TOKYO_METRO_YURAKUCHO(R.drawable.rail_icon_tokyo_metro_yurakucho, "TokyoMetroYurakuchoLine", "00000775"),

    TOEI_ASAKUSA(R.drawable.rail_icon_toei_asakusa, "TokyoToeiAsakusaLine", "00000795"),
    TOEI_MITA(R.drawable.rail_icon_toei_mita, "TokyoToeiMitaLine", "00000793"),
    TOEI_OEDO(R.drawable.rail_icon_toei_oedo, "TokyoToeiOedoLine", "00000792", "00001015"),
    TOEI_SHINJUKU(R.drawable.rail_icon_toei_shinjuku, "TokyoToeiShinjukuLine", "00000794"),

    /**
     * From here on, entries pass no codes, so their codes array is empty and findByCode can never
     * return them.
     */
    JR_CHUO_RAPID(R.drawable.rail_icon_jr_chuo, "JRChuoLineTokyo"),
    JR_JOBAN_RAPID(R.drawable.rail_icon_jr_joban_rapid, "JRJobanLineRapid"),
    JR_JOBAN_LOCAL(R.drawable.rail_icon_jr_joban_local, "JRJobanLineLocal"),
    JR_KEIYO(R.drawable.rail_icon_jr_keiyo, "JRKeiyoLine"),
    JR_KEIHIN_TOHOKU(R.drawable.rail_icon_jr_keihin_tohoku, "JRKehinTohokuLine"),
    JR_MUSASHINO(R.drawable.rail_icon_jr_musashino, "JRMusashinoLine"),
    JR_NANBU(R.drawable.rail_icon_jr_nanbu, "JRNanbuLine"),
    JR_SAIKYO(R.drawable.rail_icon_jr_saikyo, "JRSaikyoLine"),
    JR_SHONAN_SHINJUKU(R.drawable.rail_icon_jr_shonan_shinjuku, "JRShonanShinjukuLine"),
    JR_SOBU(R.drawable.rail_icon_jr_sobu, "JRSobuLineLocal"),
    JR_TOKAIDO(R.drawable.rail_icon_jr_tokaido, "JRTokaidoLineTokyo"),
    /**
     * Shares its lineName with JR_TOKAIDO above, so findByLineName resolves that name to
     * JR_TOKAIDO, the earlier constant.
     */
    JR_TOKAIDO_LINE_TOKYO(R.drawable.rail_icon_jr_tokaido_line_tokyo, "JRTokaidoLineTokyo"),
    JR_TSURUMI(R.drawable.rail_icon_jr_tsurumi, "JRTsurumiLine"),
    JR_UTSUNOMIYA(R.drawable.rail_icon_jr_utsunomiya, "JRUtsunomiyaLine"),
    JR_YAMANOTE(R.drawable.rail_icon_jr_yamanote, "JRYamanoteLine"),
    JR_YOKOHAMA(R.drawable.rail_icon_jr_yokohama, "JRYokohamaLine"),
    JR_YOKOSUKA(R.drawable.rail_icon_jr_yokosuka, "JRYokosukaLineSobuLineRapid"),

    SAPPORO_SHIEI_NAMBOKU_LINE(R.drawable.rail_icon_sapporo_shiei_namboku_line, "SapporoShieiNambokuLine"),
    SAPPORO_SHIEI_TOHO_LINE(R.drawable.rail_icon_sapporo_shiei_toho_line, "SapporoShieiTohoLine"),
    SAPPORO_SHIEI_TOZAI_LINE(R.drawable.rail_icon_sapporo_shiei_tozai_line, "SapporoShieiTozaiLine"),

    SENDAI_SHIEI_NAMBOKU_LINE(R.drawable.rail_icon_sendai_shiei_namboku_line, "SendaiShieiNambokuLine"),
    SENDAI_SHIEI_TOZAI_LINE(R.drawable.rail_icon_sendai_shiei_tozai_line, "SendaiShieiTozaiLine"),

    SAITAMA_RAILWAY_HATOGAYA(R.drawable.rail_icon_saitama_railway_hatogaya, "SaitamaRailwayHatogaya"),
    TOYO_RAPID_YACHIYO(R.drawable.rail_icon_toyo_rapid_yachiyo, "ToyoRapidYachiyo"),

    YOKOHAMA_SHIEI_BLUE_LINE(R.drawable.rail_icon_yokohama_shiei_blue_line, "YokohamaShieiBlueLine"),
    YOKOHAMA_SHIEI_GREEN_LINE(R.drawable.rail_icon_yokohama_shiei_green_line, "YokohamaShieiGreenLine"),

    NAGOYA_SHIEI_HIGASHIYAMA_LINE(R.drawable.rail_icon_nagoya_shiei_higashiyama_line, "NagoyaShieiHigashiyamaLine"),
    NAGOYA_SHIEI_KAMIIIDA_LINE(R.drawable.rail_icon_nagoya_shiei_kamiiida_line, "NagoyaShieiKamiiidaLine"),
    NAGOYA_SHIEI_MEIJO_LINE(R.drawable.rail_icon_nagoya_shiei_meijo_line, "NagoyaShieiMeijoLine"),
    NAGOYA_SHIEI_MEIKO_LINE(R.drawable.rail_icon_nagoya_shiei_meiko_line, "NagoyaShieiMeikoLine"),
    NAGOYA_SHIEI_SAKURADORI_LINE(R.drawable.rail_icon_nagoya_shiei_sakuradori_line, "NagoyaShieiSakuradoriLine"),
    NAGOYA_SHIEI_TSURUMAI_LINE(R.drawable.rail_icon_nagoya_shiei_tsurumai_line, "NagoyaShieiTsurumaiLine"),

    KYOTO_SHIEI_KARASUMA_LINE(R.drawable.rail_icon_kyoto_shiei_karasuma_line, "KyotoShieiKarasumaLine"),
    KYOTO_SHIEI_TOZAI_LINE(R.drawable.rail_icon_kyoto_shiei_tozai_line, "KyotoShieiTozaiLine"),

    OSAKA_METRO_CHUO_LINE(R.drawable.rail_icon_osaka_metro_chuo_line, "OsakaMetroChuoLine"),
    OSAKA_METRO_IMAZATOSUJI_LINE(R.drawable.rail_icon_osaka_metro_imazatosuji_line, "OsakaMetroImazatosujiLine"),
    OSAKA_METRO_MIDOSUJI_LINE(R.drawable.rail_icon_osaka_metro_midosuji_line, "OsakaMetroMidosujiLine"),
    OSAKA_METRO_NAGAHORI_TSURUMIRYOKUCHI_LINE(R.drawable.rail_icon_osaka_metro_nagahori_tsurumiryokuchi_line, "OsakaMetroNagahoriTsurumiryokuchiLine"),
    OSAKA_METRO_NEW_TRAM(R.drawable.rail_icon_osaka_metro_new_tram, "OsakaMetroNewTram"),
    OSAKA_METRO_SAKAISUJI_LINE(R.drawable.rail_icon_osaka_metro_sakaisuji_line, "OsakaMetroSakaisujiLine"),
    OSAKA_METRO_SENNICHIMAE_LINE(R.drawable.rail_icon_osaka_metro_sennichimae_line, "OsakaMetroSennichimaeLine"),
    OSAKA_METRO_TANIMACHI_LINE(R.drawable.rail_icon_osaka_metro_tanimachi_line, "OsakaMetroTanimachiLine"),
    OSAKA_METRO_YOTSUBASHI_LINE(R.drawable.rail_icon_osaka_metro_yotsubashi_line, "OsakaMetroYotsubashiLine"),

    KITA_OSAKA_KYUKO_LINE(R.drawable.rail_icon_kita_osaka_kyuko_line, "KitaOsakaKyukoLine"),

    KOBE_SHIEI_KAIGAN_LINE(R.drawable.rail_icon_kobe_shiei_kaigan_line, "KobeShieiKaiganLine"),
    KOBE_SHIEI_SEISHIN_YAMATE_LINE(R.drawable.rail_icon_kobe_shiei_seishin_yamate_line, "KobeShieiSeishinYamateLine"),

    FUKUOKA_SHIEI_HAKOZAKI_LINE(R.drawable.rail_icon_fukuoka_shiei_hakozaki_line, "FukuokaShieiHakozakiLine"),
    FUKUOKA_SHIEI_KUKO_LINE(R.drawable.rail_icon_fukuoka_shiei_kuko_line, "FukuokaShieiKukoLine"),
    FUKUOKA_SHIEI_NANAKUMA_LINE(R.drawable.rail_icon_fukuoka_shiei_nanakuma_line, "FukuokaShieiNanakumaLine");

    /**
     * Holds no state; each call scans a fresh copy of values(), so a lookup costs time linear in
     * the number of constants and their codes.
     */
    public final static class RailLineLookup {

        @Nullable
        public RailLineType findByLineName(@Nullable String lineName) {
            for (RailLineType it : RailLineType.values()) {
                if (Objects.equals(it.lineName, lineName)) return it;
            }
            return null;
        }

        @Nullable
        public RailLineType findByCode(@Nullable String code) {
            for (RailLineType it : RailLineType.values()) {
                for (String candidate : it.codes) {
                    if (Objects.equals(candidate, code)) return it;
                }
            }
            return null;
        }
    }

    /**
     * Static entry point for the lookups; callers write RailLineType.Companion.findByCode(...).
     */
    public static final RailLineType.RailLineLookup Companion = new RailLineType.RailLineLookup();

    /**
     * Drawable resource id for the line's icon; several constants may share one.
     */
    @DrawableRes
    public final int iconRes;

    @NonNull
    public final String lineName;

    /**
     * Zero-length for constants declared without codes, and non-null for every constant shown.
     */
    @NonNull
    public final String[] codes;

    /**
     * The varargs tail lets a constant give any number of codes, including none.
     */
    RailLineType(int iconRes, @NonNull String lineName, @NonNull String... codes) {
        this.iconRes = iconRes;
        this.lineName = lineName;
        this.codes = codes;
    }
}
