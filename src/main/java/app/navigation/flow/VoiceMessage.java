/*
 * Voice messages that each produce UiText for a given current time; NavigationVoiceGuide.announce
 * calls toMessage with the instant it reads. The route-map message can name an arrival, the
 * indoor-map message is fixed text, and the public transport message words itself by minutes left
 * until departure. The two field-holding messages compare and hash by their single field.
 */
package app.navigation.flow;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.navigation.model.SearchSection;
import kotlin.text.StringsKt;
import app.text.UiText;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * NavigationVoiceGuideの音声案内文を表す。
 */
public interface VoiceMessage {
    /**
     * 現在時刻を基準に構築した音声メッセージを返す。
     * @param now 現在時刻。
     * @return メッセージ。
     */
    UiText toMessage(ZonedDateTime now);

    /** ルート地図での移動を案内する音声メッセージ。 */
    final class MoveWithRouteMapMessage implements VoiceMessage {
        /**
         * Nullable: null selects the resource without an arrival name.
         */
        public final String arrivalName;

        public MoveWithRouteMapMessage(String arrivalName) {
            this.arrivalName = arrivalName;
        }

        @Override
        public UiText toMessage(ZonedDateTime now) {
            return arrivalName != null ? UiText.Companion.format(R.string.navigation_voice_move_with_route_map_with_arrival, arrivalName)
                    : new UiText.Resource(R.string.navigation_voice_move_with_route_map);
        }

        @Override
        public String toString() {
            return "MoveWithRouteMap(arrivalName=" + arrivalName + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MoveWithRouteMapMessage)) {
                return false;
            }
            MoveWithRouteMapMessage other = (MoveWithRouteMapMessage) o;
            return Objects.equals(arrivalName, other.arrivalName);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null name, which matches Objects.equals treating two nulls as equal.
            return arrivalName == null ? 0 : arrivalName.hashCode();
        }
    }


    /** 屋内地図での移動を案内する音声メッセージ。 */
    final class MoveWithIndoorMapMessage implements VoiceMessage {
        /** シングルトン実装。 */
        public static final MoveWithIndoorMapMessage instance = new MoveWithIndoorMapMessage();

        /**
         * Ignores now. This class does not override equals, so two separate objects never compare
         * equal; reuse instance when comparing messages.
         */
        @Override
        public UiText toMessage(ZonedDateTime now) {
            return new UiText.Resource(R.string.navigation_voice_move_with_indoor_map);
        }
    }

    /** 公共交通機関の出発前の音声メッセージ。 */
    final class PublicTransportBeforeDepartureMessage implements VoiceMessage {
        /** 対応する検索区間。 */
        public final SearchSection.PublicTransportSearchSection section;

        public PublicTransportBeforeDepartureMessage(SearchSection.PublicTransportSearchSection section) {
            this.section = section;
        }

        @Override
        public UiText toMessage(ZonedDateTime now) {
            // until truncates toward zero. Departure 90 seconds ahead gives 1 and 30 seconds ahead
            // gives 0; 30 seconds past also gives 0, so "left" is used only once a full minute has
            // passed.
            int minutes = (int) now.until(section.departureTime, ChronoUnit.MINUTES);
            MoveType moveType = section.moveSection.move;
            UiText.Resource vehicle;
            // Checks run in order train, bus, flight, water, and the first match wins; a move type
            // matching none gets the generic vehicle word.
            if (moveType.isTrain()) {
                vehicle = new UiText.Resource(R.string.navigation_voice_train);
            } else if (moveType.isBus()) {
                vehicle = new UiText.Resource(R.string.navigation_voice_bus);
            } else if (moveType.isFlight()) {
                vehicle = new UiText.Resource(R.string.navigation_voice_airplane);
            } else if (moveType.isWater()) {
                vehicle = new UiText.Resource(R.string.navigation_voice_ferry);
            } else {
                vehicle = new UiText.Resource(R.string.navigation_voice_vehicle);
            }
            // A missing name or destination becomes an empty string, so the format arguments are
            // always strings. The suffix check is case-sensitive.
            String firstTransportId = section.firstTransportName != null ? section.firstTransportName : "";
            // 「行」で終わる行き先には「き」を付けて読み上げる
            String firstTransportDestination = section.firstTransportDestination != null ? StringsKt.endsWith(section.firstTransportDestination, "\u884c", false) ? section.firstTransportDestination + "\u304d" : section.firstTransportDestination : "";
            String departureTime = CommonUtils.formatZonedDateTime(section.departureTime, DateFormatPattern.Hm_japanese);
            // Negative minutes give the "left" text with only the vehicle. Zero gives "soon"
            // without a duration, and one or more gives "next" with the formatted duration.
            if (minutes < 0) {
                return UiText.Companion.format(R.string.navigation_voice_public_transport_left, vehicle);
            } else if (minutes < 1) {
                return UiText.Companion.format(R.string.navigation_voice_public_transport_soon, firstTransportId, firstTransportDestination, departureTime, vehicle);
            }
            UiText duration = Minutes.formatDuration(minutes, false);
            return UiText.Companion.format(R.string.navigation_voice_public_transport_next, duration != null ? duration : "", firstTransportId, firstTransportDestination, departureTime, vehicle);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PublicTransportBeforeDepartureMessage)) {
                return false;
            }
            PublicTransportBeforeDepartureMessage other = (PublicTransportBeforeDepartureMessage) o;
            return Objects.equals(section, other.section);
        }

        @Override
        public int hashCode() {
            // Unlike equals, this calls section.hashCode directly, so section must be non-null for
            // hashing.
            return section.hashCode();
        }

        @Override
        public String toString() {
            return "PublicTransportBeforeDeparture(section=" + section + ")";
        }
    }
}
