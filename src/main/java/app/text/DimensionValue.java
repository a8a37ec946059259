/*
 * Models a size that is resolved against a Context only when needed: a raw number, a dimension
 * resource, or a signed sum of other sizes built by plus. Each value can be read as a float or as
 * an int. DimensionList resolves every element in list order and adds the results, negating
 * elements whose operator code is 2. Because int resolution converts each element before summing,
 * the float and int results of the same list can differ by more than rounding the float sum would.
 */
package app.text;

import android.content.Context;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;





import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class DimensionValue {

    public static final class DimensionList extends DimensionValue {
        /**
         * Elements are resolved in list order, and an empty list resolves to 0 in both forms.
         */
        public final List<OperatorDimension> list;

        public DimensionList(List<OperatorDimension> list) {
            this.list = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DimensionList)) {
                return false;
            }
            return Objects.equals(this.list, ((DimensionList) obj).list);
        }

        @Override
        public final int hashCode() {
            return this.list.hashCode();
        }

        @Override
        public final float resolveFloat(Context context) {
            Iterable<OperatorDimension> dimensions = this.list;
            // Uses the list size as the initial capacity, or 10 when the iterable is not a
            // collection.
            ArrayList<Float> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dimensions, 10));
            Iterator<OperatorDimension> it = dimensions.iterator();
            while (it.hasNext()) {
                OperatorDimension operatorDimension = it.next();
                float resolveFloat = operatorDimension.dimension.resolveFloat(context);
                // Code 2 subtracts the element; codes 0 and 1 add it as is.
                if (operatorDimension.operatorType == 2) {
                    resolveFloat = -resolveFloat;
                }
                arrayList.add(Float.valueOf(resolveFloat));
            }
            // Adds the collected floats; for two elements both Raw(1.6f) and neither negated, the
            // sum is 3.2.
            return CollectionsKt.sumOfFloat(arrayList);
        }

        @Override
        public final int resolveInt(Context context) {
            Iterator<OperatorDimension> it = this.list.iterator();
            int i = 0;
            while (it.hasNext()) {
                OperatorDimension operatorDimension = it.next();
                // Each element becomes an int before it is added, so the same two Raw(1.6f)
                // elements give 1 + 1 = 2 here; the int sum wraps silently on overflow.
                int resolveInt = operatorDimension.dimension.resolveInt(context);
                if (operatorDimension.operatorType == 2) {
                    resolveInt = -resolveInt;
                }
                i += resolveInt;
            }
            return i;
        }

        @Override
        public final String toString() {
            return "DimensionList(list=" + this.list + ")";
        }
    }

    public static final class OperatorDimension {
        public final DimensionValue dimension;
        // 0 means no operator; 2 negates the value when the list is summed
        public final int operatorType;

        /**
         * Stores operator code 0 whatever arguments it is given, so the element is added unchanged
         * when the list is summed.
         */
        public OperatorDimension(DimensionValue dimensionValue, int operatorType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this.dimension = dimensionValue;
            this.operatorType = 0;
        }

        /**
         * Stores code 1, which the sums treat as plain addition.
         */
        public OperatorDimension(DimensionValue dimensionValue) {
            this.dimension = dimensionValue;
            this.operatorType = 1;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OperatorDimension)) {
                return false;
            }
            OperatorDimension operatorDimension = (OperatorDimension) obj;
            return Objects.equals(this.dimension, operatorDimension.dimension) && this.operatorType == operatorDimension.operatorType;
        }

        @Override
        public final int hashCode() {
            // Adds an offset derived from the code to 31 times the dimension's hash: codes 0 and 1
            // both add 0, and code 2 adds 1.
            return (this.operatorType == 0 ? 0 : (this.operatorType - 1)) + (this.dimension.hashCode() * 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("DimensionWithOperator(dimension=");
            builder.append(this.dimension);
            builder.append(", operatorType=");
            // The operator enum is stored as its code (0 = none, 1 = add, 2 = subtract); its constant
            // names are not in the tree, so the code is printed.
            builder.append(this.operatorType == 0 ? "null" : String.valueOf(this.operatorType));
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class RawDimension extends DimensionValue {
        /**
         * Only Integer and Float work at resolve time; any other Number, such as a Double or a
         * Long, is stored but throws IllegalStateException when resolved.
         */
        public final Number value;

        public RawDimension(Number number) {
            this.value = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RawDimension)) {
                return false;
            }
            return Objects.equals(this.value, ((RawDimension) obj).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final float resolveFloat(Context context) {
            Number number = this.value;
            if (number instanceof Integer) {
                return number.floatValue();
            }
            if (number instanceof Float) {
                return number.floatValue();
            }
            throw new IllegalStateException("This class support only Int or Float.".toString());
        }

        @Override
        public final int resolveInt(Context context) {
            Number number = this.value;
            if (number instanceof Integer) {
                return number.intValue();
            }
            if (number instanceof Float) {
                // Converting a Float to int truncates toward zero, so 2.7f gives 2 and -2.7f gives
                // -2.
                return number.intValue();
            }
            throw new IllegalStateException("This class support only Int or Float.".toString());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Raw(value=");
            builder.append(this.value);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class ResourceDimension extends DimensionValue {
        public final int dimenRes;

        public ResourceDimension(int i) {
            this.dimenRes = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceDimension)) {
                return false;
            }
            return this.dimenRes == ((ResourceDimension) obj).dimenRes;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.dimenRes);
        }

        @Override
        public final float resolveFloat(Context context) {
            // Returns the size already scaled to pixels for the current display metrics, without
            // rounding.
            return context.getResources().getDimension(this.dimenRes);
        }

        @Override
        public final int resolveInt(Context context) {
            // Rounds to whole pixels and gives at least one pixel for a non-zero size, so it can
            // differ from resolveFloat for the same resource.
            return context.getResources().getDimensionPixelSize(this.dimenRes);
        }

        @Override
        public final String toString() {
            return "Resource(dimenRes=" + this.dimenRes + ")";
        }
    }

    public final DimensionValue plus(DimensionValue dimensionValue) {
        // Builds a two-element list with codes 0 and 1, both of which add, so
        // Raw(3).plus(Raw(4)).resolveInt gives 7. Chaining a.plus(b).plus(c) nests the first list
        // as an element of the second.
        return new DimensionList(CollectionsKt.listOf(new OperatorDimension[]{new OperatorDimension(this, 0, 2, null), new OperatorDimension(dimensionValue)}));
    }

    public abstract float resolveFloat(Context context);

    public abstract int resolveInt(Context context);
}
