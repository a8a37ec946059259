/*
 * Management screen for dress-up items. On a fresh start it places DressManagementFragment as the
 * whole content; on recreation it restores the item list saved in the bundle. It implements the
 * host interface: it holds the list, reports whether the list has entries, reads product ids from
 * the user database and requests their details from the API. Every request is tagged, so onStop
 * cancels any that are still pending.
 */
package com.sysazo.ui.syvinex.management;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;

import com.sysazo.common.database.task.DatabaseOpener;
import com.sysazo.database.helper.UserDataDbHelper;
import com.sysazo.net.AccountManager;
import com.sysazo.net.ApiRequest;
import com.sysazo.net.api.url.DressItemUrlBuilder;
import com.sysazo.response.listener.ItemResponses;
import com.sysazo.ui.common.activity.BaseActivity;
import com.sysazo.ui.syvinex.model.DressItemListModel;

import java.util.List;

/**
 *
 * 着せ替え管理画面のActivity
 *
 */
public class SyviNexManagementActivity extends BaseActivity implements DressItemListHost {

    /**
     * 着せ替えリスト
     */
    private DressItemListModel mItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            final DressManagementFragment fragment = DressManagementFragment.newInstance();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, fragment);
            transaction.commit();
        } else {
            // The result is null when no list had been set before the state was saved.
            mItems = (DressItemListModel) savedInstanceState.getSerializable("BUNDLE_KEY_SYVINEX_ITEM_LIST");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mItems != null) {
            outState.putSerializable("BUNDLE_KEY_SYVINEX_ITEM_LIST", mItems);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels every request tagged in requestItems, so responses do not arrive after the
        // screen stops.
        AccountManager.getInstance(this).getRequestQueue().cancelAll("request_tag_management");
    }

    @Override
    public void setItems(DressItemListModel items) {
        mItems = items;
    }

    @Override
    public DressItemListModel getItems() {
        return mItems;
    }

    @Override
    public boolean hasItems() {
        // Returns false for a null model, a null list or an empty list.
        return mItems != null && mItems.items != null && mItems.items.size() > 0;
    }

    @Override
    public void loadItemsFromDb(final ItemResponses.Listener listener) {
        final DatabaseOpener opener = new DatabaseOpener(new UserDataDbHelper(this));
        // The query runs on the calling thread and returns the ids that LoadItemsCallback
        // collects, before the request is queued.
        final List<String> productIds = opener.query(new LoadItemsCallback(this));
        requestItems(productIds, listener);
    }

    @Override
    public void requestItems(List<String> productIds, ItemResponses.Listener listener) {
        // The ids are carried in a PRODUCTID url, and the listener receives the response.
        final DressItemUrlBuilder urlBuilder = new DressItemUrlBuilder(DressItemUrlBuilder.Type.PRODUCTID);
        urlBuilder.setProductIds(productIds);
        final ApiRequest request = ApiRequest.create(this, urlBuilder.build().toString(), listener);
        request.setTag("request_tag_management");
        AccountManager.getInstance(this).getRequestQueue().add(request);
    }
}
