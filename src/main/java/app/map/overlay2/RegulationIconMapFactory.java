/*
 * Builds the lookup from road regulation type to the drawable resource shown for it on the traffic
 * overlay. TrafficInfoLayer wraps this shared instance in a static lazy, so the map is built once
 * and handed to every traffic info condition.
 */
package app.map.overlay2;

import com.sysazo.local.sysazo.R;

import app.map.constant.RoadRegulationType;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegulationIconMapFactory extends Lambda implements Function0 {
    public static final RegulationIconMapFactory instance = new RegulationIconMapFactory();

    public RegulationIconMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Fifteen regulation types get an icon; any other type has no entry, so a lookup for it
        // returns null. Kotlin's mapOf keeps this insertion order and returns a read-only map, and
        // if a type were listed twice the later pair would win. Resource IDs are boxed because the
        // map holds objects.
        return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(RoadRegulationType.ROAD_CLOSED, Integer.valueOf(R.drawable.map_traffic_regulation_road_closed)), new Pair(RoadRegulationType.NO_ENTRY, Integer.valueOf(R.drawable.map_traffic_regulation_no_entry)), new Pair(RoadRegulationType.ENTRY_RAMP_CLOSED, Integer.valueOf(R.drawable.map_traffic_regulation_entry_closed)), new Pair(RoadRegulationType.ENTRY_RAMP_RESTRICTED, Integer.valueOf(R.drawable.map_traffic_regulation_entry_restricted)), new Pair(RoadRegulationType.ROAD_CLOSE_LARGE_SIZE_CAR, Integer.valueOf(R.drawable.map_traffic_regulation_large_size_car)), new Pair(RoadRegulationType.CHAIN, Integer.valueOf(R.drawable.map_traffic_regulation_chain)), new Pair(RoadRegulationType.ONE_WAY_ALTERNATE, Integer.valueOf(R.drawable.map_traffic_regulation_one_way_altemate)), new Pair(RoadRegulationType.TWO_WAY_TRAFFIC, Integer.valueOf(R.drawable.map_traffic_regulation_two_way_traffic)), new Pair(RoadRegulationType.LANE_REGULATION, Integer.valueOf(R.drawable.map_traffic_regulation_lane)), new Pair(RoadRegulationType.ACCIDENT, Integer.valueOf(R.drawable.map_traffic_regulation_accident)), new Pair(RoadRegulationType.DISABLED_VEHICLE, Integer.valueOf(R.drawable.map_traffic_regulation_disabled_vheicle)), new Pair(RoadRegulationType.CONSTRUCTION_SITE, Integer.valueOf(R.drawable.map_traffic_regulation_construction)), new Pair(RoadRegulationType.WORK_OPERATION, Integer.valueOf(R.drawable.map_traffic_regulation_work_operation)), new Pair(RoadRegulationType.ICE_ROAD, Integer.valueOf(R.drawable.map_traffic_regulation_ice_road)), new Pair(RoadRegulationType.TRAFFIC_OBSTACLE, Integer.valueOf(R.drawable.map_traffic_regulation_obstruction))});
    }
}
