/*
 * Typed navigation arguments for the category-select screen, read from the Bundle that
 * CategorySelectFragmentDirections.ToCategorySelect writes under the same keys.
 * receiveNavigationId is required. category is optional and becomes null when the key is absent.
 * equals, hashCode and toString compare and print both fields.
 */
package app.categoryselect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.sysazo.local.sysazo.domainmodel.category.Category;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CategorySelectFragmentArgs implements NavArgs {

    public static final class CategorySelectFragmentArgsCompanion {
    }

    public static final CategorySelectFragmentArgs.CategorySelectFragmentArgsCompanion Companion = new CategorySelectFragmentArgsCompanion();
    public final Category category;
    /**
     * Forwarded unchanged by NavigateToCategorySelect into the next screen's arguments.
     */
    public final int receiveNavigationId;

    public CategorySelectFragmentArgs(int i, Category category) {
        this.receiveNavigationId = i;
        this.category = category;
    }

    public static final CategorySelectFragmentArgs fromBundle(Bundle bundle) {
        Category category;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Lets the Bundle find the app's classes when it unparcels the category.
        bundle.setClassLoader(CategorySelectFragmentArgs.class.getClassLoader());
        // A missing id is an error because it has no default value; a missing category is allowed.
        if (!bundle.containsKey("receiveNavigationId")) {
            throw new IllegalArgumentException("Required argument \"receiveNavigationId\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("receiveNavigationId");
        if (bundle.containsKey("category")) {
            // Guards the cast: Category must be Parcelable or Serializable to be stored in a
            // Bundle at all.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                category = (Category) bundle.get("category");
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            category = null;
        }
        return new CategorySelectFragmentArgs(i, category);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySelectFragmentArgs)) {
            return false;
        }
        CategorySelectFragmentArgs categorySelectFragmentArgs = (CategorySelectFragmentArgs) obj;
        if (this.receiveNavigationId != categorySelectFragmentArgs.receiveNavigationId) {
            return false;
        }
        return Intrinsics.areEqual(this.category, categorySelectFragmentArgs.category);
    }

    @Override
    public final int hashCode() {
        // Example: id 5 with a null category gives 5 * 31 + 0 = 155.
        int hashCode = Integer.hashCode(this.receiveNavigationId) * 31;
        Category category2 = this.category;
        return hashCode + (category2 == null ? 0 : category2.hashCode());
    }

    @Override
    public final String toString() {
        return "CategorySelectFragmentArgs(receiveNavigationId=" + this.receiveNavigationId + ", category=" + this.category + ')';
    }

}
