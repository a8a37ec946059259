/*
 * Maps a weather code string to a WeatherType through a fixed switch. Any text outside the listed
 * cases, including an empty string, returns UNKNOWN rather than throwing.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherType;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class WeatherTypeSerializer implements KSerializer<WeatherType> {

    public static final WeatherTypeSerializer INSTANCE = new WeatherTypeSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("WeatherType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public WeatherType deserialize(Decoder decoder) {
        // A switch on a String compares with equals, so the text must match a case exactly; "010"
        // or " 10" give UNKNOWN.
        String code = decoder.decodeString();
        // In the cases below, the tens digit matches the first condition in the constant's name:
        // 1x SUNNY, 2x CLOUDY, 3x RAINY, 4x SLEET and 5x SNOWY. In each group, x0 gives the plain
        // constant, the lower units give OCCASIONALLY constants, and units 6 to 9 give THEN
        // constants.
        switch (code) {
            case "10":
                return WeatherType.SUNNY;
            case "12":
                return WeatherType.SUNNY_OCCASIONALLY_CLOUDY;
            case "13":
                return WeatherType.SUNNY_OCCASIONALLY_RAINY;
            case "14":
                return WeatherType.SUNNY_OCCASIONALLY_SLEET;
            case "15":
                return WeatherType.SUNNY_OCCASIONALLY_SNOWY;
            case "16":
                return WeatherType.SUNNY_THEN_CLOUDY;
            case "17":
                return WeatherType.SUNNY_THEN_RAINY;
            case "18":
                return WeatherType.SUNNY_THEN_SLEET;
            case "19":
                return WeatherType.SUNNY_THEN_SNOWY;
            case "20":
                return WeatherType.CLOUDY;
            case "21":
                return WeatherType.CLOUDY_OCCASIONALLY_SUNNY;
            case "23":
                return WeatherType.CLOUDY_OCCASIONALLY_RAINY;
            case "24":
                return WeatherType.CLOUDY_OCCASIONALLY_SLEET;
            case "25":
                return WeatherType.CLOUDY_OCCASIONALLY_SNOWY;
            case "26":
                return WeatherType.CLOUDY_THEN_SUNNY;
            case "27":
                return WeatherType.CLOUDY_THEN_RAINY;
            case "28":
                return WeatherType.CLOUDY_THEN_SLEET;
            case "29":
                return WeatherType.CLOUDY_THEN_SNOWY;
            case "30":
                return WeatherType.RAINY;
            case "31":
                return WeatherType.RAINY_OCCASIONALLY_SUNNY;
            case "32":
                return WeatherType.RAINY_OCCASIONALLY_CLOUDY;
            // "34" and "35" both return RAINY_OCCASIONALLY_SNOWY, so one constant can come from
            // more than one code.
            case "34":
                return WeatherType.RAINY_OCCASIONALLY_SNOWY;
            case "35":
                return WeatherType.RAINY_OCCASIONALLY_SNOWY;
            case "36":
                return WeatherType.RAINY_THEN_SUNNY;
            case "37":
                return WeatherType.RAINY_THEN_CLOUDY;
            // "38" and "39" likewise both return RAINY_THEN_SNOWY.
            case "38":
                return WeatherType.RAINY_THEN_SNOWY;
            case "39":
                return WeatherType.RAINY_THEN_SNOWY;
            // Five codes return plain SLEET: "40", "43", "45", "48" and "49". In the 4x group,
            // only 41, 42, 46 and 47 reach a compound SLEET constant.
            case "40":
                return WeatherType.SLEET;
            case "41":
                return WeatherType.SLEET_OCCASIONALLY_SUNNY;
            case "42":
                return WeatherType.SLEET_OCCASIONALLY_CLOUDY;
            case "43":
                return WeatherType.SLEET;
            case "45":
                return WeatherType.SLEET;
            case "46":
                return WeatherType.SLEET_THEN_SUNNY;
            case "47":
                return WeatherType.SLEET_THEN_CLOUDY;
            case "48":
                return WeatherType.SLEET;
            case "49":
                return WeatherType.SLEET;
            case "50":
                return WeatherType.SNOWY;
            case "51":
                return WeatherType.SNOWY_OCCASIONALLY_SUNNY;
            case "52":
                return WeatherType.SNOWY_OCCASIONALLY_CLOUDY;
            case "53":
                return WeatherType.SNOWY_OCCASIONALLY_RAINY;
            // "53" and "54" both return SNOWY_OCCASIONALLY_RAINY, and further down "58" and "59"
            // both return SNOWY_THEN_RAINY.
            case "54":
                return WeatherType.SNOWY_OCCASIONALLY_RAINY;
            case "56":
                return WeatherType.SNOWY_THEN_SUNNY;
            case "57":
                return WeatherType.SNOWY_THEN_CLOUDY;
            case "58":
                return WeatherType.SNOWY_THEN_RAINY;
            case "59":
                return WeatherType.SNOWY_THEN_RAINY;
            // Every unlisted code ends here, such as "11", "22", "33", "44", "55" or anything
            // outside 10 to 59.
            default:
                return WeatherType.UNKNOWN;
        }
    }

    @Override
    public void serialize(Encoder encoder, WeatherType value) {
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
