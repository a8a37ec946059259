/*
 * Click handler for one image in a multi-image list. It receives the clicked index and sends a
 * SpotImagesIndexNavigation, carrying the stored title, the images and that index, through the
 * fragment's value-sending helper.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import app.fragment.result.FragmentValueSender;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnImageClickAction extends Lambda implements Function1 {

    public final String title;
    public final List<Image> images;
    public final DraveTiaPageItemFragment fragment;

    public OnImageClickAction(DraveTiaPageItemFragment draveTiaPageItemFragment, String str, List<Image> list) {
        super(1);
        this.fragment = draveTiaPageItemFragment;
        this.title = str;
        this.images = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives untyped and is read as a Number, so any boxed integer index works.
        // A non-number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        String str = title;
        List<Image> list = images;
        DraveTiaPageItemFragment draveTiaPageItemFragment = fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(draveTiaPageItemFragment, draveTiaPageItemFragment, null, new SpotImagesIndexNavigation(str, list, intValue), 1, null);
        return Unit.INSTANCE;
    }
}
