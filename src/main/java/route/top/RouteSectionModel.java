/*
 * Holds a section's display name and icon; the name is checked to be non-null, while the icon may
 * be null.
 */
package route.top;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSectionModel {
    public final UiText icon;
    public final UiText name;

    public RouteSectionModel(UiText uiText, UiText uiText2) {
        Intrinsics.checkNotNullParameter(uiText, "name");
        this.name = uiText;
        this.icon = uiText2;
    }
}
