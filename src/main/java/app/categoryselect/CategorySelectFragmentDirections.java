/*
 * Navigation action that opens a category-select screen. It packs its receiveNavigationId and
 * optional category into the Bundle that CategorySelectFragmentArgs.fromBundle reads back.
 * NavigateToCategorySelect creates it for nested category levels.
 */
package app.categoryselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CategorySelectFragmentDirections {
    public static final CategorySelectFragmentDirectionsCompanion Companion = new CategorySelectFragmentDirectionsCompanion();

    public static final class CategorySelectFragmentDirectionsCompanion {
    }

    public static final class ToCategorySelect implements NavDirections {
        public final Category category;
        public final int receiveNavigationId;

        public ToCategorySelect(int i, Category category) {
            this.receiveNavigationId = i;
            this.category = category;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Always written, because the reading side rejects a Bundle that lacks this key.
            bundle.putInt("receiveNavigationId", this.receiveNavigationId);
            // Parcelable is tried first. If Category is neither Parcelable nor Serializable, the
            // category key is left out and the reading side sees a null category.
            if (Parcelable.class.isAssignableFrom(Category.class)) {
                bundle.putParcelable("category", this.category);
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                bundle.putSerializable("category", (Serializable) (Object) this.category);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Action id that the navigation graph resolves to the destination.
            return R.id.to_categorySelect;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToCategorySelect)) {
                return false;
            }
            ToCategorySelect toCategorySelect = (ToCategorySelect) obj;
            if (this.receiveNavigationId != toCategorySelect.receiveNavigationId) {
                return false;
            }
            return Intrinsics.areEqual(this.category, toCategorySelect.category);
        }

        @Override
        public final int hashCode() {
            // Uses the same formula as CategorySelectFragmentArgs, so equal field values hash
            // alike in both classes.
            int hashCode = Integer.hashCode(this.receiveNavigationId) * 31;
            Category category2 = this.category;
            return hashCode + (category2 == null ? 0 : category2.hashCode());
        }

        @Override
        public final String toString() {
            return "ToCategorySelect(receiveNavigationId=" + this.receiveNavigationId + ", category=" + this.category + ')';
        }
    }
}
