/*
 * A list screen of saved route bookmarks read straight from the user database, filtered for free
 * users, capped at a limit and sorted with pinned entries first. Each onResume rebuilds mListData
 * from the database and creates a new ValdeVanAdapter over it. Pin taps and deletions first write
 * to the database, then edit mListData in place and notify the adapter. Tapping a row leads to one
 * of several outcomes: member induction for free users on paid data, a delete dialog for data that
 * cannot be read, an update dialog for old data, the navigation map for walk routes, or the route
 * result screen otherwise. Dialog answers come back through onAlertDialogButtonClick and are told
 * apart by request code.
 */
package com.sysazo.view.bookmark;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ListFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysazo.domain.analytics.AnalyticsEvents;
import com.sysazo.infrastructure.database.dao.ValdeVanDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.model.ValdeVanModel;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;
import com.sysazo.infrastructure.database.transaction.TransactionHandler;
import com.sysazo.infrastructure.database.transaction.WritableTransactionHandler;
import com.sysazo.local.sysazo.R;
import com.sysazo.view.map.activity.RouteNaviMapActivity;
import com.sysazo.view.routesearch.model.RouteResultCreator;
import com.sysazo.view.routesearch.model.RouteSearchParameter;
import com.sysazo.view.routesearch.model.SpotParameter;
import com.sysazo.view.routesearch.model.mocha.RouteMocha;
import com.sysazo.view.routesearch.model.mocha.RouteResultMocha;
import com.sysazo.view.routesearch.model.mocha.UserConditionMocha;
import com.sysazo.view.routesearch.result.RouteNaviDataCreator;
import com.sysazo.view.routesearch.result.RouteResultActivity;
import com.sysazo.view.routesearch.totalnavi.TotalnaviTopActivity;
import com.sysazo.view.routesearch.transfer.TransferTopActivity;
import com.sysazo.view.widget.AlertDialogFragment;

import app.core.settings.AppSettings;
import app.core.util.helper.CollectionHelper;
import app.core.util.helper.DateTimeHelper;
import app.core.util.helper.RouteSearchParameterConverter;
import app.core.util.helper.MemberInductionHelper;
import app.core.model.data.induction.InductionSource;
import app.core.model.view.map.navi.RouteNaviParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class ValdeVanFragment extends ListFragment implements AlertDialogFragment.AlertDialogListener {

    /**
     * 行削除確認ダイアログ.
     */
    private static final int REQUEST_CODE_DELETE_DIALOG = 1;

    /**
     * 行更新ダイアログ.
     */
    private static final int REQUEST_CODE_UPDATE_DIALOG = 2;

    /**
     * Argument key for the bookmark key sent through the delete dialog.
     */
    private static final String BUNDLE_BOOKMARK_KEY = "bundle_bookmark_key";
    /**
     * The whole model and the search parameter are serialized into the update dialog's arguments,
     * so a positive answer can open the result screen without querying again.
     */
    private static final String BUNDLE_BOOKMARK_MODEL = "bundle_bookmark_model";
    private static final String BUNDLE_ROUTE_SEARCH_PARAM = "bundle_route_search_param";

    private ValdeVanAdapter mAdapter;
    /**
     * Rows by position: onListItemClick indexes it with the clicked position, and delete and pin
     * updates edit it in place before notifying the adapter.
     */
    private List<ValdeVanModel> mListData;

    /**
     * 旧型データ表示判定用.
     */
    private class RouteResultForConvert {
        /**
         * Only userCondition and appliVersion are read from the stored JSON; Gson skips every
         * other field in it.
         */
        public UserConditionMocha userCondition;
        String appliVersion;

        public RouteResultForConvert() {
            userCondition = new UserConditionMocha();
            appliVersion = null;
        }
    }

    /**
     * 旧データのユーザー条件からルート検索時のパラメータを作成します.
     *
     * @return 作成に成功した場合はルート検索パラメータを返し、失敗した場合はnull
     */
    private RouteSearchParameter createRouteSearchParamForMocha(RouteResultForConvert converter, ValdeVanModel.ValdeVanType type) {
        // Without a user condition no search parameter can be built, so the caller shows no update
        // dialog.
        if (converter == null || converter.userCondition == null) {
            return null;
        }
        Gson gson = new Gson();
        // start, goal and via are stored as JSON strings and must be parsed into spot objects
        // before conversion; via holds a list of spots.
        converter.userCondition.mStartObj = gson.fromJson(converter.userCondition.start, SpotParameter.class);
        converter.userCondition.mGoalObj = gson.fromJson(converter.userCondition.goal, SpotParameter.class);
        converter.userCondition.mViaObj = gson.fromJson(converter.userCondition.via,
                new TypeToken<List<SpotParameter>>() {
                }.getType());

        // Only TRANSFER is searched as "transfer"; every other type, WALK included, becomes
        // "totalnavi".
        converter.userCondition.search_type =
                type == ValdeVanModel.ValdeVanType.TRANSFER
                        ? "transfer"
                        : "totalnavi";

        // The caller opens the update dialog only when this result is non-null.
        return RouteSearchParameterConverter.fromUserCondition(converter.userCondition);
    }

    /**
     * ブックマークの削除.
     */
    private void deleteBookmark(final int deleteBookmarkKey) {
        // The row is deleted from the database first, then removed from the in-memory list.
        new WritableTransactionHandler(new UserDataDbHelper(getLifecycleActivity())).execute(new TransactionHandler.Invocation<Void>() {
            @Override
            public Void invoke(SQLiteDatabase database) {
                new ValdeVanDao(database).delete(deleteBookmarkKey);
                return null;
            }
        });
        // Removes only the first row with the key, and breaks right after remove so iteration does
        // not continue over a list that has just been modified.
        for (ValdeVanModel model : mListData) {
            if (model.key == deleteBookmarkKey) {
                mListData.remove(model);
                break;
            }
        }
        // Deletion is reached only from a tapped row, and rows exist only after prepareListData
        // has built mAdapter.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * フリー対象のデータかどうかを判断します.
     *
     * @param model DBから取り出したデータ.
     * @return フリー対象のデータの場合はtrue.
     */
    private boolean isFreeAvailable(ValdeVanModel model) {
        // The stored JSON is parsed again on every call, both while filtering the list and on each
        // tap.
        RouteResultMocha resultObj = RouteResultCreator.getInstance().create(getContext(), model.jsonData);
        // TRANSFER bookmarks are always free; other types are free only when their JSON parses and
        // marks a preview route. For example, a WALK bookmark whose JSON does not parse gives a
        // null result and returns false.
        return model.type == ValdeVanModel.ValdeVanType.TRANSFER
                || resultObj != null && resultObj.isPreviewRoute();
    }

    /**
     * 更新が必要な旧データかどうかの判定.
     *
     * @return 変換結果がnull、またはアプリバージョンが空の場合はtrue
     */
    private boolean needUpdate(final RouteResultForConvert resultObj) {
        // For example, appliVersion null or "" counts as old data that needs an update.
        return resultObj == null || TextUtils.isEmpty(resultObj.appliVersion);
    }

    /**
     * DBからリストデータ(ブックマークデータ)の準備.
     */
    private void prepareListData() {
        mListData = new ReadableTransactionHandler(new UserDataDbHelper(getLifecycleActivity())).execute(
                new TransactionHandler.Invocation<List<ValdeVanModel>>() {
                    @NonNull
                    @Override
                    public List<ValdeVanModel> invoke(SQLiteDatabase database) {
                        ValdeVanDao bookmarkDao = new ValdeVanDao(database);
                        List<ValdeVanModel> list = new ArrayList<>();
                        try {
                            list = bookmarkDao.getList();
                        } catch (IllegalStateException exception) {
                            // 取得に失敗した場合はデータをクリアする.
                            bookmarkDao.deleteAll();
                            Toast.makeText(getContext(), R.string.bookmark_route_error_get_list, Toast.LENGTH_LONG).show();
                            return Collections.emptyList();
                        }
                        // Free users keep only free-available rows, and this filter runs before
                        // the limit, so the cap counts only rows they can see.
                        if (AppSettings.isFreeUser()) {
                            List<ValdeVanModel> listForPremium = new ArrayList<>();
                            for (ValdeVanModel model : list) {
                                if (isFreeAvailable(model)) {
                                    listForPremium.add(model);
                                }
                            }
                            list = listForPremium;
                        }

                        // The limit is applied before sorting. For example, with a limit of 5 and
                        // 8 rows, the first 5 in the DAO's order survive, whether or not they are
                        // pinned.
                        int limit = ValdeVanDao.getLimitNumber(AppSettings.isFreeUser());
                        if (limit < list.size()) {
                            list = list.subList(0, limit);
                        }
                        return list;
                    }
                });

        // A null or empty result leaves the list without an adapter and reports zero routes;
        // mAdapter still holds any adapter from an earlier load.
        if (!CollectionHelper.isNotEmpty(mListData)) {
            setListAdapter(null);
            AnalyticsEvents.sendUserProperty("ルート登録数", 0);
            return;
        }

        // Sorted before the adapter is built, so rows appear pinned first.
        sortBookmarkList();
        mAdapter = new ValdeVanAdapter(getLifecycleActivity(), mListData);
        mAdapter.setPinButtonClickListener(new ValdeVanAdapter.OnPinBookmarkClickListener() {
            @Override
            public void onPinClick(int itemKey, boolean isPin) {
                updateBookmarkList(itemKey, isPin);
            }
        });
        setListAdapter(mAdapter);
        // Reports the number of rows actually shown, counted after filtering and the limit.
        AnalyticsEvents.sendUserProperty("ルート登録数", mListData.size());
    }

    @Override
    public void onAlertDialogButtonClick(int requestCode, int which, Bundle args) {
        // 本当に削除?
        if (requestCode == REQUEST_CODE_DELETE_DIALOG && which == Dialog.BUTTON_POSITIVE) {
            // -1 means the key is absent, and then nothing is deleted.
            final int bookmarkKey = args.getInt(BUNDLE_BOOKMARK_KEY, -1);
            if (bookmarkKey != -1) {
                deleteBookmark(bookmarkKey);
            }
        } else if (requestCode == REQUEST_CODE_UPDATE_DIALOG && which == Dialog.BUTTON_POSITIVE) {
            //ブックマークを再検索した結果でルート詳細画面を開く.
            ValdeVanModel updateModel = (ValdeVanModel) args.getSerializable(BUNDLE_BOOKMARK_MODEL);
            // Both values were put in by showUpdateDialog.
            RouteSearchParameter searchParameter = (RouteSearchParameter) args.getSerializable(BUNDLE_ROUTE_SEARCH_PARAM);
            Intent intent = new Intent(getLifecycleActivity(), RouteResultActivity.class);
            intent.putExtra("bundle_key_bookmark_key", updateModel.key);
            intent.putExtra("bundle_key_bookmark_route_index", updateModel.routeIndex);
            intent.putExtra("bundle_key_route_search_param", searchParameter);
            startActivity(intent);
        }
    }

    @Override
    public void onAlertDialogCancel(int requestCode, Bundle args) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_route_bookmark_list, container, false);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The clicked position indexes mListData directly, so the list and the adapter must stay
        // in the same order.
        final ValdeVanModel itemData = mListData.get(position);

        // フリーユーザーかつフリー対象外の場合は会員誘導を表示する
        if (!isFreeAvailable(itemData) && AppSettings.isFreeUser()) {
            MemberInductionHelper.showInduction(getLifecycleActivity(), InductionSource.Feature.ROUTE_HISTORY, InductionSource.Screen.ROUTE_BOOKMARK_LIST);
            return;
        }

        // A bookmark without JSON cannot be opened, so the user is offered its deletion.
        if (itemData.jsonData == null) {
            showOldDataDeleteDialog(itemData);
            return;
        }
        // 判定に必要なメンバのみ変換する.
        RouteResultForConvert resultObjForConverter = new Gson().fromJson(itemData.jsonData, RouteResultForConvert.class);

        // JSON that does not parse, or that has neither a user condition nor a version, is also
        // treated as deletable old data.
        if (resultObjForConverter == null || (resultObjForConverter.userCondition == null && resultObjForConverter.appliVersion == null)) {
            showOldDataDeleteDialog(itemData);
            return;
        }

        // 旧データの場合は更新ダイアログを表示する.
        if (needUpdate(resultObjForConverter)) {
            RouteSearchParameter routeSearchParam = createRouteSearchParamForMocha(resultObjForConverter, itemData.type);
            if (routeSearchParam != null) {
                showUpdateDialog(itemData, routeSearchParam);
            }
        } else {
            // Walk bookmarks are read again from the database by key, not taken from the list row.
            if (itemData.type == ValdeVanModel.ValdeVanType.WALK) {
                final int key = itemData.key;
                // All of the following runs inside the writable transaction's invocation,
                // including the toasts and the activity start.
                new WritableTransactionHandler(new UserDataDbHelper(getContext())).execute(new TransactionHandler.Invocation<Void>() {
                    @Override
                    public Void invoke(SQLiteDatabase database) {
                        ValdeVanModel bookmarkModel = new ValdeVanDao(database).getBookmark(key);
                        if (bookmarkModel == null) {
                            Toast.makeText(getContext(), R.string.bookmark_not_found_message, Toast.LENGTH_SHORT).show();
                            return null;
                        }

                        // The stored index is one higher than the list index used here; for
                        // example, a stored 2 selects getAllRoutes().get(1).
                        int routeIndex = bookmarkModel.routeIndex - 1;
                        RouteResultMocha routeResultMocha = RouteResultCreator.getInstance().create(getContext(), bookmarkModel.jsonData);
                        if (routeResultMocha == null) {
                            Toast.makeText(getContext(), R.string.bookmark_not_found_message, Toast.LENGTH_SHORT).show();
                            return null;
                        }
                        RouteSearchParameter rosteSearchParameter = RouteSearchParameterConverter.fromUserCondition(routeResultMocha.userCondition);
                        // If there is no route at routeIndex, a not-found toast is shown instead
                        // of opening the map.
                        if (routeResultMocha.getAllRoutes() != null && routeResultMocha.getAllRoutes().size() > routeIndex) {
                            RouteMocha route = routeResultMocha.getAllRoutes().get(routeIndex);
                            RouteNaviParameter param = new RouteNaviParameter();
                            RouteNaviDataCreator routeCreator = new RouteNaviDataCreator(route);
                            // Navigation parameters are taken from the chosen route's summary and
                            // the stored user condition; fromBookmark marks that the map was
                            // opened from a bookmark.
                            param.goal = routeCreator.createGoal(routeResultMocha.userCondition.mGoalObj);
                            param.routeData = routeCreator.createRoute(routeIndex);
                            param.userCondition = routeResultMocha.userCondition;
                            param.bicyclePriority = route.summary.move.mBicyclePriority;
                            param.carPriority = route.summary.move.mCarPriority;
                            param.walkPriority = route.summary.move.mWalkPriority;
                            param.isOnlyCar = route.summary.move.isOnlyCar;
                            param.routeReportUrl = route.routeReportUrl;
                            param.searchParameter = rosteSearchParameter;
                            param.isFreeRoute = routeResultMocha.isFreeRoute;
                            param.fromBookmark = true;
                            param.comparisonTransferMethod = route.summary.getComparisonTransferMethod();

                            // The intent carries the built parameters together with the full
                            // parsed result, the route index and the bookmark key.
                            Intent intent = RouteNaviMapActivity.createIntentWithResult(getLifecycleActivity(), param, false, routeResultMocha, routeIndex, key);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getContext(), R.string.bookmark_not_found_message, Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                });
            } else {
                // Other types open the result screen with the bookmark key and the stored route
                // index, unchanged.
                Intent intent = new Intent(getLifecycleActivity(), RouteResultActivity.class);
                intent.putExtra("bundle_key_bookmark_key", itemData.key);
                intent.putExtra("bundle_key_bookmark_route_index", itemData.routeIndex);
                startActivity(intent);
            }
        }

    }

    /**
     * 最新の状態に更新.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database on every resume, so bookmarks added or changed elsewhere
        // appear.
        prepareListData();
        // Notifies only when the fragment is visible and a list has loaded; an empty load leaves
        // no adapter attached to the list.
        if (isVisible() && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.route_bookmark_list_try_button)
                .setOnClickListener(v -> {
                    // Free users are sent to the transfer search screen, all others to the total
                    // navigation screen.
                    if (AppSettings.isFreeUser()) {
                        requireContext().startActivity(new Intent(getContext(), TransferTopActivity.class));
                    } else {
                        requireContext().startActivity(new Intent(getContext(), TotalnaviTopActivity.class));
                    }
                });
    }

    /**
     * 古いデータのルートを閲覧しようとした場合のダイアログ表示.
     *
     * @param model 対象のブックマーク
     */
    private void showOldDataDeleteDialog(ValdeVanModel model) {
        // ダイアログ表示.
        Bundle bundle = new Bundle();
        // The key travels through the dialog and comes back to onAlertDialogButtonClick.
        bundle.putInt(BUNDLE_BOOKMARK_KEY, model.key);
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(REQUEST_CODE_DELETE_DIALOG, false, bundle);
        // Targeting this fragment lets the dialog's button result reach onAlertDialogButtonClick.
        fragment.setTargetFragment(this, REQUEST_CODE_DELETE_DIALOG);
        fragment.setTitle(getString(R.string.bookmark_delete_dialog_title));
        fragment.setMessage(getString(R.string.bookmark_xul_delete_dialog_message));
        fragment.setPositiveButtonText(getString(R.string.delete));
        fragment.setNegativeButtonText(getString(R.string.cancel));
        fragment.show(getFragmentManager(), "confirm");
    }

    private void showUpdateDialog(ValdeVanModel model, RouteSearchParameter searchParameter) {
        Bundle bundle = new Bundle();
        // The model's key and route index are read back from these arguments when the result
        // screen opens.
        bundle.putSerializable(BUNDLE_BOOKMARK_MODEL, model);
        bundle.putSerializable(BUNDLE_ROUTE_SEARCH_PARAM, searchParameter);
        AlertDialogFragment fragment = AlertDialogFragment.newInstance(REQUEST_CODE_UPDATE_DIALOG, false, bundle);
        fragment.setTargetFragment(this, REQUEST_CODE_DELETE_DIALOG);
        fragment.setTitle(getString(R.string.bookmark_old_update_title));
        fragment.setMessage(getString(R.string.bookmark_old_update_message));
        fragment.setPositiveButtonText(getString(R.string.update));
        fragment.setNegativeButtonText(getString(R.string.cancel));
        fragment.show(getFragmentManager(), "update");
    }

    /**
     * ブックマークリストをソートします.
     */
    private void sortBookmarkList() {
        // First pass: newest registerTime first.
        Collections.sort(mListData, new Comparator<ValdeVanModel>() {
            @Override
            public int compare(final ValdeVanModel lhs, final ValdeVanModel rhs) {
                return rhs.registerTime.compareTo(lhs.registerTime);
            }
        });
        // Second pass: pinned rows before unpinned ones, pinned rows newest first. Unpinned rows
        // compare equal, and Collections.sort is stable, so they keep the newest-first order from
        // the first pass. Example: pinned A at t1, unpinned C at t2 and pinned B at t3, with t1 <
        // t2 < t3, sort to B, A, C.
        Collections.sort(mListData, new Comparator<ValdeVanModel>() {
            @Override
            public int compare(final ValdeVanModel lhs, final ValdeVanModel rhs) {
                if (lhs.isPin && rhs.isPin) {
                    return rhs.registerTime.compareTo(lhs.registerTime);
                } else if (lhs.isPin && !rhs.isPin) {
                    return -1;
                } else if (!lhs.isPin && rhs.isPin) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * ブックマークリストを更新します.
     */
    private void updateBookmarkList(int itemKey, boolean isPin) {
        // DB更新.
        final int key = itemKey;
        // Final copies so the anonymous invocation can capture them.
        final boolean pin = isPin;

        // The database is updated first, then the in-memory row.
        new WritableTransactionHandler(new UserDataDbHelper(getLifecycleActivity())).execute(new TransactionHandler.Invocation<Void>() {
            @Override
            public Void invoke(SQLiteDatabase database) {
                new ValdeVanDao(database).update(key, pin);
                return null;
            }
        });
        // リスト更新.
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).key != itemKey) {
                continue;
            }
            // ピン状態と登録日時を更新する.
            mListData.get(i).isPin = pin;
            // The current time goes through the database datetime format and back, so the
            // in-memory value is cut to that format's precision. This makes the row the newest,
            // which moves it to the top of its pinned or unpinned group after sorting.
            String registerTime = DateTimeHelper.format(new Date(), DateTimeHelper.Format.DATETIME_FOR_MY_DB);
            mListData.get(i).registerTime = DateTimeHelper.parse(registerTime, DateTimeHelper.Format.DATETIME_FOR_MY_DB.getPattern());
            mListData.set(i, mListData.get(i));
            break;

        }
        // Re-sorting is needed because both the pin state and the time of this row changed.
        sortBookmarkList();
        // リストビュー更新.
        mAdapter.notifyDataSetChanged();
    }
}
