/*
 * Value object for a checkable route row, holding the title, the route's sections and the checked
 * flag. equals and hashCode cover all three fields, so the list can detect a changed row.
 */
package transportation.originalroute.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteListCheckItemUiModel {
	public static final Companion Companion = new Companion();
	public final String titleText;
	/**
	 * Null when the route has no route data. In that case equals treats two null lists as equal,
	 * and hashCode counts it as 0.
	 */
	public final List<OriginalRouteSection> originalRouteSections;
	public final boolean isChecked;

	public static final class Companion {
	}

	public OriginalRouteListCheckItemUiModel(String titleText, List<? extends OriginalRouteSection> originalRouteSections, boolean isChecked) {
		Intrinsics.checkNotNullParameter(titleText, "titleText");
		this.titleText = titleText;
		// The cast only narrows the generic type; the same list object is kept.
		this.originalRouteSections = (List<OriginalRouteSection>) originalRouteSections;
		this.isChecked = isChecked;
	}

	@Override
	public String toString() {
		return "OriginalRouteListCheckItemUiModel(titleText=" + this.titleText + ", originalRouteSections=" + this.originalRouteSections + ", isChecked=" + this.isChecked + ")";
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof OriginalRouteListCheckItemUiModel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.titleText, ((OriginalRouteListCheckItemUiModel) other).titleText)) {
				return false;
			} else if (!Intrinsics.areEqual(this.originalRouteSections, ((OriginalRouteListCheckItemUiModel) other).originalRouteSections)) {
				return false;
			} else {
				// Compared last; after a toggle, two models of the same route differ only here.
				return this.isChecked == ((OriginalRouteListCheckItemUiModel) other).isChecked;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int result = this.titleText.hashCode();
		result = result * 31 + (this.originalRouteSections == null ? 0 : this.originalRouteSections.hashCode());
		result = result * 31 + (this.isChecked ? 1 : 0);
		return result;
	}
}
