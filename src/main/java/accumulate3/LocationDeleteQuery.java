package accumulate3;

import s1.o_2;
import s1.w_2;

public final class LocationDeleteQuery extends w_2 {

    public LocationDeleteQuery(o_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Strictly earlier: a row stamped exactly at the cutoff is kept.
        return "DELETE FROM accumulate_location_t WHERE timeStamp < ?";
    }
}
