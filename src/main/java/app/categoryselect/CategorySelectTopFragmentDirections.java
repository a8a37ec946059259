/*
 * Describes the to_categorySelect navigation action. ToCategorySelectAction carries a
 * receiveNavigationId and a Category and packs them into the Bundle the destination receives. It
 * also provides value equality, a hash and a readable string over both fields.
 */
package app.categoryselect;

import android.os.Bundle;
import android.os.Parcelable;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.category.Category;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CategorySelectTopFragmentDirections {
    public static final CategorySelectTopFragmentDirectionsCompanion Companion = new CategorySelectTopFragmentDirectionsCompanion();

    public static final class CategorySelectTopFragmentDirectionsCompanion {
    }

    public static final class ToCategorySelectAction implements androidx.navigation.NavDirections {
        public final Category category;
        public final int receiveNavigationId;

        /**
         * category may be null. equals compares it with the null-aware areEqual, and hashCode maps
         * null to 0.
         */
        public ToCategorySelectAction(int receiveNavigationId2, Category category2) {
            this.receiveNavigationId = receiveNavigationId2;
            this.category = category2;
        }

        // Action id of this navigation
        @Override
        public final int getActionId() {
            return R.id.to_categorySelect;
        }

        // Arguments handed to the destination
        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            // Uses the same key that CategorySelectTopFragmentArgs.fromBundle requires, so the
            // destination finds the id.
            result.putInt("receiveNavigationId", this.receiveNavigationId);
            // The Category is stored as a Parcelable if its class implements Parcelable, and
            // otherwise as a Serializable. If it is neither, the category key is left out and only
            // the id is sent.
            if (Parcelable.class.isAssignableFrom(Category.class)) {
                result.putParcelable("category", this.category);
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                result.putSerializable("category", (Serializable) (Object) this.category);
            }
            return result;
        }

        @Override
        public final boolean equals(Object bundle) {
            if (this == bundle) {
                return true;
            }
            if (!(bundle instanceof ToCategorySelectAction)) {
                return false;
            }
            ToCategorySelectAction that = (ToCategorySelectAction) bundle;
            // The id is compared first, so args with different ids are unequal without the
            // category being compared.
            if (this.receiveNavigationId != that.receiveNavigationId) {
                return false;
            }
            if (Intrinsics.areEqual(this.category, that.category)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The id's hash is multiplied by 31 and the category hash is added. For example, id 7
            // with a null category gives 7*31+0 = 217.
            int result = Integer.hashCode(this.receiveNavigationId) * 31;
            Category category2 = this.category;
            return result + (category2 == null ? 0 : category2.hashCode());
        }

        @Override
        public final String toString() {
            return "ToCategorySelect(receiveNavigationId=" + this.receiveNavigationId + ", category=" + this.category + ")";
        }
    }
}
