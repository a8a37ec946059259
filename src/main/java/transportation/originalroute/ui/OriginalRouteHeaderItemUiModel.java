/*
 * Holds the formatted values that the route header layout binds to, and gives them value
 * semantics. equals compares all seven fields in order and hashCode folds the same fields, so
 * OriginalRouteHeaderItem can skip a rebind when a rebuilt header is equal. originalRouteName
 * stays a LiveData, so the shown name can change without a new model.
 */
package transportation.originalroute.ui;

import androidx.lifecycle.LiveData;

import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

public final class OriginalRouteHeaderItemUiModel {
	public static final Companion Companion = new Companion();
	public final LiveData<String> originalRouteName;
	public final UiText startDateTime;
	public final String departureTime;
	public final String arrivalTime;
	/**
	 * Null when some point section departs before it arrives; equals and hashCode both handle that
	 * null.
	 */
	public final UiText durationTime;
	public final UiText transitCount;
	/**
	 * Negation of the header's read-only flag.
	 */
	public final boolean isEditableText;

	public static final class Companion {
	}

	public OriginalRouteHeaderItemUiModel(LiveData<String> originalRouteName, UiText startDateTime, String departureTime, String arrivalTime, UiText durationTime, UiText transitCount, boolean isEditableText) {
		this.originalRouteName = originalRouteName;
		this.startDateTime = startDateTime;
		this.departureTime = departureTime;
		this.arrivalTime = arrivalTime;
		this.durationTime = durationTime;
		this.transitCount = transitCount;
		this.isEditableText = isEditableText;
	}

	@Override
	public String toString() {
		return "OriginalRouteHeaderItemUiModel(originalRouteName=" + this.originalRouteName + ", startDateTime=" + this.startDateTime + ", departureTime=" + this.departureTime + ", arrivalTime=" + this.arrivalTime + ", durationTime=" + this.durationTime + ", transitCount=" + this.transitCount + ", isEditableText=" + this.isEditableText + ")";
	}

	@Override
	public int hashCode() {
		// A standard 31-multiplier fold over the fields in declaration order. Only durationTime
		// gets a null branch, contributing 0, and the boolean adds 1 or 0.
		int result = this.originalRouteName.hashCode();
		result = result * 31 + this.startDateTime.hashCode();
		result = result * 31 + this.departureTime.hashCode();
		result = result * 31 + this.arrivalTime.hashCode();
		result = result * 31 + (this.durationTime == null ? 0 : this.durationTime.hashCode());
		result = result * 31 + this.transitCount.hashCode();
		result = result * 31 + (this.isEditableText ? 1 : 0);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof OriginalRouteHeaderItemUiModel)) {
				return false;
			} else if (!Intrinsics.areEqual(this.originalRouteName, ((OriginalRouteHeaderItemUiModel) other).originalRouteName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.startDateTime, ((OriginalRouteHeaderItemUiModel) other).startDateTime)) {
				return false;
			} else if (!Intrinsics.areEqual(this.departureTime, ((OriginalRouteHeaderItemUiModel) other).departureTime)) {
				return false;
			} else if (!Intrinsics.areEqual(this.arrivalTime, ((OriginalRouteHeaderItemUiModel) other).arrivalTime)) {
				return false;
			} else if (!Intrinsics.areEqual(this.durationTime, ((OriginalRouteHeaderItemUiModel) other).durationTime)) {
				return false;
			} else if (!Intrinsics.areEqual(this.transitCount, ((OriginalRouteHeaderItemUiModel) other).transitCount)) {
				return false;
			} else if (this.isEditableText != ((OriginalRouteHeaderItemUiModel) other).isEditableText) {
				return false;
			} else {
				return true;
			}
		} else {
			return true;
		}
	}
}
