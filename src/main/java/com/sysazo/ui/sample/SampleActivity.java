/*
 * Shows the sample menu screen: after inflating sample_activity, it looks up each sample button by
 * id and attaches that button's own click listener, passing this activity as both constructor
 * arguments. Adding a sample means adding a button to the layout and a matching lookup and
 * listener here.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;
import android.widget.Button;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;

/**
 * 各種サンプル名を表示して画面遷移する画面<br>
 * サンプル種類を追加する場合はソースを編集する（可能な限り見やすい形に保ってください）
 */
public class SampleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面表示
        setContentView(R.layout.sample_activity);

        // ボタン
        // ※追加した場合、ここで表示するボタンとそのリスナーを実装するようにする
        final Button textButton = (Button) findViewById(R.id.sample_text);
        // The lookup and cast assume the id exists in sample_activity; a missing id gives null and
        // then a NullPointerException on setOnClickListener.
        textButton.setOnClickListener(new TextSampleClickListener(this, this));

        final Button buttonsButton = (Button) findViewById(R.id.sample_buttons);
        buttonsButton.setOnClickListener(new ButtonsSampleClickListener(this, this));

        final Button cardButton = (Button) findViewById(R.id.sample_simple_card_list_grid);
        cardButton.setOnClickListener(new CardSampleClickListener(this, this));

        final Button fragmentTabPagerButton = (Button) findViewById(R.id.sample_fragment_tab_pager);
        fragmentTabPagerButton.setOnClickListener(new TabPagerSampleClickListener(this, this));

        final Button simpleAlertButton = (Button) findViewById(R.id.sample_simple_alert);
        simpleAlertButton.setOnClickListener(new AlertSampleClickListener(this, this));

        final Button syviNexButton = (Button) findViewById(R.id.sample_syvinex_demo);
        syviNexButton.setOnClickListener(new SyviNexSampleClickListener(this, this));

    }
}
