/*
 * Shows the user's saved timetable bookmarks as a list, reloading them from the user-data database
 * on every resume, sorting pinned entries to the top and opening the timetable screen when a row
 * is tapped. Free-plan users see an upgrade prompt in the empty view and as a list footer, whose
 * buttons launch the invite flow. Tapping an outdated bookmark opens a confirmation dialog. A
 * positive answer comes back through onAlertDialogButtonClick and removes the entry from storage
 * and from mListData. Pin toggles from the adapter are written to the database and mirrored
 * straight away in the in-memory list, which is then re-sorted.
 */
package com.sysazo.ui.bookmark;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.sysazo.persistence.db.task.DatabaseOpener;
import com.sysazo.persistence.db.task.DatabaseTask;
import com.sysazo.persistence.db.task.DbWriteTask;
import com.sysazo.core.AccountState;
import com.sysazo.database.dao.TimetableBookmarkDao;
import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.database.model.TimetableBookmarkModel;
import com.sysazo.util.DateUtil;
import com.sysazo.util.InviteLauncher;
import com.sysazo.util.TimetableBookmarkUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.api.params.InviteType;
import com.sysazo.ui.timetable.TimetableActivity;
import com.sysazo.ui.timetable.TimetableTopActivity;
import com.sysazo.ui.widget.AlertDialogFragment;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 時刻表ブックマークの一覧を表示するFragment.
 *
 */
public class TimetableBookmarkFragment extends ListFragment implements AlertDialogFragment.AlertDialogListener {

    /**
     * Key under which the bookmark key travels in the dialog's bundle; onAlertDialogButtonClick
     * reads it back with -1 as the missing default.
     */
    private static final String BUNDLE_BOOKMARK_KEY = "bundle_bookmark_key";
    /**
     * Tags the delete dialog and filters its callback, so button clicks from any other request
     * code are ignored.
     */
    private static final int REQUEST_CODE_DELETE_DIALOG = 1;

    /**
     * Built only when a load returns rows; after an empty load it stays null or keeps the adapter
     * from an earlier load.
     */
    private TimetableBookmarkAdapter mAdapter;
    /**
     * Replaced on every resume; the click, delete and pin handlers all read and change this same
     * instance, which the adapter also receives.
     */
    private List<TimetableBookmarkModel> mListData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable_bookmark_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Free-plan users get the upgrade prompt instead of the plain empty message, and other
        // plans get the reverse, so each branch sets both views.
        if (AccountState.getPlan() == AccountState.AccountPlan.FREE) {
            getListView().getEmptyView().findViewById(R.id.bookmark_empty_text).setVisibility(View.GONE);
            View memberInductionView = getListView().getEmptyView().findViewById(R.id.bookmark_timetable_free_member_view);
            memberInductionView.setVisibility(View.VISIBLE);
            memberInductionView.findViewById(R.id.bookmark_timetable_try_record_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), TimetableTopActivity.class);
                    startActivity(i);
                }
            });
            ((Button) memberInductionView.findViewById(R.id.bookmark_member_induction_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InviteLauncher.launch(getActivity(), InviteType.HomeAction.TIMETABLE_BOOKMARK, InviteType.HomeActionSource.TIMETABLE_TOP);
                }
            });
        } else {
            getListView().getEmptyView().findViewById(R.id.bookmark_empty_text).setVisibility(View.VISIBLE);
            getListView().getEmptyView().findViewById(R.id.bookmark_timetable_free_member_view).setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume makes bookmarks added or changed elsewhere appear when the user
        // returns.
        prepareListData();
        // prepareListData already sets an adapter when rows exist; this notify only runs for a
        // visible fragment that has one.
        if (isVisible() && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Positions at or past the data size belong to the free-plan footer, which was added as
        // selectable, so such taps are ignored.
        if (position >= mListData.size()) {
            return;
        }
        TimetableBookmarkModel saveData = mListData.get(position);

        // Outdated bookmarks are not opened; the user is asked to delete them instead.
        if (TimetableBookmarkUtil.isOldData(saveData)) {
            showOldDataDeleteDialog(saveData);

        } else {
            // 時刻表画面への遷移
            Intent i = new Intent(getActivity(), TimetableActivity.class);
            i.setAction("action_show_timetable");
            i.putExtra("intent_extra_bookmark_key", saveData.key);
            startActivity(i);
        }
    }

    private void prepareListData() {
        // opener.query returns the list directly, so mListData is filled before the size check and
        // sort below.
        DatabaseOpener opener = new DatabaseOpener(new UserDataDbHelper(getActivity()));
        mListData = opener.query(new DatabaseTask.DatabaseTaskCallback<List<TimetableBookmarkModel>>() {
            @Override
            public List<TimetableBookmarkModel> invoke(SQLiteDatabase db) {
                // The row limit depends on whether the account is on the free plan.
                return new TimetableBookmarkDao(db).getList(TimetableBookmarkDao.getLimitNumber(AccountState.getPlan() == AccountState.AccountPlan.FREE));
            }
        });

        // With no rows, no adapter is built and the list falls back to its empty view.
        if (mListData.size() > 0) {
            sortBookmarkList();
            mAdapter = new TimetableBookmarkAdapter(getActivity(), mListData);
            // A pin toggle on a row is routed to updateBookmarkList with that row's key.
            mAdapter.setPinButtonClickListener(new TimetableBookmarkAdapter.OnPinBookmarkClickListener() {
                @Override
                public void onPinClick(int key, boolean isPin) {
                    updateBookmarkList(key, isPin);
                }
            });
            // フッターが追加されていない場合は追加する
            if (getListView().getFooterViewsCount() <= 0 && AccountState.getPlan() == AccountState.AccountPlan.FREE) {
                View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.bookmark_timetable_instruction_layout, null);
                ((Button) footerView.findViewById(R.id.bookmark_member_induction_btn)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InviteLauncher.launch(getActivity(), InviteType.HomeAction.TIMETABLE_BOOKMARK, InviteType.HomeActionSource.TIMETABLE_TOP);
                    }
                });
                // The footer is added before setListAdapter below, which older ListView versions
                // require.
                getListView().addFooterView(footerView, null, true);
                getListView().setFooterDividersEnabled(false);
            }
            setListAdapter(mAdapter);
        } else {
            // Clearing the adapter makes the ListView show the empty view prepared in
            // onActivityCreated.
            setListAdapter(null);
            if (AccountState.getPlan() == AccountState.AccountPlan.FREE) {
            }
        }
    }

    private void showOldDataDeleteDialog(TimetableBookmarkModel saveData) {
        Bundle bundle = new Bundle();
        // The key rides in the dialog's bundle so it comes back in onAlertDialogButtonClick.
        bundle.putInt(BUNDLE_BOOKMARK_KEY, saveData.key);

        AlertDialogFragment dialog = TimetableBookmarkUtil.createOldDataDeleteDialog(getActivity(), REQUEST_CODE_DELETE_DIALOG, bundle);
        // Uses the same request code that onAlertDialogButtonClick checks before deleting.
        dialog.setTargetFragment(this, REQUEST_CODE_DELETE_DIALOG);
        dialog.show(getFragmentManager(), "confirm");
    }

    private void deleteBookmark(int deleteBookmarkKey) {
        // ブックマークを削除
        TimetableBookmarkUtil.deleteTimetableBookmark(getActivity(), deleteBookmarkKey);

        // Only the first model with the key is removed; breaking right after remove also stops the
        // for-each loop from continuing over a modified list.
        for (TimetableBookmarkModel model : mListData) {
            if (model.key == deleteBookmarkKey) {
                mListData.remove(model);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    final void updateBookmarkList(final int key, final boolean isPin) {
        // Persists the pin flag; the loop below mirrors the change in mListData so the list
        // reorders without a reload.
        DbWriteTask task = new DbWriteTask(new UserDataDbHelper(getActivity()));
        task.execute(new DatabaseTask.DatabaseTaskCallback<Void>() {
            @Override
            public Void invoke(SQLiteDatabase db) {
                new TimetableBookmarkDao(db).update(key, isPin);
                return null;
            }
        });

        // 表示データ更新
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).key == key) {
                mListData.get(i).isPin = isPin;
                // Formatting the current time with the database pattern and parsing it back cuts
                // the in-memory time to the precision that pattern keeps.
                String registerTime = DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB);
                mListData.get(i).registerTime = DateUtil.parse(registerTime, DateUtil.DateFormatType.DATETIME_FOR_MY_DB.getPattern());
                mListData.set(i, mListData.get(i));
                break;
            }
        }
        // Re-sorting moves a newly pinned row, which now has the newest registerTime, to the top.
        sortBookmarkList();
        mAdapter.notifyDataSetChanged();
    }

    private void sortBookmarkList() {
        // First pass: all rows newest registerTime first; registerTime must be non-null on both
        // models or compareTo throws.
        Collections.sort(mListData, new Comparator<TimetableBookmarkModel>() {
            @Override
            public int compare(TimetableBookmarkModel o1, TimetableBookmarkModel o2) {
                return o2.registerTime.compareTo(o1.registerTime);
            }
        });

        // Collections.sort is stable, so this pass lifts pinned rows above unpinned ones, orders
        // pinned rows newest first and keeps unpinned rows in the first pass's order; for example
        // unpinned A at 10:00, pinned B at 09:00 and unpinned C at 11:00 end up as B, C, A.
        Collections.sort(mListData, new Comparator<TimetableBookmarkModel>() {
            @Override
            public int compare(TimetableBookmarkModel o1, TimetableBookmarkModel o2) {
                // ピン留めデータは最上部に表示
                if (o1.isPin && o2.isPin) {
                    return o2.registerTime.compareTo(o1.registerTime);
                } else if (o1.isPin && !o2.isPin) {
                    return -1;
                } else if (!o1.isPin && o2.isPin) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }


    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle bundle) {
        if (requestCode == REQUEST_CODE_DELETE_DIALOG && which == Dialog.BUTTON_POSITIVE) {
            // A bundle without the key yields -1 and deletes nothing.
            int deleteBookmarkKey = bundle.getInt(BUNDLE_BOOKMARK_KEY, -1);
            if (deleteBookmarkKey != -1) {
                deleteBookmark(deleteBookmarkKey);
            }
        }
    }

    /**
     * Cancelling leaves the outdated bookmark in place.
     */
    @Override
    public void onAlertDialogCancel(int requestCode, Bundle bundle) {
        // 処理なし
    }

}
