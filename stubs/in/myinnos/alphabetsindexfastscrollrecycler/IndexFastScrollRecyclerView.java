// Stand-in for IndexFastScrollRecyclerView (in.myinnos.alphabetsindexfastscrollrecycler, the
// AlphabetIndex-Fast-Scroll-RecyclerView library), which no registry here serves: only what this app uses,
// a RecyclerView. When its adapter is a SectionIndexer it draws the sections as an index bar down the
// right edge, and touching the bar scrolls to the touched section.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bar's width, margin, colours and text size are fixed in this stub, and it has no setters for
 * them. The library's IndexFastScrollRecyclerView lets callers set them through methods such as
 * setIndexBarColor and setIndexTextSize. The stub draws only the bar and its letters, scrolling to
 * the touched section.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchingBar = false;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            if (sections != null && sections.length > 0) {
                return sections;
            }
        }
        return null;
    }

    private float barWidth() {
        return 20f * getResources().getDisplayMetrics().density;
    }

    private float barMargin() {
        return 5f * getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float left = getWidth() - barMargin() - barWidth();
        float top = barMargin();
        float height = getHeight() - barMargin() * 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setAlpha(100);
        canvas.drawRect(left, top, left + barWidth(), top + height, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        float slot = height / sections.length;
        paint.setTextSize(Math.min(slot * 0.8f, 12f * getResources().getDisplayMetrics().density));
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), left + barWidth() / 2f, top + slot * i + slot / 2f + paint.getTextSize() / 3f, paint);
        }
    }

    private boolean onBar(float x, float y) {
        float left = getWidth() - barMargin() - barWidth();
        return x >= left && x <= left + barWidth() && y >= barMargin() && y <= getHeight() - barMargin();
    }

    private void scrollToSectionAt(float y, Object[] sections) {
        float height = getHeight() - barMargin() * 2;
        int section = (int) ((y - barMargin()) / height * sections.length);
        section = Math.max(0, Math.min(sections.length - 1, section));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (position >= 0) {
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(position);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (sections() != null && event.getActionMasked() == MotionEvent.ACTION_DOWN && onBar(event.getX(), event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && onBar(event.getX(), event.getY())) {
                touchingBar = true;
            }
            if (touchingBar) {
                scrollToSectionAt(event.getY(), sections);
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    touchingBar = false;
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
