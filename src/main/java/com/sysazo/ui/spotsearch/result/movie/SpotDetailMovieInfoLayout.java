/*
 * Displays one movie's details inside a spot detail screen: the title, an optional opening date
 * and screen time, a thumbnail and a grid of showing times. Child views are looked up once in
 * onFinishInflate, so the layout must be inflated from XML before bindMovie is called.
 * setProgressVisible and showError switch the loading and error views, and bindMovie reveals the
 * movie section and divider once data is bound.
 */
package com.sysazo.ui.spotsearch.result.movie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sysazo.local.sysazo.R;
import com.sysazo.net.AccountManager;
import com.sysazo.ui.common.model.MovieDetailModel;
import com.sysazo.util.BitmapCache;
import com.sysazo.util.DateTimeFormatter;

import java.util.List;

/**
 * スポット詳細画面で映画情報を表示するレイアウト。
 */
public class SpotDetailMovieInfoLayout extends LinearLayout {

    private static final String TAG = SpotDetailMovieInfoLayout.class.getSimpleName();

    /**
     * The context given to the constructor, later passed to TimetableAdapter.
     */
    private Context context;

    private TextView titleView;
    private TextView screenTimeView;
    private TextView openingDateView;
    private ImageView thumbnailView;
    private VariableHeightGridView scheduleGrid;

    public SpotDetailMovieInfoLayout(Context context) {
        this(context, null);
    }

    public SpotDetailMovieInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpotDetailMovieInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Caches the child views so bindMovie does not search the tree on each call; until this runs
     * every cached view field is null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = ((TextView) findViewById(R.id.movie_title_spot_detail));
        screenTimeView = ((TextView) findViewById(R.id.movie_screen_time_spot_detail));
        openingDateView = ((TextView) findViewById(R.id.movie_opening_date_spot_detail));
        thumbnailView = ((ImageView) findViewById(R.id.movie_thumbnail_spot_detail));
        scheduleGrid = ((VariableHeightGridView) findViewById(R.id.table_time_schedule_spot_detail));
    }

    /**
     * プログレスバーを表示、非表示を切り替えます。
     *
     * @param isVisible true:表示、false:非表示
     */
    public void setProgressVisible(boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.progress_bar_spot_detail).setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
            // loading ends.
            findViewById(R.id.progress_bar_spot_detail).setVisibility(INVISIBLE);
        }
    }

    /**
     * エラーを表示します。
     */
    public void showError() {
        // Only ever makes the message visible; nothing in this class hides it again.
        findViewById(R.id.error_msg_spot_detail).setVisibility(VISIBLE);
    }

    /**
     * 映画の詳細情報をバインドします。
     *
     * @param model     映画モデル
     * @param schedules 上映スケジュール
     */
    public void bindMovie(MovieDetailModel model, List<String> schedules) {
        MovieDetailModel movie = model;
        titleView.setText(movie.getTitle().getName());

        // 公開日
        if (!TextUtils.isEmpty(movie.getOpeningDate())) {
            // The opening date is parsed with the yyyyMMdd pattern and written back with the
            // JPDateOfWeek pattern, then put into the label resource as its format argument.
            String openingDate = DateTimeFormatter.format(DateTimeFormatter.parse(
                    movie.getOpeningDate(), DateTimeFormatter.yyyyMMdd), DateTimeFormatter.JPDateOfWeek);
            String openingDateString = getResources().getString(R.string.label_movie_detal_opening_date, openingDate);
            openingDateView.setText(openingDateString);
            openingDateView.setVisibility(VISIBLE);
        } else {
            openingDateView.setVisibility(GONE);
        }

        // 上映時間
        if (movie.getScreenTime() > 0) {
            String screenTimeString = getResources().getString(R.string.text_movie_detail_screentime, movie.getScreenTime());
            screenTimeView.setText(screenTimeString);
            screenTimeView.setVisibility(VISIBLE);
        } else {
            screenTimeView.setVisibility(GONE);
        }

        // サムネイル
        if (TextUtils.isEmpty(movie.getThumbnail())) {
            Drawable noDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.layerlist_movie_no_image, null);
            thumbnailView.setImageDrawable(noDrawable);
        } else {
            // A new ImageLoader with a new BitmapCache is made on each bind, using the request
            // queue from AccountManager.
            ImageLoader imageLoader = new ImageLoader(AccountManager.getInstance(getContext()).getRequestQueue(),
                    new BitmapCache());
            // The listener shows search_loading while the image loads and the no-image drawable if
            // loading fails.
            ImageLoader.ImageListener options =
                    ImageLoader.getImageListener(thumbnailView, R.drawable.search_loading, R.drawable.layerlist_movie_no_image);
            // The ImageContainer returned by get is kept as the view's tag, which ties the pending
            // request to this view.
            thumbnailView.setTag(imageLoader.get(movie.getThumbnail(), options));
        }

        // 上映スケジュール
        if (schedules != null && !schedules.isEmpty()) {
            TimetableAdapter adapter = new TimetableAdapter(context, R.layout.item_timetable_screen, schedules);
            scheduleGrid.setAdapter(adapter);
            findViewById(R.id.msg_no_schedule_spot_detail).setVisibility(GONE);
            scheduleGrid.setVisibility(VISIBLE);
        } else {
            findViewById(R.id.msg_no_schedule_spot_detail).setVisibility(VISIBLE);
            scheduleGrid.setVisibility(GONE);
        }

        // The movie section and divider are revealed only after all fields are bound, so a partly
        // filled section is never shown.
        findViewById(R.id.movie_info_spot_detail).setVisibility(VISIBLE);
        findViewById(R.id.divider_spot_detail).setVisibility(VISIBLE);
    }

}
