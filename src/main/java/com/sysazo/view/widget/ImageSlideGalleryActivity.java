/*
 * Full-screen gallery that pages through a list of SpotImageModel images with a ViewPager, showing
 * a title and an "n/total" counter. Callers build the launching Intent with createIntent or
 * createIntentAtPosition, which store the title, the list and the starting index under fixed keys.
 * onCreate reads them back under the same keys, so the key strings in both places must stay
 * matched.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sysazo.domain.model.SpotImageModel;
import com.sysazo.local.sysazo.R;

import app.core.view.base.activity.BaseActivity;

import java.util.ArrayList;

public class ImageSlideGalleryActivity extends BaseActivity {

    private ImageSlideAdapter adapter;

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }

    /**
     * Starts the gallery at the first image, index 0.
     */
    public static Intent createIntent(final Context context, final String title, final ArrayList<SpotImageModel> info) {
        return createIntentAtPosition(context, title, info, 0);
    }

    /**
     * 画像リストを設定したIntentを生成する.<br />
     *
     * @param context  コンテキスト
     * @param title    タイトル
     * @param info     画像リスト
     * @param position 最初に表示する画像の位置
     */
    public static Intent createIntentAtPosition(final Context context, final String title, final ArrayList<SpotImageModel> info, final int position) {
        final Intent intent = new Intent(context, ImageSlideGalleryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("info_list", info);
        intent.putExtra("first_position", position);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_slide_gallery);

        // The list travels as a Serializable extra, hence the unchecked cast; its size fixes the
        // counter's total.
        @SuppressWarnings("unchecked")
        ArrayList<SpotImageModel> infoList = (ArrayList<SpotImageModel>) getIntent().getSerializableExtra("info_list");
        adapter = new ImageSlideAdapter(this, infoList);

        final String title = getIntent().getStringExtra("title");
        final TextView titleTextView = (TextView)findViewById(R.id.image_gallery_title);
        titleTextView.setText(title);

        // Defaults to 0 when the extra is absent.
        final int position = getIntent().getIntExtra("first_position", 0);

        final int count = infoList.size();
        final TextView numberTextView = (TextView)findViewById(R.id.image_gallery_number);
        // The counter is 1-based: starting at position 2 of 5 images shows "3/5".
        numberTextView.setText((position + 1) + "/" + count);

        final ViewPager viewPager = (ViewPager)findViewById(R.id.image_gallery_viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps the counter in step with paging, in the same 1-based format.
                numberTextView.setText((pos + 1) + "/" + count);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(adapter != null){
            // Refreshes the pages each time the activity becomes visible again.
            adapter.notifyDataSetChanged();
        }
    }

}
