/*
 * Shows four tabs over a ViewPager. onCreate wires a TabHost and the pager to a TabPagerAdapter,
 * registers this activity as its listener, then adds one tab per name. The adapter calls back
 * getItem for a page, which builds a TabPageFragment carrying its position. That fragment then
 * picks a background colour and a label from that position.
 */
package com.sysazo.ui.sample;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.sysazo.local.sysazo.R;
import com.sysazo.ui.common.base.BaseActivity;
import com.sysazo.ui.widget.TabIndicatorView;
import com.sysazo.ui.widget.TabPagerAdapter;

public class SampleFragmentTabPagerActivity extends BaseActivity implements TabPagerAdapter.TabChangeListener{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_activity_tab_pager);

        TabHost tabHost = (TabHost)findViewById(android.R.id.tabhost);
        // setup() must run before any tab is added, because this TabHost was found by id rather
        // than hosted by a TabActivity.
        tabHost.setup();
        ViewPager viewPager = (ViewPager)findViewById(R.id.sample_pager);
        // This activity is passed in two places, and it is also the TabChangeListener that answers
        // getItem.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                this, tabHost, viewPager, this);
        String[] tabNames = {"テスト1", "テスト2", "テスト3", "テスト4"};
        for (int i = 0; i < tabNames.length; i++) {
            TabIndicatorView indicatorView = new TabIndicatorView(this, tabNames[i]);
            // Tags run Tab0 to Tab3 in array order, and each indicator shows the same name that is
            // passed to addTab.
            tabAdapter.addTab(tabHost.newTabSpec("Tab" + i).setIndicator(indicatorView), tabNames[i]);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public Fragment getItem(int position) {
        return SampleFragmentTabPagerActivity.TabPageFragment.newInstance(position);
    }

    public static class TabPageFragment extends Fragment {
        /**
         * The position is kept in the arguments Bundle rather than a field, because the framework
         * restores arguments when it recreates the fragment.
         */
        public static SampleFragmentTabPagerActivity.TabPageFragment newInstance(int position) {
            Bundle args = new Bundle();
            args.putInt("position", position);
            TabPageFragment instance = new TabPageFragment();
            instance.setArguments(args);
            return instance;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int position = getArguments().getInt("position");
            int color;
            String text;
            // Positions 0 to 3 each pick one background colour and show its resource name. Any
            // other value falls back to the position 0 look, so position 2 gives background_gray
            // and position 7 gives background_light.
            switch (position) {
                case 0:
                    color = getResources().getColor(R.color.background_light);
                    text = "R.color.background_light";
                    break;
                case 1:
                    color = getResources().getColor(R.color.background_light_gray);
                    text = "R.color.background_light_gray";
                    break;
                case 2:
                    color = getResources().getColor(R.color.background_gray);
                    text = "R.color.background_gray";
                    break;
                case 3:
                    color = getResources().getColor(R.color.background_dark_gray);
                    text = "R.color.background_dark_gray";
                    break;
                default:
                    color = getResources().getColor(R.color.background_light);
                    text = "R.color.background_light";
                    break;
            }

            RelativeLayout layout = new RelativeLayout(getActivity());
            layout.setBackgroundColor(color);
            layout.setGravity(Gravity.CENTER);
            TextView textView = new TextView(getActivity());
            textView.setText(text);
            // getDimension already returns pixels, so the size is set in pixel units to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
            layout.addView(textView);

            return layout;
        }
    }
}
