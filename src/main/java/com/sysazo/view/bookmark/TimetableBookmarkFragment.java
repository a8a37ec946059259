/*
 * A list screen of timetable bookmarks that hands loading, sorting, pinning and deleting to a
 * TimetableBookmarkListViewModel and acts as that view model's callback. onViewCreated creates the
 * view model and an adapter over its observable bookmarks list, and onResume reloads the bookmarks
 * each time the screen comes back. When the view model reports old data, a confirm dialog carries
 * the bookmark key in its arguments, and a positive answer returns through
 * onAlertDialogButtonClick to delete that key. Free users also get a list footer whose button
 * opens member induction.
 */
package com.sysazo.view.bookmark;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.ListFragment;

import com.sysazo.infrastructure.database.model.TimetableBookmarkModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.databinding.FragmentTimetableBookmarkListBinding;
import com.sysazo.view.widget.AlertDialogFragment;

import app.core.settings.AppSettings;
import app.core.util.helper.DialogHelper;
import app.core.util.helper.MemberInductionHelper;
import app.core.model.data.induction.InductionSource;
import app.core.viewmodel.bookmark.TimetableBookmarkListViewModel;

@SuppressWarnings("unused")
public class TimetableBookmarkFragment extends ListFragment implements TimetableBookmarkListViewModel.Callback, AlertDialogFragment.AlertDialogListener {

    /**
     * Argument key under which the bookmark key travels into the delete dialog and back out in its
     * result.
     */
    private static final String BUNDLE_BOOKMARK_KEY = "bundle_bookmark_key";

    /**
     * Passed to the dialog and checked again when the button result returns, so only answers to
     * this dialog trigger a deletion.
     */
    private static final int REQUEST_CODE_DELETE_DIALOG = 1;

    private TimetableBookmarkAdapter mAdapter;
    private TimetableBookmarkListViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_bookmark_list, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTimetableBookmarkListBinding binding = DataBindingUtil.bind(view);
        // The free-user flag is read once here, when the view is created.
        mViewModel = new TimetableBookmarkListViewModel(getContext(), AppSettings.isFreeUser(), this);
        binding.setViewModel(mViewModel);

        // リストのセットアップ.
        setupListView(mViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on other screens show; the adapter follows the
        // view model's list through its change callback.
        mViewModel.loadBookmarks();
    }

    @Override
    public void onSortList() {
        // Guarded because the adapter exists only after setupListView has run.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectOldData(TimetableBookmarkModel model) {
        Bundle bundle = new Bundle();
        // Only the key goes into the dialog; the result handler uses it to find the bookmark to
        // delete.
        bundle.putInt(BUNDLE_BOOKMARK_KEY, model.key);
        AlertDialogFragment fragment = DialogHelper.createOldDataDeleteDialog(getLifecycleActivity(), REQUEST_CODE_DELETE_DIALOG, bundle);
        // Targeting this fragment lets the dialog deliver its button result to
        // onAlertDialogButtonClick.
        fragment.setTargetFragment(TimetableBookmarkFragment.this, REQUEST_CODE_DELETE_DIALOG);
        fragment.show(getFragmentManager(), "confirm");
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle args) {
        if (requestCode == REQUEST_CODE_DELETE_DIALOG && which == Dialog.BUTTON_POSITIVE) {
            // -1 is the fallback when the key is absent; in that case nothing is deleted.
            final int bookmarkKey = args.getInt(BUNDLE_BOOKMARK_KEY, -1);
            if (bookmarkKey != -1) {
                mViewModel.deleteBookmark(bookmarkKey);
            }
        }
    }

    @Override
    public void onAlertDialogCancel(int requestCode, Bundle args) {

    }

    private void setupListView(TimetableBookmarkListViewModel viewModel) {
        // The footer count check keeps the instruction footer from being added a second time if
        // setup runs again on a list view that already has it; only free users get it.
        if (getListView().getFooterViewsCount() <= 0 && AppSettings.isFreeUser()) {
            View view = LayoutInflater.from(getLifecycleActivity()).inflate(
                    R.layout.bookmark_timetable_instruction_layout, null);
            Button batchButton = view.findViewById(R.id.bookmark_member_induction_btn);
            batchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MemberInductionHelper.startInduction(getLifecycleActivity(),
                            InductionSource.Feature.TIMETABLE_BOOKMARK, InductionSource.Screen.TIMETABLE_TOP, true);
                }
            });
            // The footer is added as selectable, with no data object.
            getListView().addFooterView(view, null, true);
            getListView().setFooterDividersEnabled(false);
        }
        // The adapter wraps the view model's observable list directly, so list changes made by the
        // view model redraw the rows.
        mAdapter = new TimetableBookmarkAdapter(getContext(), viewModel.bookmarks);
        // Pin taps pass the bookmark key and the new pin state straight to the view model.
        mAdapter.setPinButtonClickListener((key, isPin) -> mViewModel.updatePin(key, isPin));
        setListAdapter(mAdapter);
    }
}
