// Stand-in for play-services-plus's PlusOneButton (com.google.android.gms.plus), which no registry here
// serves: only the members this app calls. A "+1" button for a URL; a click hands the listener an intent
// that opens the URL.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PlusOneButton extends FrameLayout {
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_MEDIUM = 1;
    public static final int SIZE_TALL = 2;
    public static final int SIZE_STANDARD = 3;
    public static final int ANNOTATION_NONE = 0;
    public static final int ANNOTATION_BUBBLE = 1;
    public static final int ANNOTATION_INLINE = 2;

    private final TextView label;
    private String url;
    private OnPlusOneClickListener listener;
    private int size = SIZE_STANDARD;
    private int annotation = ANNOTATION_BUBBLE;

    public interface OnPlusOneClickListener {
        void onPlusOneClick(Intent intent);
    }

    public PlusOneButton(Context context) {
        this(context, null);
    }

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("+1");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            if (listener != null && url != null) {
                listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        applySize();
    }

    public void initialize(String url, OnPlusOneClickListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void setSize(int size) {
        this.size = size;
        applySize();
    }

    /**
     * Only stores the value: unlike the library's button, which shows a count bubble or inline
     * text for the annotation, this stub draws nothing for it.
     */
    public void setAnnotation(int annotation) {
        this.annotation = annotation;
    }

    private void applySize() {
        float sp = size == SIZE_SMALL ? 11f : size == SIZE_MEDIUM ? 13f : size == SIZE_TALL ? 18f : 15f;
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
