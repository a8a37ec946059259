/*
 * Navigation arguments for the search-from-map screen, holding one required
 * PoiSearchType.RouteSearch. fromBundle reads it from a Bundle under the key "searchType". It
 * throws IllegalArgumentException when the key is absent or holds null, and
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable. equals,
 * hashCode and toString depend only on that one field, so two instances with equal search types
 * are interchangeable.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class PoiSearchFromMapFragmentArgs implements NavArgs {

	public static final PoiSearchFromMapFragmentArgs.Companion Companion = new PoiSearchFromMapFragmentArgs.Companion();

	public final PoiSearchType.RouteSearch searchType;

	public PoiSearchFromMapFragmentArgs(PoiSearchType.RouteSearch searchType) {

		this.searchType = searchType;
	}

	public static final PoiSearchFromMapFragmentArgs fromBundle(Bundle bundle) {

		Intrinsics.checkNotNullParameter(bundle, "bundle");

		// Setting this class's loader lets the bundle unmarshal the RouteSearch value with the
		// app's classes.
		bundle.setClassLoader(PoiSearchFromMapFragmentArgs.class.getClassLoader());

		if (!bundle.containsKey("searchType")) {
			throw new IllegalArgumentException("Required argument \"searchType\" is missing and does not have an android:defaultValue");

		} else {

			PoiSearchType.RouteSearch routeSearch;
			Object object;

			// The check is on the class, not the value, and runs before anything is read from the
			// bundle.
			if (!Parcelable.class.isAssignableFrom(PoiSearchType.RouteSearch.class) && !Serializable.class.isAssignableFrom(PoiSearchType.RouteSearch.class)) {
				throw new UnsupportedOperationException(PoiSearchType.RouteSearch.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}

			object = bundle.get("searchType");

			if (object == null) {
				throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");

			} else {

				// Unchecked cast: a value of another type stored under "searchType" throws
				// ClassCastException here.
				routeSearch = (PoiSearchType.RouteSearch)object;

				return new PoiSearchFromMapFragmentArgs(routeSearch);
			}
		}
	}

	@Override
	public final boolean equals(Object other) {

		if (this == other) {

			return true;

		} else if (!(other instanceof PoiSearchFromMapFragmentArgs)) {
			return false;

		} else {

			PoiSearchFromMapFragmentArgs that = (PoiSearchFromMapFragmentArgs)other;

			return Intrinsics.areEqual(this.searchType, that.searchType);
		}
	}

	@Override
	public final int hashCode() {

		// Matches equals, which compares only searchType.
		return this.searchType.hashCode();
	}

	@Override
	public final String toString() {

		StringBuilder builder = new StringBuilder();

		builder.append("PoiSearchFromMapFragmentArgs");
		builder.append('(');
		builder.append("searchType=");
		// The printed form is PoiSearchFromMapFragmentArgs(searchType=...), with the search type's
		// own toString inside.
		builder.append(this.searchType);
		builder.append(')');

		return builder.toString();
	}

	public static final class Companion {
	}
}
