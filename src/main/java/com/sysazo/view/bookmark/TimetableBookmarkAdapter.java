/*
 * An ArrayAdapter that shows timetable bookmarks from an ObservableList and redraws every row
 * whenever the list reports any change. Each row is a data-bound layout whose item view model is
 * created once, when the row is first inflated, and is handed the pin listener at that moment. On
 * every getView the view model is pointed at the current bookmark and refreshed, so recycled rows
 * show new data. setPinButtonClickListener therefore has to run before the list first asks for
 * rows.
 */
package com.sysazo.view.bookmark;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.databinding.TimetableBookmarkListItemBinding;

import app.core.viewmodel.bookmark.TimetableBookmarkItemViewModel;

@SuppressWarnings("unused")
public class TimetableBookmarkAdapter extends ArrayAdapter<TimetableBookmarkModel> {

    /**
     * Read only when a row is first inflated, so rows inflated before setPinButtonClickListener
     * keep whatever value this held at that time.
     */
    private OnPinBookmarkClickListener mPinBtnListener;

    public interface OnPinBookmarkClickListener {
        void onPinClick(int key, boolean isPin);
    }

    TimetableBookmarkAdapter(Context context, ObservableList<TimetableBookmarkModel> list) {
        // The resource id is -1 because getView is overridden and builds rows from the
        // data-binding layout, so ArrayAdapter's own row inflation is not used.
        super(context, -1, list);
        // Every callback ends in notifyDataSetChanged and ignores the given ranges, so any insert,
        // move, removal or change rebinds the whole list.
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<TimetableBookmarkModel>>() {
            @Override
            public void onChanged(ObservableList<TimetableBookmarkModel> timetableBookmarkModels) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<TimetableBookmarkModel> timetableBookmarkModels, int i, int i1) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<TimetableBookmarkModel> timetableBookmarkModels, int i, int i1) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<TimetableBookmarkModel> timetableBookmarkModels, int i, int i1, int i2) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<TimetableBookmarkModel> timetableBookmarkModels, int i, int i1) {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TimetableBookmarkListItemBinding binding;
        // A recycled view already carries its binding and view model, so only fresh rows are
        // inflated and given a new view model.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                    , R.layout.timetable_bookmark_list_item
                    , parent, false
            );
            binding.setViewModel(new TimetableBookmarkItemViewModel(mPinBtnListener));
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        TimetableBookmarkItemViewModel viewModel = binding.getViewModel();
        // The item view model is reused across positions, so the bookmark must be set and then
        // refreshed on every call, or the row would show stale data.
        viewModel.bookmark.set(getItem(position));
        viewModel.refresh();

        return binding.getRoot();
    }

    /**
     * Must be called before the first getView, because the listener is copied into each view model
     * only when its row is inflated.
     */
    void setPinButtonClickListener(OnPinBookmarkClickListener listener) {
        this.mPinBtnListener = listener;
    }

}
