/*
 * Renders one row of the weekly box office ranking from a RankingMovieModel: the name, a rank
 * badge, the change since the previous ranking and, for ranks 1 to 3, the opening date and a
 * thumbnail. Child views are looked up once in onFinishInflate, so the row must be inflated from a
 * layout containing those ids before bindModel is called. Each bind sets text and visibility on
 * every view again and cancels the thumbnail request kept in the image view's tag. This way a row
 * bound a second time shows nothing from its earlier model.
 */
package com.sysazo.ui.movie;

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
import com.sysazo.ui.common.model.RankingMovieModel;
import com.sysazo.ui.movie.RankingStyle.Transition;
import com.sysazo.util.DateTimeFormatter;
import com.sysazo.util.ImageCache;

/**
 * 週間興行成績ランキングの画面であるランキングのアイテム一行分のレイアウト.
 */
public class WeeklyMovieRankingItemLayout extends LinearLayout {

    private static final String TAG = WeeklyMovieRankingItemLayout.class.getSimpleName();

    private TextView nameView;
    private TextView openingDateView;
    private TextView rankNumView;
    private TextView transitionView;
    private ImageView thumbnailView;

    public WeeklyMovieRankingItemLayout(Context context) {
        this(context, null);
    }

    public WeeklyMovieRankingItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeeklyMovieRankingItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = (TextView) findViewById(R.id.name_movie_weekly_ranking);
        thumbnailView = (ImageView) findViewById(R.id.thumbnail_movie_weekly_ranking);
        rankNumView = (TextView) findViewById(R.id.ranknum_movie_weekly_ranking);
        transitionView = (TextView) findViewById(R.id.text_transition_movie_weekly_ranking);
        openingDateView = (TextView) findViewById(R.id.opening_date_weekly_ranking);
    }

    public void bindModel(RankingMovieModel model) {
        // A null model returns at once and leaves the row showing whatever it was last bound to.
        if (model == null) {
            return;
        }

        // 映画名
        nameView.setText(model.getName());

        // ランキング数字
        int resource = RankingStyle.getRankBackground(model.getRank());
        rankNumView.setBackgroundResource(resource);
        // The digits appear only on the plain badge background; any other resource from
        // RankingStyle gets empty text.
        if (resource == R.drawable.ranking_ranknum_background) {
            rankNumView.setText(String.valueOf(model.getRank()));
        } else {
            rankNumView.setText("");
        }

        // 前回ランキングからの推移
        Transition transition = calculateTransition(model.getRank(), model.getRankBefore());
        transitionView.setText(transition.getText());
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), transition.getIconRes(), null);
        // Bounds are fixed at 24 by 24 pixels, because setCompoundDrawables draws the drawable
        // with the bounds it already has.
        drawable.setBounds(0, 0, 24, 24);
        transitionView.setCompoundDrawables(drawable, null, null, null);
        transitionView.setTextColor(getContext().getResources().getColor(transition.getColorRes()));

        // 1位〜3位のサムネイル
        if (model.getRank() >= 1 && model.getRank() <= 3) {
            // 公開日
            String openingDate = model.getOpeningDate();
            if (!TextUtils.isEmpty(openingDate)) {
                // The stored date is parsed as yyyyMMdd and then reformatted with JPDateOfWeek
                // before being placed into the label string.
                String displayOpeningDate = DateTimeFormatter
                        .format(DateTimeFormatter.parse(model.getOpeningDate(), DateTimeFormatter.yyyyMMdd),
                                DateTimeFormatter.JPDateOfWeek);
                String autoOpenDateTitle = getResources()
                        .getString(R.string.label_movie_detal_opening_date, displayOpeningDate);
                openingDateView.setText(autoOpenDateTitle);
                openingDateView.setVisibility(VISIBLE);
            } else {
                openingDateView.setVisibility(GONE);
            }

            // サムネイル
            thumbnailView.setVisibility(VISIBLE);
            // The tag holds the image request from the previous bind. Cancelling it keeps a late
            // response for an earlier movie from replacing this row's image.
            Object previousRequest = thumbnailView.getTag();
            if (previousRequest instanceof ImageLoader.ImageContainer) {
                ((ImageLoader.ImageContainer) previousRequest).cancelRequest();
            }
            if (TextUtils.isEmpty(model.getThumbnail())) {
                thumbnailView.setImageDrawable(ResourcesCompat.getDrawable(
                        getResources(), R.drawable.layerlist_movie_no_image, null));
            } else {
                AccountManager manager = AccountManager.getInstance(getContext());
                // Each bind builds a new ImageLoader and ImageCache on the request queue taken
                // from AccountManager.
                ImageLoader imageLoader
                        = new ImageLoader(manager.getRequestQueue(), new ImageCache());
                // The view shows search_loading while the image loads and the no-image drawable if
                // the load fails.
                ImageLoader.ImageListener listener = ImageLoader.getImageListener(thumbnailView,
                        R.drawable.search_loading, R.drawable.layerlist_movie_no_image);
                ImageLoader.ImageContainer requestInstance = imageLoader.get(model.getThumbnail(), listener);
                // Stored so that the next bind of this row can cancel it.
                thumbnailView.setTag(requestInstance);
            }
        } else {
            thumbnailView.setVisibility(GONE);
            openingDateView.setVisibility(GONE);
        }
    }

    /**
     * 前回順位からの推移 (NEW, STAY, UP, DOWN) を求める.
     */
    private Transition calculateTransition(int curRank, String preRankStr) {
        Transition result;

        // "NEW" is matched first, exactly and case-sensitively.
        if (preRankStr.equals("NEW")) {
            result = Transition.of("NEW");

        } else if (TextUtils.isEmpty(preRankStr) || !TextUtils.isDigitsOnly(preRankStr)) {
            // An empty or non-numeric previous rank, such as "-", is treated as no change.
            result = Transition.of("STAY");

        } else {
            int preRank = Integer.parseInt(preRankStr);
            // A smaller rank number is better: current 2 against previous 5 gives -3, UP; current
            // 7 against previous 4 gives 3, DOWN; equal ranks give 0, STAY.
            int diff = curRank - preRank;
            if (diff < 0) {
                result = Transition.of("UP");

            } else if (diff > 0) {
                result = Transition.of("DOWN");

            } else {
                result = Transition.of("STAY");
            }
        }

        return result;
    }

}
