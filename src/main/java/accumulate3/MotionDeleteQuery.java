package accumulate3;

import androidx.room.RoomDatabase;
import s1.w_2;

public final class MotionDeleteQuery extends w_2 {

    public MotionDeleteQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Strictly earlier: a row stamped exactly at the cutoff is kept.
        return "DELETE FROM accumulate_motion_t WHERE timeStamp < ?";
    }
}
