package accumulate3;

import androidx.room.RoomDatabase;
import s1.w_2;

public final class LocationDeleteQuery extends w_2 {

    public LocationDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Strictly earlier: a row stamped exactly at the cutoff is kept.
        return "DELETE FROM accumulate_location_t WHERE timeStamp < ?";
    }
}
