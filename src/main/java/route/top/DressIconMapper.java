/*
 * Turns a DressState into the switch icon drawable, tinted with the dress resource's
 * naviSettingIconColor and paired with the primary color resource; with no resource, the color
 * string is null.
 */
package route.top;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;

import app.text.ColorValue;
import app.text.DrawableValue;
import dress.DressState;

public final class DressIconMapper<I, O> implements Function1 {
    @Override
    public final Object invoke(Object o) {
        DressResource resource = ((DressState) o).getResource();
        String color = resource != null ? resource.naviSettingIconColor : null;
        return DrawableValue.Companion.create(R.drawable.ic_switch_20,
                new ColorValue.TextColor(color, new ColorValue.ResourceColor(R.color.primary)));
    }
}
