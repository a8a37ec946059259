/*
 * Fills two card widgets on one screen. After inflating sample_activity_card_list, onCreate builds
 * a fixed list of six SimpleCardData items for the grid and four CardListItem items for the list.
 * Each list is handed to its view through setData. Both setup methods only read views from the
 * layout, so they must run after setContentView.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.widget.CardListItem;
import com.sysazo.ui.widget.CardListView;
import com.sysazo.ui.widget.SimpleCardData;
import com.sysazo.ui.widget.SimpleCardGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * SimpleCardGridView/CardListViewのサンプル用Activity.<br>
 */
public class SampleSimpleCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面表示
        setContentView(R.layout.sample_activity_card_list);

        //SimpleCardGridViewのサンプル
        setupGridCards();

        //CardListViewのサンプル
        setupListCards();

    }
    /**
     * grid上のカードの表示セットを行う.<br>
     *
     * SimpleCardGridViewのサンプル
     */
    private void setupGridCards() {
        SimpleCardGridView gridView = (SimpleCardGridView) findViewById(R.id.sample_card_grid);
        List<SimpleCardData> data = new ArrayList<SimpleCardData>();
        // Each card pairs a label with a drawable resource, and the third argument is null for
        // every card here.
        data.add(new SimpleCardData("テスト1", R.drawable.aroundicon_gourmet, null));
        data.add(new SimpleCardData("テスト2", R.drawable.aroundicon_hotel, null));
        data.add(new SimpleCardData("テスト3", R.drawable.aroundicon_cafe, null));
        data.add(new SimpleCardData("テスト4", R.drawable.aroundicon_conveni, null));
        data.add(new SimpleCardData("テスト5", R.drawable.aroundicon_parking, null));
        data.add(new SimpleCardData("テスト6", R.drawable.aroundicon_other, null));

        gridView.setData(data);
    }

    /**
     * cardList上のカードの表示セットを行う.<br>
     *
     * CardListViewのサンプル
     */
    private void setupListCards() {
        CardListView listView = (CardListView) findViewById(R.id.sample_card_list);
        List<CardListItem> data = new ArrayList<CardListItem>();
        data.add(new CardListItem("テスト1", R.drawable.ic_around, null));
        data.add(new CardListItem("テスト2", R.drawable.ic_around, null));
        // The last two items pass -1 where the first two pass a drawable resource id.
        data.add(new CardListItem("テスト3", -1, null));
        data.add(new CardListItem("テスト4", -1, null));

        listView.setData(data);
    }
}
