/*
 * One Groupie row class serves two row kinds, chosen by the constructor through viewType: 0 for a
 * text annotation and 1 for a train car. initializeViewBinding, bind and getLayout each switch on
 * that value, so the layout, the binding class and the cast of data must stay in step. Any value
 * other than 0 takes the train car branch.
 */
package app.route.ui;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.TitleItemBinding;
import app.databinding2.IconItemBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TrainCar;

import text.search.BindingAdapters;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailItem extends BindableItem {

    /**
     * Set once by whichever constructor is used.
     */
    public final int viewType;
    /**
     * Holds a String when viewType is 0 and a TrainCar otherwise. bind casts it to match.
     */
    public final Object data;

    /**
     * Text row: the annotation is stored as given.
     */
    public RouteDetailItem(String annotation) {
        super();
        this.viewType = 0;
        this.data = annotation;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                TitleItemBinding bind = (TitleItemBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
                return (ViewBinding)bind;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                IconItemBinding bind2 = (IconItemBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(bind2, "bind(view)");
                return (ViewBinding) bind2;
            }
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int n) {
        switch (this.viewType) {
            case 0: {
                // The cast runs before the null check, so a binding of the wrong class throws
                // ClassCastException first.
                Intrinsics.checkNotNullParameter((TitleItemBinding)viewBinding, "binding");
                ((TitleItemBinding)viewBinding).titleView.setText((String)this.data);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter((IconItemBinding)viewBinding, "binding");
                ((IconItemBinding)viewBinding).icon.setImageResource(congestion.CongestionLevelIcons.toDrawableRes(((TrainCar)this.data).congestionLevel));
                ((IconItemBinding)viewBinding).titleText.setText(((TrainCar)this.data).name);
                break;
            }
        }
    }

    @Override
    public final int getLayout() {
        switch (this.viewType) {
            case 0: {
                return R.layout.route_detail_external_link_annotation_item;
            }
            default: {
                return R.layout.transportation_train_car_item;
            }
        }
    }

    /**
     * Train car row. The null check runs before data is assigned, so this kind never stores null.
     */
    public RouteDetailItem(TrainCar trainCar) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(trainCar, "trainCar");
        this.data = trainCar;
    }
}
