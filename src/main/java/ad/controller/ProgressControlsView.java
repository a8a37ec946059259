/*
 * Builds a horizontal playback bar for an ad, on a rounded background: optional left buttons,
 * elapsed time, a seek bar from 0 to 100, total duration and optional right buttons. Times are
 * read from the presenter's session once, when the view is built, and sizes come from screen
 * width, orientation and icon size. Play/pause and mute buttons get their bitmaps from
 * getButtonBitmap, based on presenter state, and act on the presenter or its controller when
 * tapped. Seek bar touches are collected by an inner listener and handed to the seek listener when
 * the drag ends.
 */
package ad.controller;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ads.model.DeviceInfoProvider;
import controls.ControlsConfig;
import controls.ControlsLayout;
import controls.LeftButton;
import controls.RightButton;
import util.Tuple;
import widgets.ButtonIcons;

import java.util.ArrayList;

public final class ProgressControlsView extends FrameLayout {
    public final AdPresenter presenter;
    public final Context context;
    /**
     * Total ad duration in ms, read once at construction; the seek bar position is scaled against
     * it.
     */
    public final int duration;
    /**
     * Shows elapsed time. The duration label is a local view and is not kept.
     */
    public final TextView positionText;
    public final SeekBar seekBar;
    /**
     * Set when a user drag moves the bar while seeking is enabled; cleared when the drag ends.
     */
    public boolean userSeeking;
    /**
     * Bar width and height ratios. Height ratios are relative to the bar width, and the
     * constructor rewrites the one for the current orientation to fit the measured height.
     */
    public final ControlsLayout layoutRatios;
    /**
     * Pairs of each configured button value with the ImageView built for it, in the order they
     * were added.
     */
    public final ArrayList buttons;
    /**
     * Chosen once by icon size; getButtonBitmap picks among these.
     */
    public final Bitmap pauseBitmap;
    public final Bitmap playBitmap;
    public final Bitmap replayBitmap;
    public final Bitmap soundOnBitmap;
    public final Bitmap soundOffBitmap;

    /**
     * Declares no methods; the listener passed in is cast to ControlsPanel.SeekBarHandler when a
     * drag ends.
     */
    public interface SeekListener {
    }

    public ProgressControlsView(Context context, AdPresenter adPresenter, DeviceInfoProvider deviceInfoProvider, ControlsConfig config, SeekListener seekListener) {
        super(context);
        this.buttons = new ArrayList<>();
        this.context = context;
        this.presenter = adPresenter;
        this.duration = adPresenter.session.getAdDuration();
        int adState = adPresenter.session.getAdState();
        // Large icons all come from ButtonIcons; otherwise play and pause are decoded from
        // platform drawables and the rest come from ButtonIcons.
        if (config.largeIcons) {
            this.pauseBitmap = ButtonIcons.largePause;
            this.playBitmap = ButtonIcons.largePlay;
            this.replayBitmap = ButtonIcons.largeReplay;
            this.soundOnBitmap = ButtonIcons.largeSoundOn;
            this.soundOffBitmap = ButtonIcons.largeSoundOff;
        } else {
            this.pauseBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_media_pause);
            this.playBitmap = BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_media_play);
            this.replayBitmap = ButtonIcons.replay;
            this.soundOnBitmap = ButtonIcons.soundOn;
            this.soundOffBitmap = ButtonIcons.soundOff;
        }
        this.seekBar = new SeekBar(context);
        this.seekBar.setMax(100);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The last progress set by the user during a drag while seeking is enabled.
            private int realSeekValue;

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    // After a user drag the recorded value is used, else the bar's current
                    // progress. The flag is cleared before the callback, which also learns whether
                    // a user drag happened. A cast or callback failure is reported.
                    int value = ProgressControlsView.this.userSeeking ? this.realSeekValue : seekBar.getProgress();
                    boolean wasSeeking = ProgressControlsView.this.userSeeking;
                    ProgressControlsView.this.userSeeking = false;
                    ((ControlsPanel.SeekBarHandler) seekListener).onSeek(seekBar, value, wasSeeking);
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                try {
                    // Any running animation on the whole bar is stopped when a drag starts; its
                    // listener is cleared before the cancel.
                    Animation animation = ProgressControlsView.this.getAnimation();
                    if (animation != null) {
                        animation.setAnimationListener(null);
                        animation.cancel();
                    }
                    ProgressControlsView.this.clearAnimation();
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                }
            }

            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // With seeking disabled, user moves are not recorded, so ending the drag
                    // reports the bar's own progress with false.
                    if (config.seekEnabled && fromUser) {
                        ProgressControlsView.this.userSeeking = true;
                        this.realSeekValue = progress;
                    }
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                }
            }
        });
        // The session position is scaled to 0-100 with integer math: 15000 of 30000 ms gives 50. A
        // duration of zero throws ArithmeticException.
        this.seekBar.setProgress((this.seekBar.getMax() * adState) / this.duration);
        this.layoutRatios = new ControlsLayout();
        // The bar defaults to 90% of the screen width in both orientations, and its height is that
        // bar width times 0.111 in portrait or 0.0625 in landscape.
        this.layoutRatios.portraitWidth = Double.valueOf(0.9d);
        this.layoutRatios.portraitHeight = Double.valueOf(0.111d);
        this.layoutRatios.landscapeWidth = Double.valueOf(0.9d);
        this.layoutRatios.landscapeHeight = Double.valueOf(0.0625d);
        int orientation = deviceInfoProvider.getOrientation();
        int screenWidth = deviceInfoProvider.getScreenWidth();
        deviceInfoProvider.getScreenHeight();
        // 48dp icons get an extra ninth of room around them
        int iconSize = (config.largeIcons.booleanValue() ? (int) TypedValue.applyDimension(1, 48.0f, deviceInfoProvider.context.getResources().getDisplayMetrics()) : 0) * 10 / 9;
        // Height is the largest of the progress drawable's minimum height, the ratio-based height
        // and the icon size. With a 1080 px screen in portrait that is (int)(972 * 0.111) = 107,
        // and button cells are max(972 / 10, icon size) = 97. Large icons are 48 dp plus a ninth,
        // so 96 px at density 2 becomes 106.
        int minimumHeight = this.seekBar.getProgressDrawable().getMinimumHeight();
        int max = Math.max(Math.max(minimumHeight, (int) (this.layoutRatios.portraitWidth.doubleValue() * screenWidth * this.layoutRatios.portraitHeight.doubleValue())), iconSize);
        int max2 = Math.max(((int) (screenWidth * this.layoutRatios.portraitWidth.doubleValue())) / 10, iconSize);
        // Orientation 1 uses the portrait ratios and any other value the landscape ratios, both
        // against screen width. The chosen height ratio is then rewritten as actual height over
        // bar width, for example 107 / 972.
        if (orientation == 1) {
            this.layoutRatios.portraitHeight = Double.valueOf(max / (screenWidth * this.layoutRatios.portraitWidth.doubleValue()));
        } else {
            max = Math.max(Math.max(minimumHeight, (int) (this.layoutRatios.landscapeWidth.doubleValue() * screenWidth * this.layoutRatios.landscapeHeight.doubleValue())), iconSize);
            max2 = Math.max(((int) (screenWidth * this.layoutRatios.landscapeWidth.doubleValue())) / 10, iconSize);
            this.layoutRatios.landscapeHeight = Double.valueOf(max / (screenWidth * this.layoutRatios.landscapeWidth.doubleValue()));
        }
        this.positionText = new TextView(context);
        this.positionText.setText(formatTime(adState));
        // -1 is opaque white, and gravity 17 centres the text.
        this.positionText.setTextColor(-1);
        this.positionText.setGravity(17);
        this.positionText.setSingleLine(true);
        TextView textView = new TextView(context);
        textView.setText(formatTime(this.duration));
        textView.setTextColor(-1);
        textView.setGravity(17);
        textView.setSingleLine(true);
        LinearLayout linearLayout = null;
        // Left buttons keep configuration order. Ordinal 0 makes a play/pause button and ordinal 1
        // a mute button; other values, or a null bitmap, add nothing.
        if (config.leftButtons != null && config.leftButtons.size() > 0) {
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(0);
            linearLayout2.setGravity(16);
            for (int i3 = 0; i3 < config.leftButtons.size(); i3++) {
                LeftButton leftButton = (LeftButton) config.leftButtons.get(i3);
                int ordinal = leftButton.ordinal();
                ImageView imageView = ordinal != 0 ? ordinal != 1 ? null : createMuteButton() : createPlayPauseButton();
                if (imageView != null) {
                    this.buttons.add(new Tuple(leftButton, imageView));
                    // Each button takes nine tenths of the cell, with a twentieth as margin on
                    // every side, so a 97 px cell gives 87 px buttons with 4 px margins.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((max2 * 9) / 10, (max2 * 9) / 10);
                    layoutParams.setMargins(max2 / 20, max2 / 20, max2 / 20, max2 / 20);
                    linearLayout2.addView(imageView, layoutParams);
                }
            }
            linearLayout = linearLayout2;
        }
        int intrinsicHeight = this.seekBar.getThumb().getIntrinsicHeight();
        LinearLayout linearLayout3 = null;
        if (config.rightButtons != null && config.rightButtons.size() > 0) {
            LinearLayout linearLayout4 = new LinearLayout(this.context);
            linearLayout4.setOrientation(0);
            linearLayout4.setGravity(16);
            // Right buttons are walked from last to first, so both the row and the buttons list
            // hold them in reverse configuration order.
            for (int size = config.rightButtons.size() - 1; size >= 0; size--) {
                RightButton rightButton = (RightButton) config.rightButtons.get(size);
                int ordinal2 = rightButton.ordinal();
                ImageView imageView2 = ordinal2 != 0 ? ordinal2 != 1 ? null : createMuteButton() : createPlayPauseButton();
                if (imageView2 != null) {
                    this.buttons.add(new Tuple(rightButton, imageView2));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((max2 * 9) / 10, (max2 * 9) / 10);
                    layoutParams2.setMargins(max2 / 20, max2 / 20, max2 / 20, max2 / 20);
                    linearLayout4.addView(imageView2, layoutParams2);
                }
            }
            linearLayout3 = linearLayout4;
        }
        LinearLayout linearLayout5 = new LinearLayout(context);
        linearLayout5.setOrientation(0);
        linearLayout5.setGravity(17);
        if (linearLayout != null) {
            linearLayout5.addView(linearLayout, new LinearLayout.LayoutParams(-2, -2));
        }
        // The time labels share the computed height, while the seek bar, as tall as its thumb,
        // takes all remaining width through weight 1.
        linearLayout5.addView(this.positionText, new LinearLayout.LayoutParams(-2, max));
        linearLayout5.addView(this.seekBar, new LinearLayout.LayoutParams(-1, intrinsicHeight, 1.0f));
        linearLayout5.addView(textView, new LinearLayout.LayoutParams(-2, max));
        if (linearLayout3 != null) {
            linearLayout5.addView(linearLayout3, new LinearLayout.LayoutParams(-2, -2));
        }
        addView(linearLayout5, new FrameLayout.LayoutParams(-1, -1, 17));
        // The configured color fills a background with 5 px rounded corners.
        int backgroundColor = AdViewUtils.resolveColor(config.backgroundColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(5.0f);
        setBackground(gradientDrawable);
    }

    @Nullable
    public final Bitmap getButtonBitmap(Object button) {
        Bitmap bitmap;
        Bitmap bitmap2;
        if (this.presenter.isReplayable()) {
            bitmap = this.replayBitmap;
        } else if (this.presenter.session.isPlaying()) {
            bitmap = this.pauseBitmap;
        } else {
            bitmap = this.playBitmap;
        }
        if (this.presenter.controller.isSoundOn()) {
            bitmap2 = this.soundOnBitmap;
        } else {
            bitmap2 = this.soundOffBitmap;
        }
        if (button instanceof LeftButton) {
            int ordinal = ((LeftButton) button).ordinal();
            if (ordinal == 0) {
                return bitmap;
            }
            if (ordinal == 1) {
                return bitmap2;
            }
        }
        if (button instanceof RightButton) {
            int ordinal = ((RightButton) button).ordinal();
            if (ordinal == 0) {
                return bitmap;
            }
            if (ordinal == 1) {
                return bitmap2;
            }
        }
        return null;
    }

    @Nullable
    public final ImageView createPlayPauseButton() {
        // A null bitmap means no button is made, and the constructor skips it.
        Bitmap bitmap = getButtonBitmap(LeftButton.PAUSE_RESUME);
        if (bitmap == null) {
            return null;
        }
        ImageView imageView = new ImageView(this.context);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // A tap replays when replay is possible and otherwise toggles pause on the
                    // controller; errors are reported, not thrown.
                    if (ProgressControlsView.this.presenter.isReplayable()) {
                        ProgressControlsView.this.presenter.replay();
                    } else {
                        ProgressControlsView.this.presenter.controller.togglePause();
                    }
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                }
            }
        });
        return imageView;
    }

    public final String formatTime(int timeMs) {
        // Prints whole minutes and leftover whole seconds, both zero-padded: 125300 ms gives
        // 02:05, and 100 minutes or more print with three digits.
        int minutes = timeMs / 1000 / 60;
        int seconds = (timeMs - minutes * 1000 * 60) / 1000;
        return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
    }

    @Nullable
    public final ImageView createMuteButton() {
        Bitmap bitmap = getButtonBitmap(LeftButton.TOGGLE_SOUND);
        if (bitmap == null) {
            return null;
        }
        ImageView imageView = new ImageView(this.context);
        imageView.setImageBitmap(bitmap);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    AdPresenter adPresenter = ProgressControlsView.this.presenter;
                    // A tap flips the controller's sound state; the bitmap is not changed here.
                    boolean soundOn = !adPresenter.controller.isSoundOn();
                    adPresenter.controller.setSoundOn(soundOn);
                } catch (Throwable th) {
                    ErrorReporter.reportError(th);
                }
            }
        });
        return imageView;
    }
}
