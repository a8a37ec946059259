/*
 * Carries one location fix between components as a Parcelable: the CREATOR rebuilds a snapshot
 * through the Parcel constructor, which reads the fields back in the same order writeToParcel
 * wrote them. Unset number fields keep their -1 defaults, and location may stay null.
 */
package app.location4;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * One location fix as the positioning code passes it around (base of ParcelableLocation).
 * -1 in a number field means the value is not known.
 */
public class LocationSnapshot implements Parcelable {
    public static final Parcelable.Creator<LocationSnapshot> CREATOR = new Parcelable.Creator<LocationSnapshot>() {
        @Override
        public LocationSnapshot createFromParcel(Parcel parcel) {
            return new LocationSnapshot(parcel);
        }

        @Override
        public LocationSnapshot[] newArray(int size) {
            return new LocationSnapshot[size];
        }
    };

    public NTGeoLocation location = null;
    /** Time of the fix in milliseconds. */
    public long elapsedTime = -1L;
    public float accuracy = -1.0f;
    public double altitude = -1.0;
    public float speed = -1.0f;

    public LocationSnapshot() {
    }

    /**
     * Copies every field; location is copied as a reference, so both snapshots share the same
     * NTGeoLocation object.
     */
    public LocationSnapshot(LocationSnapshot src) {
        this.location = src.location;
        this.elapsedTime = src.elapsedTime;
        this.accuracy = src.accuracy;
        this.altitude = src.altitude;
        this.speed = src.speed;
    }

    /**
     * Only the position is set; time, accuracy, altitude and speed stay at -1.
     */
    public LocationSnapshot(NTGeoLocation location) {
        this.location = location;
    }

    /**
     * The reads must stay in the order writeToParcel writes.
     */
    public LocationSnapshot(Parcel parcel) {
        // A 0 flag means writeToParcel saw a null location, so no coordinates follow and location
        // stays null.
        if (parcel.readInt() != 0) {
            // Java evaluates arguments left to right, so the first read, the latitude, becomes the
            // first argument.
            this.location = new NTGeoLocation(parcel.readInt(), parcel.readInt());
        }
        this.elapsedTime = parcel.readLong();
        this.accuracy = parcel.readFloat();
        this.altitude = parcel.readDouble();
        this.speed = parcel.readFloat();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A presence flag comes first: a location at latitude 1000 ms and longitude 2000 ms is
        // written as 1, 1000, 2000 before the four other fields, and a null location as 0 before
        // them.
        parcel.writeInt(location != null ? 1 : 0);
        if (location != null) {
            parcel.writeInt(location.getLatitudeMillSec());
            parcel.writeInt(location.getLongitudeMillSec());
        }
        parcel.writeLong(elapsedTime);
        parcel.writeFloat(accuracy);
        parcel.writeDouble(altitude);
        parcel.writeFloat(speed);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
