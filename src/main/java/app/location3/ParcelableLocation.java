/*
 * A LocationSnapshot that also carries the provider name, an accuracy band and extra accuracy
 * fields. It can be built from an Android Location, another snapshot, a coordinate, a copy of
 * itself, or a Parcel. writeToParcel and the Parcel constructor handle the six extra fields in the
 * same order after the superclass data, so any change must be made to both.
 */
package app.location3;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import app.location4.LocationSnapshot;

import com.sysazo.components.common.location.NTGeoLocation;

public final class ParcelableLocation extends LocationSnapshot {
    /**
     * Recreates instances through the Parcel constructor, which reads the superclass data first.
     */
    public static final Parcelable.Creator<ParcelableLocation> CREATOR = new Parcelable.Creator<ParcelableLocation>() {
        @Override
        public final ParcelableLocation createFromParcel(Parcel parcel) {
            return new ParcelableLocation(parcel);
        }

        @Override
        public final ParcelableLocation[] newArray(int size) {
            return new ParcelableLocation[size];
        }
    };

    public String provider = null;

    /**
     * 0 for an accuracy up to 64 m, 1 for up to 256 m, and 4 otherwise; set only by the Location
     * constructor.
     */
    public int accuracyLevel = 0;
    public float accuracy2 = -1.0f;
    public float verticalAccuracy = -1.0f;
    public float speedAccuracy = -1.0f;
    public float bearingAccuracy = -1.0f;
    /**
     * False only when built from a non-null Location. It is neither parceled nor copied, so the
     * other constructors leave it true.
     */
    public boolean isEstimated = true;

    public ParcelableLocation() {
    }
    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(provider);
        parcel.writeInt(accuracyLevel);
        parcel.writeFloat(accuracy2);
        parcel.writeFloat(verticalAccuracy);
        parcel.writeFloat(speedAccuracy);
        parcel.writeFloat(bearingAccuracy);
    }

    public ParcelableLocation(Location location) {
        if (location != null) {
            // getTime is wall-clock UTC milliseconds, which is what FusedLocationCallback
            // subtracts to get fix spacing.
            elapsedTime = location.getTime();
            this.location = new NTGeoLocation(location.getLatitude(), location.getLongitude());
            this.provider = location.getProvider();

            if (location.hasAccuracy()) {
                // Without an accuracy value, accuracy2 keeps its default of -1.
                this.accuracy2 = location.getAccuracy();
            }
            if (location.hasAltitude()) {
                this.altitude = location.getAltitude();
            }
            if (location.hasSpeed()) {
                this.speed = location.getSpeed();
            }
            if (location.hasBearing()) {
                // The bearing is stored in the inherited field named accuracy.
                this.accuracy = location.getBearing();
            }
            
            // getAccuracy reports 0.0 when a Location has no accuracy, so such fixes land in level
            // 0. For example, 50 m gives 0, 100 m gives 1, and 300 m gives 4.
            if (0.0F <= location.getAccuracy() && location.getAccuracy() <= 64.0F) {
                this.accuracyLevel = 0;
            } else if (64.0f < location.getAccuracy() && location.getAccuracy() <= 256.0f) {
                this.accuracyLevel = 1;
            } else {
                this.accuracyLevel = 4;
            }
            this.isEstimated = false;
        }
    }

    public ParcelableLocation(LocationSnapshot locationSnapshot) {
        super(locationSnapshot);
    }

    public ParcelableLocation(NTGeoLocation ntGeoLocation) {
        super(ntGeoLocation);
    }

    /**
     * Copies only the inherited values plus provider, accuracyLevel and accuracy2. The vertical,
     * speed and bearing accuracies stay -1 and isEstimated stays true.
     */
    public ParcelableLocation(ParcelableLocation old) {
        this.location = old.location;
        this.provider = old.provider;
        this.elapsedTime = old.elapsedTime;
        this.accuracyLevel = old.accuracyLevel;
        this.accuracy2 = old.accuracy2;
        this.altitude = old.altitude;
        this.speed = old.speed;
        this.accuracy = old.accuracy;
    }

    /**
     * Reads back in exactly the order writeToParcel wrote.
     */
    public ParcelableLocation(Parcel parcel) {
        super(parcel);
        this.provider = parcel.readString();
        this.accuracyLevel = parcel.readInt();
        this.accuracy2 = parcel.readFloat();
        this.verticalAccuracy = parcel.readFloat();
        this.speedAccuracy = parcel.readFloat();
        this.bearingAccuracy = parcel.readFloat();
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
