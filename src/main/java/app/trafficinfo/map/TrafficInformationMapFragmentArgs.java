/*
 * Navigation arguments for the traffic information map fragment, holding one required
 * TrafficInformationMap read from a Bundle under the key mapInfo. fromBundle is the path that
 * checks the bundle contents, while the constructor stores whatever it is given. equals, hashCode
 * and toString all depend on mapInfo alone.
 */
package app.trafficinfo.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationMap;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final
class TrafficInformationMapFragmentArgs
implements NavArgs
{
  public static final Companion Companion = new Companion();

  public final TrafficInformationMap mapInfo;

  public TrafficInformationMapFragmentArgs(final TrafficInformationMap mapInfo) {
    this.mapInfo = mapInfo;
  }

  /**
   * Creates a {@link TrafficInformationMapFragmentArgs} instance from a navigation bundle.
   */
  public static final TrafficInformationMapFragmentArgs
  fromBundle(final Bundle bundle)
  {
    Objects.requireNonNull(Companion);
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before reading so the bundle can rebuild the TrafficInformationMap
    // object from its parcelled form.
    bundle.setClassLoader(TrafficInformationMapFragmentArgs.class.getClassLoader());

    // Three failures are possible: a missing key, a type that is neither Parcelable nor
    // Serializable, or a null value; the first and last throw IllegalArgumentException, the second
    // UnsupportedOperationException.
    if(bundle.containsKey("mapInfo"))
    {
      if(
      /*This returns true if the specified class parameter can be assigned to this Class, otherwise false*/
      Parcelable.class.isAssignableFrom(TrafficInformationMap.class) ||
      Serializable.class.isAssignableFrom(TrafficInformationMap.class))
      {
        // A key that is present but mapped to null gives null here and falls through to the
        // exception below.
        final TrafficInformationMap map = (TrafficInformationMap) bundle.get("mapInfo");
        if(map != null)
        {
          return new
            TrafficInformationMapFragmentArgs(
              map);
        }
        final StringBuilder throwableNonNullArgumentType = new StringBuilder();
        throwableNonNullArgumentType.append("Argument \"mapInfo\" is marked as non-null ");
        throwableNonNullArgumentType.append("but was passed a null value.");
        throw new IllegalArgumentException(throwableNonNullArgumentType.toString());
      }
      final StringBuilder throwableUnsupportedOperation = new StringBuilder();
      throwableUnsupportedOperation.append(TrafficInformationMap.class.getName());
      throwableUnsupportedOperation.append(" must implement Parcelable or Serializable or must be an Enum.");
      throw new UnsupportedOperationException(throwableUnsupportedOperation.toString());
    }
    final StringBuilder throwableRequiredArgument = new StringBuilder();
    throwableRequiredArgument.append("Required argument \"mapInfo\" is missing and does not have an android:defaultValue");
    throw new IllegalArgumentException(throwableRequiredArgument.toString());
  }

  @Override
  public final String toString() {
    return "TrafficInformationMapFragmentArgs(mapInfo=" + this.mapInfo + ')';
  }

  @Override
  public final boolean equals(final Object other)
  { if(this == other) {
      return true;
    } else if(!(other instanceof TrafficInformationMapFragmentArgs))
    { return false; }
    else if(!Intrinsics.areEqual
      (this.mapInfo,
      ((TrafficInformationMapFragmentArgs) other).mapInfo))
    { return false; }
    return true;
  }

  @Override
  public final int hashCode() {
    // Args that are equal by mapInfo get the same hash, since both come from mapInfo.
    return this.mapInfo.hashCode(); }

  public static final class Companion {}
}
