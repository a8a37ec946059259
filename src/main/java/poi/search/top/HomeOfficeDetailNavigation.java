/*
 * Builds the navigation direction from the POI search top screen to the detail screen of a
 * MyHomeOffice entry. It is invoked with the directions Companion as receiver. It creates a
 * location argument from the office's address name and location plus the search type of the
 * fragment's current nav input, and wraps it in ToPoiDetailDirection.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeOfficeDetailNavigation extends Lambda implements Function1 {
	public final MyHomeOffice office;
	public final PoiSearchTopFragment fragment;

	@Override
	public final Object invoke(Object target) {
		PoiSearchTopFragmentDirections.Companion receiver = (PoiSearchTopFragmentDirections.Companion) target;

		Intrinsics.checkNotNullParameter(receiver, "$this$navigate");

		// The final int is the Kotlin default-argument mask for the $default helper: each
		// parameter whose bit is set takes its declared default instead of the value passed here.
		PoiDetailInputArg.LocationArg input = PoiDetailInputArg.Companion.createLocationArg$default(
				PoiDetailInputArg.Companion,
				office.addressName,
				office.location,
				fragment.getNavArgs().input.getSearchType(),
				null,
				null,
				null,
				false,
				null,
				1016
		);
		return new PoiSearchTopFragmentDirections.ToPoiDetailDirection(input);
	}

	public HomeOfficeDetailNavigation(MyHomeOffice office, PoiSearchTopFragment fragment) {
		super(1);
		this.office = office;
		this.fragment = fragment;
	}
}
