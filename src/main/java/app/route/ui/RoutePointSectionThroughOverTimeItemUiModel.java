/*
 * Immutable value wrapping the name shown in an over-time row. Equality, hashing and the string
 * form depend on that name alone.
 */
package app.route.ui;

import app.core.ConstantMappers;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePointSectionThroughOverTimeItemUiModel {

    public final String name;
    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        String str = this.name;
        // Joins the prefix, the name and the closing parenthesis, giving
        // RoutePointSectionThroughOverTimeItemUiModel(name=...).
        return ConstantMappers.concatThree("RoutePointSectionThroughOverTimeItemUiModel(name=", str, ")");
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null name, so hashing it here cannot throw.
        return this.name.hashCode();
    }

    public RoutePointSectionThroughOverTimeItemUiModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RoutePointSectionThroughOverTimeItemUiModel)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.name, ((RoutePointSectionThroughOverTimeItemUiModel) obj).name)) {
                return false;
            }
            return true;
        }
    }

    public static final class Companion {

    }
}
