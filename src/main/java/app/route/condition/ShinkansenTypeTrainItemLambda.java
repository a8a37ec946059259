/*
 * Builds the display model for one Shinkansen type row. It shows the type's raw name as text and a
 * pale primary background when the row is checked. Otherwise it uses the theme's surface colour.
 */
package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import ui.list.ListIconTextCheckItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.FlaggedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShinkansenTypeTrainItemLambda extends Lambda implements Function0 {
    public final FlaggedValue<ShinkansenTypeTrain> typeItem;

    @Override
    public final Object invoke() {
        // The name is wrapped as raw text, not a string resource, so it shows exactly as stored on
        // the ShinkansenTypeTrain.
        ListIconTextCheckItemUiModel result = new ListIconTextCheckItemUiModel(
                UiText.Companion.raw(this.typeItem.value.name),
                0, null, null,
                this.typeItem.flag ?
                        new ColorValue.ResourceColor(R.color.pale_primary)
                        : new ColorValue.AttributeColor(R.attr.colorSurface),
                30);
        return result;
    }

    public ShinkansenTypeTrainItemLambda(FlaggedValue<ShinkansenTypeTrain> item1) {
        super(0);
        this.typeItem = item1;
    }
}
