package app.binding;

import android.view.View;
import android.widget.ImageView;

public final class DualImageViewHolder implements f2.a_2 {
    public final ImageView first;
    public final ImageView second;

    public DualImageViewHolder(ImageView first, ImageView second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Only first is returned. second is reachable only through its field.
     */
    @Override
    public final View b() {
        return this.first;
    }
}
