/*
 * A ScrollView-based bottom sheet holding a transparent view, a header frame and a body frame
 * inflated from a layout resource, where scrollY 0 is the BOTTOM position and larger values reach
 * MIDDLE and TOP. onLayout derives the three scroll offsets from the transparent view's height,
 * this view's height and middlePosition, then jumps to the offset of the current SlidePosition.
 * Touches at or above the transparent view's bottom edge are declined. Drags on the sheet record
 * their direction, and on release settleAtNearestPosition picks a position, which setPosition
 * reports to listeners and animates to. onScrollChanged separately reports ScrollZone entries.
 */
package com.sysazo.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sysazo.local.sysazo.NaviStyleable;
import com.sysazo.local.sysazo.R;

/**
 * 上下にスライド可能なボトムシートを構成するためのレイアウト.<br />
 * <p/>
 * このレイアウトには以下のようなルールが存在する.
 * <p/>
 * * このレイアウトの全面には透明なViewが張り付く<br />
 * * ヘッダ用と本体用のViewをそれぞれ持つ<br />
 * * このレイアウトはScrollViewを継承した独自のViewである<br />
 */
public class SlideUpLayout extends ScrollView {

    /** ViewのScroll位置. */
    public static enum SlidePosition {
        /** 最上部. */
        TOP,
        /** 真ん中. */
        MIDDLE,
        /** 最下部. */
        BOTTOM,
        /** どれでもない. */
        NONE
    }

    /** ViewのScroll動作 */
    private enum SlideDirection {
        /** 上スライド */
        UP,
        /** 下スライド */
        DOWN,
        /** 指定なし */
        NONE
    }

    /** ViewがScrollされた際の位置検出用 */
    public static enum ScrollZone {
        /** RawScroll値がtopPositionより大きい */
        TOP_OVER,
        /** RawScroll値が最下部より大きくtopPosition以下 */
        MIDDLE,
        /** RawScroll値が0 */
        BOTTOM
    }

    /**
     * Reused buffer for getLocationOnScreen, filled on every dispatched event instead of
     * allocating a new array.
     */
    private final int[] location = new int[2];

    /**
     * Recomputed for every event in dispatchTouchEvent before onInterceptTouchEvent and
     * onTouchEvent read it, so one gesture can switch between true and false as the finger crosses
     * the transparent view's bottom edge.
     */
    private boolean touchInPanel = false;
    /**
     * Set only by a MOVE on the sheet; it lets a drag that crosses into the transparent area still
     * settle there.
     */
    private boolean dragging = false;
    /**
     * Direction of the latest MOVE on the sheet; settleAtNearestPosition uses it outside the snap
     * bands.
     */
    private SlideDirection direction = SlideDirection.NONE;
    private float lastTouchY = 0;
    /**
     * Previous scrollY for zone detection in onScrollChanged; -1 until the first onLayout or
     * setPositionImmediate.
     */
    private int lastScrollY = -1;

    /**
     * Scroll targets for each SlidePosition, recomputed in every onLayout, which always sets
     * bottomOffset to 0.
     */
    private int topOffset = 0;
    private int middleOffset = 0;
    private int bottomOffset = 0;
    private SlidePosition position = SlidePosition.BOTTOM;

    /**
     * Pixels taken off the height spec given to the transparent view in onMeasure; setOffsetY
     * accepts only values of 0 or more.
     */
    private int verticalOffset = 0;
    /**
     * Width of the band around each position in which settleAtNearestPosition snaps regardless of
     * direction; 0 turns the bands off.
     */
    private int snapPixel = 0;
    private float middlePosition = 0;

    private final ScalableFrameLayout transparentView;
    private final ViewGroup headerFrame;
    private final ScalableFrameLayout bodyFrame;

    /**
     * slideListener gets all three callbacks. innerSlideListener, settable only from this package,
     * gets onOutsideTouch and onPositionStateChanged but not onPositionSnapped.
     */
    private SlideListener slideListener = null;
    private SlideListener innerSlideListener = null;
    private SlidePositionChangeListener positionChangeListener = null;

    /**
     * コンストラクタ.
     *
     * @param context {@link android.content.Context}
     * @param attrs {@link android.util.AttributeSet}
     */
    public SlideUpLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.widget_slideup_layout, this);

        transparentView = (ScalableFrameLayout) findViewById(R.id.widget_slideup_transparent_view);
        headerFrame = (ViewGroup) findViewById(R.id.widget_slideup_header_frame_view);
        bodyFrame = (ScalableFrameLayout) findViewById(R.id.widget_slideup_body_frame_view);

        // gestureListener is an instance field, initialised before this constructor body runs, so
        // it already exists here.
        final GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);
        headerFrame.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // The detector's result is inverted: an event it handles, such as the single tap
                // that toggles the position, is left unconsumed by this listener, and every other
                // event is consumed.
                return !gestureDetector.onTouchEvent(event);
            }
        });

        // Runs after the frame lookups because the header and body layouts named in the attributes
        // are inflated into those frames; a setPosition from here only records the position, since
        // the offsets are still 0.
        applyAttributes(context, attrs, 0);
        setVerticalScrollBarEnabled(false);
    }

    /**
     * 指定された{@link SlidePosition}に対応するScroll位置を求める.<br />
     *
     * @param position 指定されるList展開位置
     * @return 該当する{@link #topOffset}・{@link #bottomOffset}・{@link #middleOffset}の値
     */
    private int offsetFor(final SlidePosition position) {
        if (position == SlidePosition.BOTTOM) {
            return bottomOffset;
        } else if (position == SlidePosition.MIDDLE) {
            return middleOffset;
        } else if (position == SlidePosition.TOP) {
            return topOffset;
        }
        // NONE and null both end up here, so they scroll to the BOTTOM offset.
        return bottomOffset;
    }

    /**
     * AttributeSetから設定された属性を読み込む.<br />
     *
     * @param context      {@link android.content.Context}
     * @param attrs        {@link android.util.AttributeSet}
     * @param defStyleAttr スタイル
     */
    private void applyAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        final TypedArray a = context.obtainStyledAttributes(attrs, NaviStyleable.SlideUpLayout, defStyleAttr, 0);
        try {
            // Attribute index 4 picks the start position: 0 is BOTTOM, 1 is MIDDLE, 2 is TOP; -1
            // when absent, or any other value, keeps the BOTTOM default.
            final int scrollPositionIndex = a.getInt(4, -1);
            if (scrollPositionIndex == 0) {
                this.setPosition(SlidePosition.BOTTOM);
            } else if (scrollPositionIndex == 1) {
                this.setPosition(SlidePosition.MIDDLE);
            } else if (scrollPositionIndex == 2) {
                this.setPosition(SlidePosition.TOP);
            }

            // A resource id of 0 means the attribute is absent; the frame then stays empty until
            // setHeaderView or setBodyView.
            final int headLayoutId = a.getResourceId(2, 0);
            if (headLayoutId != 0) {
                inflate(context, headLayoutId, headerFrame);
            }

            final int bodyLayoutId = a.getResourceId(0, 0);
            if (bodyLayoutId != 0) {
                inflate(context, bodyLayoutId, bodyFrame);
            }

            verticalOffset = a.getDimensionPixelSize(1, 0);
            snapPixel = a.getDimensionPixelSize(5, 0);
            middlePosition = a.getFloat(3, 0);

        } finally {
            a.recycle();
        }
    }

    /**
     * View停止時に自動スライドに最も近い位置まで移動させる.<br />
     * <p/>
     * 上下スライド方向によって移動位置を補正する<br />
     * 制限範囲内においてはsnapPixel設定の位置に止める<br />
     * snapPixel設定が0の場合は常に上下スライドの最上位or中位or最下位に止める<br />
     */
    private void settleAtNearestPosition() {
        // Compares the current scrollY in pixels with the three offsets from the last onLayout.
        final float currentScrollRatio = getScrollY();

        if (snapPixel > 0) {
            // Example with topOffset 1510, middleOffset 540, bottomOffset 0 and snapPixel 50:
            // scrollY 1480 settles at TOP, 570 at MIDDLE and 30 at BOTTOM, while 800 falls through
            // to the direction rule below. The TOP band lies only below topOffset, and the BOTTOM
            // band only above 0.
            if (topOffset - snapPixel <= currentScrollRatio && currentScrollRatio <= topOffset) {
                this.setPosition(SlidePosition.TOP);
                return;
            } else if (middleOffset - snapPixel < currentScrollRatio && currentScrollRatio <= middleOffset + snapPixel) {
                this.setPosition(SlidePosition.MIDDLE);
                return;
            } else if (bottomOffset <= currentScrollRatio && currentScrollRatio <= bottomOffset + snapPixel) {
                this.setPosition(SlidePosition.BOTTOM);
                return;
            }
        }

        // Past topOffset nothing happens. Between two offsets, an UP drag moves to the higher
        // position and any other direction to the lower one, so 800 goes to TOP after UP and to
        // MIDDLE after DOWN. A scrollY exactly at middleOffset, or at or below bottomOffset,
        // matches no branch.
        if (topOffset <= currentScrollRatio) {
            // 範囲外に当たる場合;
        } else if (middleOffset < currentScrollRatio && currentScrollRatio < topOffset) {
            if (direction == SlideDirection.UP) {
                this.setPosition(SlidePosition.TOP);
            } else {
                this.setPosition(SlidePosition.MIDDLE);
            }
        } else if (bottomOffset < currentScrollRatio && currentScrollRatio < middleOffset) {
            if (direction == SlideDirection.UP) {
                this.setPosition(SlidePosition.MIDDLE);
            } else {
                this.setPosition(SlidePosition.BOTTOM);
            }
        }
    }

    /**
     * 内部状態のPositionState値を変更する.<br />
     * 変更に応じてリスナーにイベントを通知する.<br />
     *
     * @param position 変更先のPositionState値
     */
    private void setInnerPositionState(final SlidePosition position) {
        this.position = position;
        // The offsets are all 0 before the first onLayout, so a position set then is stored
        // without notifying anyone.
        if (topOffset == 0 && middleOffset == 0 && bottomOffset == 0) {
            return;
        }

        if (slideListener != null) {
            slideListener.onPositionStateChanged(SlideUpLayout.this, this.position);
        }

        if (innerSlideListener != null) {
            innerSlideListener.onPositionStateChanged(SlideUpLayout.this, this.position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        // The transparent view's on-screen top moves up as the sheet scrolls; adding its height
        // gives its current bottom edge.
        transparentView.getLocationOnScreen(location);
        final float bottomY = location[1] + transparentView.getHeight();

        // True for touches at or above that edge. A DOWN below it, on the sheet, is reported to
        // both listeners as onOutsideTouch with the current position.
        touchInPanel = 0f <= event.getRawY() && event.getRawY() <= bottomY;
        if (!touchInPanel && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (slideListener != null) {
                slideListener.onOutsideTouch(this, position);
            }
            if (innerSlideListener != null) {
                innerSlideListener.onOutsideTouch(this, position);
            }
        }

        // The event is passed on in every case, whether or not a listener was told.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void fling(final int velocityY) {
        super.fling(velocityY);
        if (this.position == SlidePosition.TOP) {
            return;
        }

    }

    /**
     * このLayoutの本体部分に位置するViewを取得する.
     * @return このLayoutの本体部分に位置するView
     */
    public View getBodyView() {
        // Returns the first child only, or null when the frame is empty.
        return bodyFrame.getChildCount() > 0 ? bodyFrame.getChildAt(0) : null;
    }

    /**
     * 現在のSlidePosition値を取得する.<br />
     *
     * @return 現在の{@link SlidePosition}を返す
     * @see SlidePosition
     */
    public SlidePosition getCurrentPosition() {
        return position;
    }

    /**
     * このLayout上部に位置するViewを取得する.
     * @return このLayout上部に位置するView
     */
    public View getHeaderView() {
        return headerFrame.getChildCount() > 0 ? headerFrame.getChildAt(0) : null;
    }

    /**
     * 縦方向のScroll位置を取得する.<br/>
     *
     * @return 移動位置
     */
    public int getRawScrollY() {
        // Same value as getScrollY, where 0 is the BOTTOM offset.
        return getScrollY();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Taking every event over the transparent area away from the children routes it to
        // onTouchEvent, which then declines it.
        if (touchInPanel) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // right holds the transparent view's height, already measured at this point.
        final int right = transparentView.getHeight();
        // Example: a transparent height of 1500 and a top_shadow_height of 10 give topOffset 1510.
        // With this view 1600 tall and middlePosition 0.4, middleOffset is 1500 - 1600 * 0.6 =
        // 540, truncated toward zero.
        this.topOffset = getResources().getDimensionPixelSize(R.dimen.top_shadow_height) + right;
        this.middleOffset = (int) (right - this.getHeight() * (1 - this.middlePosition));
        this.bottomOffset = 0;

        // Each layout pass jumps straight to the current position's offset, so a scroll left
        // between positions is reset here. lastScrollY is set first, so onScrollChanged reports no
        // zone for this jump.
        this.lastScrollY = offsetFor(this.position);
        this.setScrollY(this.lastScrollY);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // 透明Viewは全面を引き延ばす.
        transparentView.setHeight(heightMeasureSpec - verticalOffset);
        bodyFrame.setWidth(widthMeasureSpec);

        // When the body frame's last measured height is below that value, an empty filler view
        // with it as minimum height is appended to lengthen the body.
        if (bodyFrame.getHeight() < heightMeasureSpec - verticalOffset) {
            View filler = new View(getContext());
            filler.setMinimumHeight(heightMeasureSpec - verticalOffset);
            bodyFrame.addView(filler);
        }

        // The overrides above must be set before measuring, because the frames read them in their
        // own onMeasure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // State that is not a SavedState goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        final SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only the position is restored; the scroll itself is rebuilt from it at the next
        // onLayout.
        this.position = ss.position;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState ss = new SavedState(superState);
        ss.position = this.position;

        return ss;
    }

    /**
     * このViewのScroll時に処理を加える.<br />
     * <p/>
     * 各種{@link ScrollZone}の判断とScroll位置の保存を行う.<br />
     *
     * @param l    Scroll移動後の横方向の位置
     * @param t    Scroll移動後の縦方向の位置
     * @param old1 Scroll移動前の横方向の位置
     * @param old2 Scroll移動前の縦方向の位置
     */
    @Override
    protected void onScrollChanged(final int l, final int t, final int old1, final int old2) {
        // A zone is reported only on entry, judged against lastScrollY. With topOffset 1510,
        // scrolling from 1500 to 1520 reports TOP_OVER, 1520 to 1490 reports MIDDLE, and 20 to 0
        // reports BOTTOM; moves inside one zone report nothing.
        if (lastScrollY <= topOffset && t > topOffset) {
            // TopPositionを通過してTop上にあるとき.
            if (positionChangeListener != null) {
                positionChangeListener.onScrollZoneChanged(ScrollZone.TOP_OVER);
            }
        } else if (!(lastScrollY > bottomOffset && topOffset >= lastScrollY)
                && bottomOffset < t && t <= topOffset) {
            // 中央の範囲に入ったとき.
            if (positionChangeListener != null) {
                positionChangeListener.onScrollZoneChanged(ScrollZone.MIDDLE);
            }
        } else if (lastScrollY > bottomOffset && t == bottomOffset) {
            // 最下部に到達してさらにこれ以上下に降らないとき.
            if (positionChangeListener != null) {
                positionChangeListener.onScrollZoneChanged(ScrollZone.BOTTOM);
            }
        }

        // Updated on every scroll change, including the animated ones started by setPosition.
        lastScrollY = t;
        super.onScrollChanged(l, t, old1, old2);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Over the transparent area the event is declined. A MOVE arriving here after dragging on
        // the sheet means the finger crossed the edge, so the sheet settles at that point.
        if (touchInPanel) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (dragging) {
                    settleAtNearestPosition();
                }
            }
            dragging = false;
            return false;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchY = event.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float newTouchY = event.getY();
                    // A shrinking y means the finger moves up, which scrolls the sheet toward TOP.
                    direction = lastTouchY > newTouchY ? SlideDirection.UP : SlideDirection.DOWN;

                    lastTouchY = newTouchY;
                    dragging = true;
                    break;

                // マルチタッチ時・キャンセル時の処理
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    settleAtNearestPosition();
                    break;

                case MotionEvent.ACTION_UP:
                    dragging = false;
                    settleAtNearestPosition();
                    break;

                default:
                    dragging = false;
                    break;
            }
            // Sheet touches still reach ScrollView, which performs the actual scroll and fling.
            return super.onTouchEvent(event);
        }
    }

    /**
     * このLayoutの本体部分に位置するViewを設定する.<br />
     *
     * @param bodyView このLayoutの本体部分に設定するView
     */
    public void setBodyView(final View bodyView) {
        if (bodyFrame.getChildCount() > 0) {
            bodyFrame.removeAllViews();
        }
        bodyFrame.addView(bodyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * このLayout上部に位置するViewを設定する.<br />
     *
     * @param headerView このLayout上部に設定するView
     */
    public void setHeaderView(final View headerView) {
        if (headerFrame.getChildCount() > 0) {
            headerFrame.removeAllViews();
        }
        // The header keeps its own height, while setBodyView makes the body match the frame in
        // both directions.
        headerFrame.addView(headerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 内部的に使用するリスナを設定する.
     * @param innerListener 内部リスナ
     */
    void setInnerSlideListener(final SlideListener innerListener) {
        innerSlideListener = innerListener;
    }

    /**
     * 中央の位置を設定する.<br/>
     *
     * @param middlePosition 中央の位置
     */
    public void setMiddlePosition(final float middlePosition) {
        // No layout is requested here, so a new value changes middleOffset only at the next
        // onLayout.
        this.middlePosition = middlePosition;
    }

    /**
     * Y軸におけるOffset値を設定する.<br />
     *
     * @param offsetY Y軸におけるOffset値
     */
    public void setOffsetY(final int offsetY) {
        if (offsetY >= 0) {
            this.verticalOffset = offsetY;
            // Requests a new layout so that onMeasure applies the new offset.
            requestLayout();
        }
    }

    /**
     * {@link SlideUpLayout}でPositionが変化した際に通知されるリスナを設定する.<br />
     *
     * @param listener 設定するリスナ
     */
    public void setOnSlideListener(final SlideListener listener) {
        slideListener = listener;
    }

    /**
     * {@link SlideUpLayout}で{@link ScrollZone}が変化した際に通知されるリスナを設定する.<br />
     *
     * @param listener 設定するリスナ
     */
    public void setOnSlidePositionChangeListener(final SlidePositionChangeListener listener) {
        positionChangeListener = listener;
    }

    /**
     * List展開位置をアニメーション込みで指定する.<br />
     *
     * @param newPosition 指定するList展開位置
     */
    public void setPosition(final SlidePosition newPosition) {
        // Listeners hear the new position at once, before the scroll animation starts.
        setInnerPositionState(newPosition);
        // The scroll is posted, and offsetFor is evaluated only when the runnable runs, so it uses
        // the offsets current at that moment.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, offsetFor(newPosition));
            }
        });
    }

    /**
     * List展開位置をアニメーション無しで指定する.<br />
     *
     * @param newPosition 指定するList展開位置
     */
    void setPositionImmediate(final SlidePosition newPosition) {
        // Unlike setPosition, this scrolls without animation and reports only onPositionSnapped,
        // and only to slideListener. Setting lastScrollY first keeps onScrollChanged from
        // reporting a zone.
        position = newPosition;
        lastScrollY = offsetFor(newPosition);
        setScrollY(lastScrollY);

        if (slideListener != null) {
            slideListener.onPositionSnapped(SlideUpLayout.this, position);
        }
    }

    /**
     * 縦方向のScroll位置を設定する.<br/>
     * 目的の場所へSmooth移動させたい場合はsetPositionを使用してください.
     *
     * @param rawScrollY 設定したい移動位置.
     */
    public void setRawScrollY(final int rawScrollY) {
        // Leaves the recorded position unchanged, so the next onLayout scrolls back to that
        // position's offset.
        setScrollY(rawScrollY);
    }

    /**
     * 自動Scroll処理に入る停止値を設定する.<br/>
     * 設定したピクセル値以内に入った場合は最寄りの自動Scroll位置の値を採用する.<br/>
     * 0の場合はスライド方向に応じた位置に設定される.
     *
     * @param snapPixel 必要なピクセル
     */
    public void setSnapPixel(final int snapPixel) {
        // Used the next time the sheet settles after a drag.
        this.snapPixel = snapPixel;
    }

    /** 位置の変更等があった際にリスナーによって通知される. */
    public interface SlideListener {
        /**
         * このViewの外側がタッチされた場合に呼び出される.<br />
         *
         * @param slideUpLayout このViewのインスタンス
         * @param position      タッチされたときの{@link #position}の値
         */
        public void onOutsideTouch(final SlideUpLayout slideUpLayout, final SlidePosition position);

        /**
         * アニメーション無しで位置が設定された際に呼び出される.<br />
         *
         * @param slideUpLayout このViewのインスタンス
         * @param position      設定された{@link #position}の値
         */
        public void onPositionSnapped(final SlideUpLayout slideUpLayout, final SlidePosition position);

        /**
         * Viewの表示状態が変化した際に呼び出される.<br />
         *
         * @param slideUpLayout このViewのインスタンス
         * @param position      表示状態が変化したときの{@link #position}の値
         */
        public void onPositionStateChanged(final SlideUpLayout slideUpLayout, SlidePosition position);
    }

    /**
     * このViewの{@link SlidePosition}を保持するクラス.
     */
    public static class SavedState extends BaseSavedState {
        /**
         * Required by Parcelable; rebuilds a SavedState from a parcel through the private
         * constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        /** {@link SlidePosition}. */
        private SlidePosition position;

        @Override
        public String toString() {
            return position.name();
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            // The enum is written as a Serializable after the superclass data, and the parcel
            // constructor reads it back in that same order.
            dest.writeSerializable(position);
        }

        SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel in) {
            super(in);
            this.position = (SlidePosition) in.readSerializable();
        }
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            // A header tap toggles between BOTTOM and MIDDLE and goes from TOP back to BOTTOM.
            // NONE changes nothing, yet the tap is still reported as handled.
            if (position == SlidePosition.BOTTOM) {
                setPosition(SlidePosition.MIDDLE);
            } else if (position == SlidePosition.MIDDLE) {
                setPosition(SlidePosition.BOTTOM);
            } else if (position == SlidePosition.TOP) {
                setPosition(SlidePosition.BOTTOM);
            }
            return true;
        }
    };

    /** ListのScroll状況に変化があった際に通知されるリスナー. */
    public interface SlidePositionChangeListener {
        /**
         * Listの状況変化に応じたタイミングゾーンで通知される.<br>
         *
         * @param zone 現在のScroll位置
         * @see ScrollZone
         */
        public void onScrollZoneChanged(final ScrollZone zone);
    }
}
