/*
 * Image gallery screen. onCreate reads the photo list, title and starting index from the intent,
 * builds the pager adapter and shows a one-based counter. The page-change listener keeps that
 * counter updated against the total count. onStart also refreshes the adapter.
 */
package com.sysazo.ui.widget;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 画像スライドギャラリーを表示するActivity
 */
public class ImageSlideGalleryActivity extends BaseActivity {

    private ImageSlidePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slide_gallery);

        // The list is required, and its size gives the counter's total.
        ArrayList photoInfoList = (ArrayList) getIntent().getSerializableExtra("info_list");
        adapter = new ImageSlidePagerAdapter(this, photoInfoList);

        TextView title = (TextView) findViewById(R.id.image_gallery_title);
        String titleString = getIntent().getStringExtra("title");
        title.setText(titleString);

        // Zero-based start page, 0 if absent; the counter shows it plus one, so index 2 of 5
        // images reads "3/5".
        int position = getIntent().getIntExtra("first_position", 0);
        final int imageCount = photoInfoList.size();
        final TextView imageNum = (TextView) findViewById(R.id.image_gallery_number);
        imageNum.setText((position + 1) + "/" + imageCount);

        ViewPager viewPager = (ViewPager) findViewById(R.id.image_gallery_viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The listener holds the counter view and the count taken here, so the total does not
        // follow later list changes.
        viewPager.setOnPageChangeListener(new ImageSlidePageChangeListener(this, imageNum, imageCount));
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportActionBar().c();

        if (adapter != null) {
            // Redraws the pages each time the activity becomes visible again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSupportActionBar().b();
    }

    @Override
    protected boolean isFinishRouteNaviMap() {
        return false;
    }
}
