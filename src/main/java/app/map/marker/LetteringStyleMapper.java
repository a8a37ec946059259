/*
 * Supplies the lettering style for map spots. Each call to getStyle returns a style built from the
 * context, selection flag and annotation type fixed at construction, so every spot handled by one
 * mapper gets the same look.
 */
package app.map.marker;

import android.content.Context;

import com.sysazo.components.map3.render.manager.mapspot.INTMapSpotLetteringStyleMapper;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfo;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import kotlin.jvm.internal.Intrinsics;

public final class LetteringStyleMapper implements INTMapSpotLetteringStyleMapper {
    public final Context context;
    public final boolean selected;
    public final MapSpotStyler.AnnotationType defaultAnnotation;

    public LetteringStyleMapper(Context context, boolean selected, MapSpotStyler.AnnotationType annotationType) {
        this.context = context;
        this.selected = selected;
        this.defaultAnnotation = annotationType;
    }

    @Override
    public final NTMapSpotLetteringStyleInfo getStyle(NTMapSpotData nTMapSpotData) {
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.defaultAnnotation, "$defaultAnnotation");
        Intrinsics.checkNotNullParameter(nTMapSpotData, "it");
        // The spot passed in does not affect the result. A different look needs a mapper built
        // with other arguments.
        return MapSpotStyler.instance.createStyleInfo(this.context, this.selected, this.defaultAnnotation);
    }
}
