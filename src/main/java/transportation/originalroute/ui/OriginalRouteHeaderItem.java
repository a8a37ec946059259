/*
 * Builds the summary header of a route from its ordered sections, which must start and end with a
 * PointSection. From those end points it derives the departure date, the departure and arrival
 * clock times, the trip duration and a transfer count. All of this is computed lazily into an
 * OriginalRouteHeaderItemUiModel, so a malformed section list throws IllegalArgumentException on
 * the first getUiModel call in bind or hasSameContentAs, not in the constructor. bind also hands
 * the binding a LifecycleOwner so the LiveData route name can update the view.
 */
package transportation.originalroute.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.common.AppUtils;
import app.databinding2.EditTextBinding;
import app.dateformat.DateFormatPattern;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import app.map.layer.CommonUtils;
import app.text.UiText;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class OriginalRouteHeaderItem extends BindableItem {
	public final LifecycleOwner lifecycleOwner;
	public final Lazy uiModelLazy;

	public final OriginalRouteHeaderItemUiModel getUiModel() {
		return (OriginalRouteHeaderItemUiModel) this.uiModelLazy.getValue();
	}

	/**
	 * isReadOnly is inverted into the model's isEditableText, and originalRouteName stays a live
	 * holder rather than a snapshot string.
	 */
	public OriginalRouteHeaderItem(final List<? extends OriginalRouteSection> originalRoute, final LiveData<String> originalRouteName, final boolean isReadOnly, LifecycleOwner lifecycleOwner) {
		Intrinsics.checkNotNullParameter(originalRoute, "originalRoute");
		Intrinsics.checkNotNullParameter(originalRouteName, "originalRouteName");
		this.lifecycleOwner = lifecycleOwner;
		final class UiModelInitializer extends Lambda implements Function0 {
			@Override
			public final OriginalRouteHeaderItemUiModel invoke() {
				int transportCount;
				if (originalRoute.isEmpty()) {
					transportCount = 0;
				} else {
					Iterator<? extends OriginalRouteSection> iterator = originalRoute.iterator();
					transportCount = 0;
					while (iterator.hasNext()) {
						// Counts only Transport move sections, and throws through CollectionsKt if
						// the count wraps past Integer.MAX_VALUE. Example: point, transport,
						// point, transport, point gives 2.
						if (iterator.next() instanceof OriginalRouteSection.MoveSection.Transport && ++transportCount < 0) {
							CollectionsKt.throwCountOverflow();
						}
					}
				}

				// Transfers happen between consecutive transport sections
				int transitCount = transportCount - 1;
				// Shown in the cast-failure message when the list is empty, because then there is
				// no first or last element to name.
				String className = "null";
				Object first = CollectionsKt.firstOrNull(originalRoute);
				OriginalRouteSection.PointSection departure = first instanceof OriginalRouteSection.PointSection
						? (OriginalRouteSection.PointSection) first : null;
				// The first section must be a PointSection. An empty list, or a leading move
				// section, fails here and the message names the offending class.
				if (departure == null) {
					if (first != null) {
						String simpleName = Reflection.getOrCreateKotlinClass(first.getClass()).getSimpleName();
						if (simpleName != null) {
							className = simpleName;
						}
					}
					throw new IllegalArgumentException("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class));
				}

				Object last = CollectionsKt.lastOrNull(originalRoute);
				OriginalRouteSection.PointSection arrival = last instanceof OriginalRouteSection.PointSection
						? (OriginalRouteSection.PointSection) last : null;
				// The same rule applies to the last section. A list holding a single point passes
				// both checks, with departure and arrival being the same section.
				if (arrival == null) {
					if (last != null) {
						String simpleName = Reflection.getOrCreateKotlinClass(last.getClass()).getSimpleName();
						if (simpleName != null) {
							className = simpleName;
						}
					}
					throw new IllegalArgumentException("Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class));
				}

				// Set when any point section's departureTime is earlier than its own arrivalTime,
				// and then the duration is left null. Example: a point that is arrived at 10:05
				// and left at 10:00 sets it.
				boolean hasReversedTime = false;
				for (OriginalRouteSection section : originalRoute) {
					if (section instanceof OriginalRouteSection.PointSection) {
						OriginalRouteSection.PointSection point = (OriginalRouteSection.PointSection) section;
						ZonedDateTime toTime = point.departureTime;
						if (toTime != null) {
							ZonedDateTime fromTime = point.arrivalTime;
							if (fromTime != null && toTime.isBefore(fromTime)) {
								hasReversedTime = true;
								break;
							}
						}
					}
				}

				// The departure point must have a departure time and the arrival point an arrival
				// time. If either is missing, the code throws, even when the duration is skipped.
				ZonedDateTime startTime = departure.departureTime;
				if (startTime == null) {
					throw new IllegalArgumentException("Required value was null.");
				}
				// The date uses the slash year-month-day pattern, and the two clock times below
				// use the hour-colon-minute pattern.
				UiText startDateTime = UiText.Companion.format(R.string.route_departure_time_with_suffix, CommonUtils.formatZonedDateTime(startTime, DateFormatPattern.yyyyMMdd_slash));

				String departureTime;
				ZonedDateTime departureValue = departure.departureTime;
				if (departureValue != null) {
					departureTime = CommonUtils.formatZonedDateTime(departureValue, DateFormatPattern.Hmm_colon);
				} else {
					throw new IllegalArgumentException("Required value was null.");
				}

				String arrivalTime;
				ZonedDateTime arrivalValue = arrival.arrivalTime;
				if (arrivalValue != null) {
					arrivalTime = CommonUtils.formatZonedDateTime(arrivalValue, DateFormatPattern.Hmm_colon);
				} else {
					throw new IllegalArgumentException("Required value was null.");
				}

				UiText durationTime;
				if (hasReversedTime) {
					durationTime = null;
				} else {
					ZonedDateTime durationStart = departure.departureTime;
					if (durationStart == null) {
						throw new IllegalArgumentException("Required value was null.");
					}
					ZonedDateTime durationEnd = arrival.arrivalTime;
					if (durationEnd == null) {
						throw new IllegalArgumentException("Required value was null.");
					}
					// Whole minutes from departure to arrival, cast to int before formatting; for
					// example, 08:10 to 09:35 gives 85.
					durationTime = Minutes.formatDuration((int) durationStart.until(durationEnd, ChronoUnit.MINUTES), false);
				}

				UiText transitCountText;
				// No transports (transitCount -1) and a single transport (0) both show the
				// no-transfer text, while 3 transports give a count of 2.
				if (transitCount <= 0) {
					transitCountText = new UiText.Resource(R.string.route_transit_no_count);
				} else {
					transitCountText = UiText.Companion.format(R.string.route_transit_count, Integer.valueOf(transitCount));
				}

				return new OriginalRouteHeaderItemUiModel(originalRouteName, startDateTime, departureTime, arrivalTime, durationTime, transitCountText, !isReadOnly);
			}

			public UiModelInitializer() {
				super(0);
			}
		}

		this.uiModelLazy = AppUtils.unsynchronizedLazy(new UiModelInitializer());
	}

	@Override
	public void bind(ViewBinding viewBinding, int position) {
		Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
		EditTextBinding binding = (EditTextBinding) viewBinding;
		binding.setViewModel(this.getUiModel());
		// Lets the data binding observe originalRouteName, so a rename updates the text without
		// rebuilding this item.
		binding.setLifecycleOwner(this.lifecycleOwner);
	}

	@Override
	public boolean hasSameContentAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		if (other instanceof OriginalRouteHeaderItem) {
			// Compares the models with equals, so an equal header built again is not rebound.
			return Intrinsics.areEqual(((OriginalRouteHeaderItem) other).getUiModel(), this.getUiModel());
		} else {
			// For any other item type this falls back to the item's own equals.
			return equals(other);
		}
	}

	@Override
	public boolean isSameAs(Item other) {
		Intrinsics.checkNotNullParameter(other, "other");
		// Every header matches every other header. A rebuilt header therefore replaces the old one
		// in place, and only hasSameContentAs decides whether to rebind.
		return other instanceof OriginalRouteHeaderItem;
	}

	@Override
	public int getLayout() {
		return R.layout.transportation_original_route_header_item;
	}

	@Override
	public ViewBinding initializeViewBinding(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		EditTextBinding binding = EditTextBinding.bind(view);
		Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
		return binding;
	}
}
