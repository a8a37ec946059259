/*
 * Maps a move type of a move record to the string resource that names it, through one static
 * method on a class that cannot be instantiated.
 */
package app.moverecord;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType;

/**
 * Display names of the move types of a move record.
 */
public final class MoveTypeNames {

    private MoveTypeNames() {
    }

    /**
     * Seven types have their own string; any other constant falls to R.string.other, and a null
     * type throws NullPointerException at the switch.
     */
    public static int getNameRes(MyMoveRecordDetailMoveType type) {
        switch (type) {
            case TRAIN:
                return R.string.train;
            case BUS:
                return R.string.bus;
            case WALK:
                return R.string.walk;
            case CAR:
                return R.string.car;
            case BICYCLE:
                return R.string.bicycle;
            case AIRPLANE:
                return R.string.airplane;
            case FERRY:
                return R.string.ferry;
            default:
                return R.string.other;
        }
    }
}
