/*
 * Two chart states the congestion chart item chooses between. Both supply a y-axis maximum and the
 * bar entries. HasData also carries the real-rate line entries. equals and hashCode compare every
 * field by value, using Float.compare for the maximum.
 */
package poi.detail.summary;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.List;

public interface CongestionChartState {
    public static final CongestionChartState.Companion Companion = CongestionChartState.Companion.INSTANCE;

    /**
     * Built by the chart item when at least one real rate exists. maxRealRate is already the
     * scaled axis maximum, not the raw peak rate.
     */
    public static final class HasData implements CongestionChartState {
        public final float maxRealRate;
        public final List<Entry> realRateValues;
        public final List<BarEntry> barRateValues;

        public HasData(float maxRealRate, List<? extends Entry> realRateValues, List<? extends BarEntry> barRateValues) {
            this.maxRealRate = maxRealRate;
            this.realRateValues = (List<Entry>) realRateValues;
            this.barRateValues = (List<BarEntry>) barRateValues;
        }

        @Override // poi.detail.summary.CongestionChartState
        public List<BarEntry> getBarRateValues() {
            return this.barRateValues;
        }

        @Override // poi.detail.summary.CongestionChartState
        public float getMaxRealRate() {
            return this.maxRealRate;
        }

        /**
         * Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HasData)) {
                return false;
            }
            HasData hasData = (HasData) obj;
            if (Float.compare(this.maxRealRate, hasData.maxRealRate) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.realRateValues, hasData.realRateValues)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.barRateValues, hasData.barRateValues)) {
                return false;
            }
            return true;
        }

        /**
         * The hash combines maximum, line entries and bar entries in that order, using the usual
         * multiply-by-31 chain.
         */
        public int hashCode() {
            int hashCode = Float.hashCode(this.maxRealRate) * 31;
            int combined = (this.realRateValues.hashCode() + hashCode) * 31;
            return this.barRateValues.hashCode() + combined;
        }

        public String toString() {
            float maxRealRate = this.maxRealRate;
            List<Entry> realRateValues = this.realRateValues;
            List<BarEntry> barRateValues = this.barRateValues;
            return new StringBuilder().append("HasData(maxRealRate=").append(maxRealRate).append(", realRateValues=").append(realRateValues).append(", barRateValues=").append(barRateValues).append(")").toString();
        }
    }

    /**
     * State used when there is nothing to plot: a fixed axis maximum and flat bars.
     */
    public static final class NoData implements CongestionChartState {
        public final float maxRealRate;
        public final List<BarEntry> barRateValues;

        @Override // poi.detail.summary.CongestionChartState
        public List<BarEntry> getBarRateValues() {
            return this.barRateValues;
        }

        @Override // poi.detail.summary.CongestionChartState
        public float getMaxRealRate() {
            return this.maxRealRate;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoData)) {
                return false;
            }
            NoData noData = (NoData) obj;
            if (Float.compare(this.maxRealRate, noData.maxRealRate) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(this.barRateValues, noData.barRateValues)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (Float.hashCode(this.maxRealRate) * 31) + this.barRateValues.hashCode();
        }

        public String toString() {
            return "NoData(maxRealRate=" + this.maxRealRate + ", barRateValues=" + this.barRateValues + ")";
        }

        /**
         * Whatever arguments are passed, the fields come out fixed: maxRealRate 1.3, and one
         * BarEntry(hour, 0) for each hour in toIntRangeOrEmpty(0, 24).
         */
        public NoData(float maxRealRate, List barRateValues, int mask, DefaultConstructorMarker marker) {
            IntRange hours = UtilsKt.toIntRangeOrEmpty(0, 24);
            ArrayList<BarEntry> emptyBars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
            IntIterator hourIterator = hours.iterator();
            while (hourIterator.hasNext()) {
                int hour = hourIterator.nextInt();
                emptyBars.add(new BarEntry(hour, 0.0F));
            }
            this.maxRealRate = 1.3F;
            this.barRateValues = emptyBars;
        }

        public NoData() {
            this(0.0F, null, 3, null);
        }
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    /**
     * Bars to plot, one per x position.
     */
    List<BarEntry> getBarRateValues();

    /**
     * Upper bound for the chart's left y-axis.
     */
    float getMaxRealRate();
}
