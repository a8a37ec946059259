/*
 * Abstract binding that holds a single RecyclerView and a SelectMoveRecordDateViewModel, with one
 * observable local field declared to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DateSelectBinding extends ViewDataBinding {
    public final @NonNull RecyclerView infoList;
    public SelectMoveRecordDateViewModel viewModel;

    /**
     * The itemList parameter is stored as infoList.
     */
    public DateSelectBinding(Object paramObject, View paramView, RecyclerView itemList) {
        super(paramObject, paramView, 1);
        this.infoList = itemList;
    }

    public abstract void setViewModel(@Nullable SelectMoveRecordDateViewModel paramSelectMoveRecordDateViewModel);

    /**
     * Returns the existing binding for the view, or creates one via DataBindingUtil.
     */
    public static DateSelectBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
