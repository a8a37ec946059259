/*
 * Lazily builds the note UI model from a title, text and background type; SummaryNoteItem runs it
 * on its first state read. Title and text are checked for null here, so a null only fails when the
 * state is first read, not when the item is constructed.
 */
package poi.detail.summary;


import com.sysazo.local.sysazo.R;

import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateNoteState extends Lambda implements Function0 {
    public final UiText title;
    public final String text;
    public final int backgroundType;

    public CreateNoteState(UiText uiText, String text, int backgroundType) {
        super(0);
        this.title = uiText;
        this.text = text;
        this.backgroundType = backgroundType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiText title = this.title;
        String text = this.text;
        int backgroundType = this.backgroundType;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        // backgroundType 1 (ordinal 0) selects the surface background and 2 (ordinal 1) the pale
        // secondary one. Any other value throws.
        int ordinal = backgroundType - 1;
        int drawableRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            drawableRes = R.drawable.background_rectangle_pale_secondary_stroke_1dp_color_outline_radius_4dp;
        } else {
            drawableRes = R.drawable.background_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp;
        }
        // The resource id is wrapped as a DrawableValue so the model carries the drawable rather
        // than a raw int.
        return new PoiDetailSummaryNoteItemUiModel(title, text, DrawableValueResources.fromResource(DrawableValue.Companion, drawableRes));
    }
}
