/*
 * Lists saved route bookmarks from the user database, filtered and capped by account plan, with
 * pinned entries first and newer entries first within each group. prepareListData reloads the list
 * on every onResume and builds a new adapter over mListData. Pin toggles and deletions write to
 * the database and then patch mListData in place and notify the adapter, so no reload is needed. A
 * row tap checks the stored JSON: missing or unusable data opens a delete dialog, data with no app
 * version opens an update dialog, and anything else opens RouteResultActivity. Dialog answers come
 * back through onAlertDialogButtonClick, keyed by request code, with the needed bookmark data in
 * the dialog's Bundle.
 */
package com.sysazo.ui.bookmark;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysazo.data.access.task.DatabaseOpener;
import com.sysazo.data.access.task.DatabaseTask;
import com.sysazo.data.access.task.DbWriteTask;
import com.sysazo.core.AccountState;
import com.sysazo.database.dao.ValdeVanDao;
import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.database.model.ValdeVanModel;
import com.sysazo.util.DateUtil;
import com.sysazo.util.InviteLauncher;
import com.sysazo.util.RouteNaviParams;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.api.param.InviteType;
import com.sysazo.ui.routesearch.model.Basis;
import com.sysazo.ui.routesearch.model.RouteSearchParameter;
import com.sysazo.ui.routesearch.model.SpotParameter;
import com.sysazo.ui.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.ui.routesearch.result.RouteResultActivity;
import com.sysazo.ui.widget.AlertDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ValdeVanFragment extends ListFragment implements AlertDialogFragment.AlertDialogListener {

    /**
     * Request codes tell onAlertDialogButtonClick which dialog a button press came from.
     */
    private static final int REQUEST_CODE_DELETE_DIALOG = 1;

    private static final int REQUEST_CODE_UPDATE_DIALOG = 2;

    private static final String RENEWAL_APPLI_VERSION = "8.0.0";

    /**
     * Bundle keys used to carry bookmark data into the dialogs and read it back when a button is
     * pressed.
     */
    private static final String BUNDLE_BOOKMARK_KEY = "bundle_bookmark_key";

    private static final String BUNDLE_BOOKMARK_MODEL = "bundle_bookmark_model";

    private static final String BUNDLE_ROUTE_SEARCH_PARAM = "bundle_route_search_param";

    /**
     * Stays null until a non-empty list has been loaded.
     */
    private ValdeVanAdapter mAdapter;

    /**
     * The same list instance is handed to the adapter, so the in-place edits in updateBookmarkList
     * and deleteBookmark appear after notifyDataSetChanged.
     */
    private List<ValdeVanModel> mListData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown whenever prepareListData sets a null adapter because there are no bookmarks.
        setEmptyText(getString(R.string.bookmark_empty_message));
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareListData();
        // prepareListData has already set a fresh adapter; this notify only runs when the fragment
        // is visible and an adapter exists.
        if (isVisible() && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 課金種別、制限数に応じたデータを準備する。
     */
    private void prepareListData() {
        final DatabaseOpener opener = new DatabaseOpener(new UserDataDbHelper(getActivity()));
        // The callback builds the list from the DAO, and the result of opener.open becomes
        // mListData.
        mListData = opener.open(new DatabaseTask.DatabaseTaskCallback<List<ValdeVanModel>>() {
            @Override
            public List<ValdeVanModel> invoke(SQLiteDatabase database) {
                ValdeVanDao dao = new ValdeVanDao(database);
                List<ValdeVanModel> resultList = new ArrayList<>();
                // Free accounts get only transfer bookmarks; other plans get every row the DAO
                // returns.
                if (AccountState.getPlan() == AccountState.AccountPlan.FREE) {
                    // 無料会員の場合、乗換のみ取得
                    for (ValdeVanModel model : dao.getList()) {
                        if (model.type == ValdeVanModel.ValdeVanType.TRANSFER) {
                            resultList.add(model);
                        }
                    }
                } else {
                    resultList = dao.getList();
                }
                // 制限数に制限
                int limitNum = ValdeVanDao.getLimitNumber(AccountState.getPlan() == AccountState.AccountPlan.FREE);
                if (limitNum < resultList.size()) {
                    return resultList.subList(0, limitNum);
                }
                return resultList;
            }
        });

        // Null or empty data clears the adapter so the empty text shows.
        if (mListData != null && mListData.size() > 0) {
            sortBookmarkList();
            mAdapter = new ValdeVanAdapter(getActivity(), mListData);
            mAdapter.setPinButtonClickListener(new ValdeVanAdapter.OnPinBookmarkClickListener() {
                @Override
                public void onPinClick(int key, boolean isPin) {
                    updateBookmarkList(key, isPin);
                }
            });
            setListAdapter(mAdapter);
        } else {
            setListAdapter(null);
        }
    }

    /**
     * Writes the new pin state, then updates the matching in-memory entry and re-sorts.
     * registerTime is set to now, which moves the toggled entry to the top of its pinned or
     * unpinned group. Formatting and then parsing the time cuts it to the precision of the DB
     * datetime pattern.
     */
    final void updateBookmarkList(final int key, final boolean isPin) {
        DbWriteTask writer = new DbWriteTask(new UserDataDbHelper(getActivity()));
        writer.write(new DatabaseTask.DatabaseTaskCallback<Void>() {
            @Override
            public Void invoke(SQLiteDatabase database) {
                ValdeVanDao dao = new ValdeVanDao(database);
                dao.update(key, isPin);
                return null;
            }
        });

        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).key == key) {
                mListData.get(i).isPin = isPin;

                // 更新時間もcurrentTimeに変える
                String currentTime = DateUtil.format(new Date(), DateUtil.DateFormatType.DATETIME_FOR_MY_DB);
                Date currentDate = DateUtil.parse(currentTime, DateUtil.DateFormatType.DATETIME_FOR_MY_DB.getPattern());
                mListData.get(i).registerTime = currentDate;

                mListData.set(i, mListData.get(i));
                break;
            }
        }
        sortBookmarkList();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sorts in two passes, newest registerTime first and then pinned before unpinned.
     * Collections.sort is stable, so unpinned pairs that compare as 0 keep the order from the
     * first pass. For example, A (pinned, old), B (unpinned, new) and C (unpinned, older) end up
     * as A, B, C.
     */
    private void sortBookmarkList() {
        // 更新時間でソート
        Collections.sort(mListData, new Comparator<ValdeVanModel>() {

            @Override
            public int compare(ValdeVanModel model1, ValdeVanModel model2) {
                return model2.registerTime.compareTo(model1.registerTime);
            }
        });

        // ピン留めを優先にソート
        Collections.sort(mListData, new Comparator<ValdeVanModel>() {

            @Override
            public int compare(ValdeVanModel model1, ValdeVanModel model2) {

                if (model1.isPin && model2.isPin) {
                    // どちらも固定の場合は更新時間ソートされたものを使用する
                    return model2.registerTime.compareTo(model1.registerTime);

                } else if (model1.isPin && !model2.isPin) {
                    // model1が固定、model2は固定じゃない場合はmodel1の方が上位
                    return -1;

                } else if (!model1.isPin && model2.isPin) {
                    // model1が固定じゃない、model2が固定、model1の方が下位
                    return 1;

                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Deletes by key from the database and from mListData. The break right after remove ends the
     * iteration, which is what keeps the for-each loop from throwing
     * ConcurrentModificationException.
     */
    private void deleteBookmark(final int key) {
        DbWriteTask writer = new DbWriteTask(new UserDataDbHelper(getActivity()));
        writer.write(new DatabaseTask.DatabaseTaskCallback<Void>() {

            @Override
            public Void invoke(SQLiteDatabase database) {
                ValdeVanDao dao = new ValdeVanDao(database);
                dao.delete(key);
                return null;
            }
        });
        for (ValdeVanModel bookmark : mListData) {
            if (bookmark.key == key) {
                mListData.remove(bookmark);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // position indexes mListData directly because the adapter shows that list in the same
        // order.
        ValdeVanModel clickedModel = mListData.get(position);
        // Rows open for transfer bookmarks, or for any bookmark on a paid plan; other taps go to
        // the invite screen.
        if (clickedModel.type == ValdeVanModel.ValdeVanType.TRANSFER
                || (AccountState.getPlan() != AccountState.AccountPlan.FREE)) {
            // A bookmark with no stored JSON is treated as unusable old data and offered for
            // deletion.
            if (clickedModel.jsonData == null) {
                showOldDataDeleteDialog(clickedModel);
                return;
            }

            // ルート詳細画面に遷移
            RouteResultForConvert result = new Gson().fromJson(clickedModel.jsonData, RouteResultForConvert.class);

            // A null parse result, or a JSON object with neither field, counts as unusable.
            if (result == null || (result.userCondition == null && result.appliVersion == null)) {
                // 何かしらの不正データであれば、削除を促すダイアログ表示
                showOldDataDeleteDialog(clickedModel);

            } else if (needUpdate(result)) {
                // 旧版であれば、アップデートを促すダイアログを表示
                RouteSearchParameter param = createRouteSearchParamForMocha(result, clickedModel.type);
                // A null param means there was no userCondition (for example an empty appliVersion
                // with no userCondition), and in that case the tap does nothing.
                if (param != null) {
                    showUpdateDialog(clickedModel, param);
                }

            } else {
                // 問題なければ詳細画面へ遷移
                Intent intent = new Intent(getActivity(), RouteResultActivity.class);
                intent.putExtra("bundle_key_bookmark_key", clickedModel.key);
                intent.putExtra("bundle_key_bookmark_route_index", clickedModel.routeIndex);
                startActivity(intent);
            }
        } else {
            // 無料会員の場合は招待画面を出すのみ
            InviteLauncher.launch(getActivity(), InviteType.HomeAction.ROUTE_HISTORY,
                    InviteType.HomeActionSource.ROUTE_BOOKMARK_LIST);
        }
    }

    /**
     * The model and the rebuilt search parameter are serialized into the dialog's Bundle so that
     * onAlertDialogButtonClick can open the detail screen with them after the user confirms.
     */
    private void showUpdateDialog(ValdeVanModel model, RouteSearchParameter param) {
        Bundle data = new Bundle();
        data.putSerializable(BUNDLE_BOOKMARK_MODEL, model);
        data.putSerializable(BUNDLE_ROUTE_SEARCH_PARAM, param);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(REQUEST_CODE_UPDATE_DIALOG, false, data);
        dialog.setTargetFragment(this, REQUEST_CODE_DELETE_DIALOG);
        dialog.setTitle(getString(R.string.bookmark_old_update_title));
        dialog.setMessage(getString(R.string.bookmark_old_update_message));
        dialog.setPositiveText(getString(R.string.update));
        dialog.setNegativeText(getString(R.string.cancel));
        dialog.show(getFragmentManager(), "update");
    }

    /**
     * Only the bookmark key is stored, because deleting needs nothing else.
     */
    private void showOldDataDeleteDialog(ValdeVanModel bookmark) {
        Bundle data = new Bundle();
        data.putInt(BUNDLE_BOOKMARK_KEY, bookmark.key);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(REQUEST_CODE_DELETE_DIALOG, false, data);
        dialog.setTargetFragment(this, REQUEST_CODE_DELETE_DIALOG);
        dialog.setTitle(getString(R.string.bookmark_delete_dialog_title));
        dialog.setMessage(getString(R.string.bookmark_xul_delete_dialog_message));
        dialog.setPositiveText(getString(R.string.delete));
        dialog.setNegativeText(getString(R.string.cancel));
        dialog.show(getFragmentManager(), "confirm");
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle data) {
        if (requestCode == REQUEST_CODE_DELETE_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            // 削除ダイアログから遷移した場合
            int key = data.getInt(BUNDLE_BOOKMARK_KEY, -1);
            if (key != -1) {
                deleteBookmark(key);
            }
        } else if (requestCode == REQUEST_CODE_UPDATE_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            // 更新ダイアログから遷移した場合
            ValdeVanModel bookmark = (ValdeVanModel) data.getSerializable(BUNDLE_BOOKMARK_MODEL);
            RouteSearchParameter param = (RouteSearchParameter) data.getSerializable(BUNDLE_ROUTE_SEARCH_PARAM);
            // Like a normal row tap, but the rebuilt search parameter is added as an extra.
            Intent intent = new Intent(getActivity(), RouteResultActivity.class);
            intent.putExtra("bundle_key_bookmark_key", bookmark.key);
            intent.putExtra("bundle_key_bookmark_route_index", bookmark.routeIndex);
            intent.putExtra("bundle_key_route_search_param", param);
            startActivity(intent);
        }
    }

    @Override
    public void onAlertDialogCancel(int requestCode, Bundle data) {
        // do nothing.
    }

    /**
     * Returns true for a null result or an empty or missing appliVersion; any non-empty version
     * counts as current.
     */
    private boolean needUpdate(RouteResultForConvert result) {
        if (result == null || TextUtils.isEmpty(result.appliVersion)) {
            // アプリバージョンなし or 何かしらの不正データの場合
            return true;

        } else {
            return false;
        }
    }

    /**
     * Mochaの会員保存データから経路検索用のパラメータを作成する
     * ユーザー条件が存在しない場合はnullを返す。
     */
    private RouteSearchParameter createRouteSearchParamForMocha(RouteResultForConvert result,
            ValdeVanModel.ValdeVanType type) {
        // userCondition holds start, goal and via as JSON strings, which are decoded into
        // SpotParameter objects before RouteNaviParams builds the parameter. search_type follows
        // the bookmark type: "transfer" for TRANSFER and "totalnavi" for every other type.
        if (result != null && result.userCondition != null) {
            Gson gson = new Gson();
            result.userCondition.mStartObj = gson.fromJson(result.userCondition.start, SpotParameter.class);
            result.userCondition.mGoalObj = gson.fromJson(result.userCondition.goal, SpotParameter.class);
            result.userCondition.mViaObj = gson.fromJson(result.userCondition.via,
                    new TypeToken<List<SpotParameter>>() {
                    }.getType());
            result.userCondition.search_type = type == ValdeVanModel.ValdeVanType.TRANSFER ? "transfer" : "totalnavi";
            return RouteNaviParams.createSearchParameter(getActivity(), result.userCondition);
        }

        return null;
    }

    /**
     * ASP形式の保存データから経路検索用のパラメータを作成する
     */
    private RouteSearchParameter createRouteSearchParamForAsp(String jsonData) {
        // Departure and arrival come from orv and dnv under condition.naviParameter.naviParam, so
        // those nested objects must be present. basis must be a numeric string, or
        // Integer.parseInt throws NumberFormatException.
        TotalNaviResultDataFormartAsp model = new Gson().fromJson(jsonData, TotalNaviResultDataFormartAsp.class);
        if (model != null && model.condition != null) {
            RouteSearchParameter resultParam = new RouteSearchParameter();
            resultParam.mDepartureParam = createSpotParameter(model.condition.naviParameter.naviParam.orv);
            resultParam.mArrivalParam = createSpotParameter(model.condition.naviParameter.naviParam.dnv);
            resultParam.mBasis = Basis.get(Integer.parseInt(model.basis));
            resultParam.mDateTime = model.condition.date;
            return resultParam;
        } else {
            return null;
        }
    }

    /**
     * Copies name, coordinates and the trivia fields; latitude and longitude become strings
     * through String.valueOf, and point.trivia must be non-null.
     */
    private SpotParameter createSpotParameter(TotalNaviResultDataFormartAsp.RoutePoint point) {
        SpotParameter result = new SpotParameter();
        result.name = point.name;
        result.lat = String.valueOf(point.latitude);
        result.lon = String.valueOf(point.longitude);
        result.address = point.trivia.address;
        result.advId = point.trivia.advId;
        result.tel = point.trivia.dialNumber;
        result.provId = point.trivia.provId;
        result.spotId = point.trivia.spotId;
        return result;
    }

    /**
     * ルート詳細データを変換する用のクラス
     */
    public class RouteResultForConvert {
        /**
         * ユーザー検索条件
         */
        public UserConditionMocha userCondition = new UserConditionMocha();
        /**
         * アプリバージョン
         */
        public String appliVersion = null;
    }
}
