/*
 * Zero-argument function that a lazy holder runs to build the over-time row model from a point
 * section's name. The section is held from construction until then.
 */
package app.route.ui;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OverTimeItemUiModelFactory extends Lambda implements Function0 {

    public final RouteSection.PointSection section;

    @Override
    public final Object invoke() {
        RoutePointSectionThroughOverTimeItemUiModel.Companion companion = RoutePointSectionThroughOverTimeItemUiModel.Companion;
        Objects.requireNonNull(companion);
        // A null section given to the constructor only fails here, when the holder first asks for
        // the value.
        Intrinsics.checkNotNullParameter(section, "point");
        return new RoutePointSectionThroughOverTimeItemUiModel(section.name);
    }

    public OverTimeItemUiModelFactory(RouteSection.PointSection section) {
        super(0);
        this.section = section;
    }
}
