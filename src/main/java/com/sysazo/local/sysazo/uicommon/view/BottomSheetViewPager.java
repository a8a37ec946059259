package com.sysazo.local.sysazo.uicommon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that holds the pages of a map screen's bottom sheet (the sheet pager of the map parts
 * operation layout). The fragment sets its adapter; paging is the served ViewPager's.
 */
public class BottomSheetViewPager extends ViewPager {

    public BottomSheetViewPager(Context context) {
        super(context);
    }

    public BottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
