/*
 * Click callback bound to one image position; it forwards that index to the owning ImageListItem's
 * onImageClick and returns Unit.
 */
package app.route.contents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageClickAction extends Lambda implements Function0 {
    public final ImageListItem owner;
    public final int index;

    @Override
    public final Object invoke() {
        // The index is the position in ImageListItem.images that was fixed when this action was
        // created.
        this.owner.onImageClick.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
    public ImageClickAction(final ImageListItem imageListItem, final int index) {
        super(0);
        this.owner =imageListItem;
        this.index = index;
    }
}
