/*
 * Action for a place that has a single image. When run, it sends a SpotImagesNavigation with the
 * stored title and image list through the fragment's value-sending helper. Unlike
 * OnImageClickAction, it sends no index.
 */
package app.dravetia;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import app.fragment.result.FragmentValueSender;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenImageGalleryAction extends Lambda implements Function0 {

    public final String title;
    public final List<Image> images;
    public final DraveTiaPageItemFragment fragment;

    public OpenImageGalleryAction(DraveTiaPageItemFragment draveTiaPageItemFragment, String str, List<Image> list) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
        this.title = str;
        this.images = list;
    }

    @Override
    public final Object invoke() {
        String str = title;
        List<Image> list = images;
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(draveTiaPageItemFragment, draveTiaPageItemFragment, null, new SpotImagesNavigation(str, list), 1, null);
        return Unit.INSTANCE;
    }
}
