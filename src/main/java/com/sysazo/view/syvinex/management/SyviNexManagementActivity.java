/*
 * Hosts the dress-up character list and implements SyviNexManagementContract to load, register,
 * delete and restore items. Each server call builds a URL with DressUpRequestBuilder or
 * ProductIdRequestBuilder, wraps it with ApiRequestFactory and the caller's callback, tags it with
 * TAG and queues it. onStop cancels everything queued under that tag. The DressItemListModel
 * passed to setItemData is kept in itemData and written to the saved instance state, so it
 * survives recreation of the activity.
 */
package com.sysazo.view.syvinex.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.sysazo.domain.model.DressItemListModel;
import com.sysazo.infrastructure.database.dao.SyviNexResourceDao;
import com.sysazo.infrastructure.database.helper.UserDataDbHelper;
import com.sysazo.infrastructure.database.transaction.ReadableTransactionHandler;
import com.sysazo.local.sysazo.R;

import shared.app.net.request.builder.DressUpRequestBuilder;
import shared.app.net.request.builder.ProductIdRequestBuilder;
import shared.app.net.request.RequestQueueProvider;
import shared.app.net.request.ApiRequestFactory;
import shared.app.api.core.ApiCallback;
import shared.app.view.base.activity.BaseActivity;

import org.json.JSONObject;

import java.util.List;

/**
 * 着せ替えキャラ一覧表示、管理Activity
 *
 */
public class SyviNexManagementActivity extends BaseActivity implements SyviNexManagementContract {

    /**
     * Every request queued here carries this tag, so the single cancelAll in onStop stops all of
     * them.
     */
    private static final String TAG = "request_tag_management";
    private static final String BUNDLE_KEY_SYVINEX_ITEM_LIST = "BUNDLE_KEY_SYVINEX_ITEM_LIST";
    /**
     * 表示形式を「一覧表示」にするか否か。
     */
    private static final String BUNDLE_KEY_SYVINEX_SHOW_TYPE = "BUNDLE_KEY_SYVINEX_SHOW_TYPE";

    private DressItemListModel itemData;

    /**
     * Sets the list-display flag to true; an intent built without this method leaves the flag
     * absent, and onCreate then reads false.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SyviNexManagementActivity.class)
                .putExtra(BUNDLE_KEY_SYVINEX_SHOW_TYPE, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        setUpNavDrawer();
        setUpActionBar();

        if (savedInstanceState == null) {
            // Read only on first creation and handed to the fragment; it defaults to false when
            // the extra is missing.
            boolean isShowList = getIntent().getBooleanExtra(BUNDLE_KEY_SYVINEX_SHOW_TYPE, false);
            SyviNexListFragment fragment = SyviNexListFragment.newInstance(isShowList);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.container, fragment);
            ft.commit();
        }  else {
            itemData = (DressItemListModel) savedInstanceState.getSerializable(BUNDLE_KEY_SYVINEX_ITEM_LIST);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null model is not stored, so after recreation getItemData returns null until
        // setItemData is called again.
        if (itemData != null)  {
            outState.putSerializable(BUNDLE_KEY_SYVINEX_ITEM_LIST, itemData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Volley does not deliver responses for cancelled requests, so none of the callbacks here
        // run once the activity has stopped.
        RequestQueueProvider.getInstance(this).getQueue().cancelAll(TAG);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull final Menu menu) {
        // Returning true without calling super means any menu setup in
        // BaseActivity.onCreateOptionsMenu does not run for this screen.
        return true;
    }

    @Override
    public void loadAllIds(ApiCallback.Callback callback) {
        // Reads all stored resource ids from the user-data database on the calling thread, because
        // execute returns the list directly. It then requests the details of all of them in one
        // product-id request.
        ReadableTransactionHandler transactionHandler = new ReadableTransactionHandler(new UserDataDbHelper(this));
        List<String> productIds = transactionHandler.execute(database -> {
            SyviNexResourceDao syviNexResourceDao = new SyviNexResourceDao(database);
            return syviNexResourceDao.selectAllId();
        });
        fetchItemsByProductId(productIds, callback);
    }

    @Override
    public boolean hasItems() {
        // True only with at least one item; a null model, a null list or an empty list all give
        // false.
        return itemData != null && itemData.items != null && itemData.items.size() > 0;
    }

    @Override
    public void deleteItems(ApiCallback.Callback callback, List<String> productIds) {
        // Sends the given ids with the DELETE action; the result goes only to the callback, and
        // itemData is not changed here.
        DressUpRequestBuilder builder = new DressUpRequestBuilder(
                DressUpRequestBuilder.Action.DELETE, productIds);
        String request = builder.build().toString();

        Request<JSONObject> jsonObjectRequest =
                ApiRequestFactory.create(this, request, callback);
        jsonObjectRequest.setTag(TAG);
        RequestQueueProvider.getInstance(this).getQueue().add(jsonObjectRequest);
    }

    @Override
    public void registerItems(ApiCallback.Callback callback, List<String> productIds) {
        // Sends the same kind of request as deleteItems, with the REGISTER action instead; the
        // result again goes only to the callback.
        DressUpRequestBuilder builder = new DressUpRequestBuilder(
                DressUpRequestBuilder.Action.REGISTER, productIds);
        String request = builder.build().toString();

        Request<JSONObject> jsonObjectRequest =
                ApiRequestFactory.create(this, request, callback);
        jsonObjectRequest.setTag(TAG);
        RequestQueueProvider.getInstance(this).getQueue().add(jsonObjectRequest);
    }

    @Override
    public void setItemData(DressItemListModel itemData) {
        this.itemData = itemData;
    }

    @Override
    public DressItemListModel getItemData() {
        return itemData;
    }

    @Override
    public void restoreItems(ApiCallback.Callback callback) {
        // RESTORE is built without product ids, unlike the REGISTER and DELETE requests.
        DressUpRequestBuilder builder = new DressUpRequestBuilder(
                DressUpRequestBuilder.Action.RESTORE);

        String request = builder.build().toString();

        Request<JSONObject> jsonObjectRequest =
                ApiRequestFactory.create(this, request, callback);
        jsonObjectRequest.setTag(TAG);
        RequestQueueProvider.getInstance(this).getQueue().add(jsonObjectRequest);
    }

    @Override
    public void fetchItemsByProductId(List<String> productIds, ApiCallback.Callback callback) {
            ProductIdRequestBuilder builder = new ProductIdRequestBuilder(
                    ProductIdRequestBuilder.Type.PRODUCTID);
            // loadAllIds passes every id stored in the database here, so the request covers all
            // saved resources in one call.
            builder.setProductIds(productIds);

            String request = builder.build().toString();
            final Request<JSONObject> jsonObjectRequest =
                    ApiRequestFactory.create(this, request, callback);
            jsonObjectRequest.setTag(TAG);
            RequestQueueProvider.getInstance(this).getQueue().add(jsonObjectRequest);
    }
}
