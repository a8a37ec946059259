/*
 * Holds the views of a tutorial dialog for a data binding subclass: five page images and a close
 * button, plus a nullable view model. The constructor stores the views in final fields in the
 * order the subclass passes them. The model is handed in through the abstract setViewModel, so
 * callers can set it while holding only this base type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of RouteFragmentTotalnaviTopTutorialDialogBindingImpl: the views it is built with and the variables it binds.
 */
public abstract class TotalNaviTopTutorialDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView pageImage1;

    @NonNull
    public final android.widget.ImageView pageImage2;

    @NonNull
    public final android.widget.ImageView pageImage3;

    @NonNull
    public final android.widget.ImageView pageImage4;

    @NonNull
    public final android.widget.ImageView pageImage5;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton1;

    /**
     * This class never reads or writes it, and its constructor leaves it null.
     */
    @Nullable
    public com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel mViewModel;

    /**
     * A subclass passes the views in this order. The 7 is the number of observed fields.
     */
    public TotalNaviTopTutorialDialogBinding(Object bindingComponent, View root,
            android.widget.ImageView pageImage1,
            android.widget.ImageView pageImage2,
            android.widget.ImageView pageImage3,
            android.widget.ImageView pageImage4,
            android.widget.ImageView pageImage5,
            com.google.android.material.button.MaterialButton closeButton1) {
        super(bindingComponent, root, 7);
        // The five page images arrive in order, and each is kept in the field with the matching
        // number.
        this.pageImage1 = pageImage1;
        this.pageImage2 = pageImage2;
        this.pageImage3 = pageImage3;
        this.pageImage4 = pageImage4;
        this.pageImage5 = pageImage5;
        this.closeButton1 = closeButton1;
    }

    /**
     * A subclass implements this method.
     */
    public abstract void setViewModel(@Nullable com.sysazo.local.sysazo.route.ui.top.TotalNaviTopTutorialDialogViewModel viewModel);
}
