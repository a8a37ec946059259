/*
 * Reacts to each dress state by theming the toolbar. When the state carries a header theme, it
 * also recolors the drawer toggle's arrow to match. The constructor stores the toolbar and
 * activity it works on, and invoke is the single entry point, returning Unit so the class can
 * serve as a Kotlin one-argument function.
 */
package app.di;

import androidx.appcompat.widget.Toolbar;

import app.util.UtilsKt;
import dress.DressState;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import app.common.CommonExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme;
import com.sysazo.local.sysazo.domainmodel.dress.DressResource;

/**
 * super(1) declares arity one, matching Function1's single parameter.
 */
public final class ToolbarDressThemeHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final Toolbar toolbar;
    public ToolbarDressThemeHandler(Toolbar toolbar, MainActivity activity) {
        super(1);
        this.toolbar = toolbar;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object state) {
        DressState dressState = (DressState) state;
        UtilsKt.applyToolbarTheme(toolbar, dressState);
        DressResource loadedResource = dressState.getResource();
        // A state with no resource, or a resource with no header theme, stops after the toolbar
        // theming and leaves the arrow's current color in place.
        if (loadedResource != null) {
            DressHeaderTheme dressHeaderTheme = loadedResource.headerTheme;
            if (dressHeaderTheme != null) {
                int themeColor = CommonExtKt.headerColorRes(dressHeaderTheme);
                MainActivity this$0 = activity;
                DrawerArrowDrawable drawerArrow = this$0.getDrawerToggle().getDrawerArrowDrawable();
                int color = this$0.getColor(themeColor);
                // When the color is already current, setColor is skipped, so repeated emissions
                // cause no redraw.
                if (color != drawerArrow.getColor()) {
                    drawerArrow.setColor(color);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
