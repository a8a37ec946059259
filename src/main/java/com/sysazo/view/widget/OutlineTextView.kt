/*
 * Text view that draws its text twice to fake an outline: first a stroke pass in the outline
 * colour, then a normal fill pass in the text colour. Colour and width come from XML attributes
 * read once in init.
 */
package com.sysazo.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.sysazo.local.sysazo.R

/**
 * attrs is non-null, so JvmOverloads yields only the two- and three-argument constructors.
 */
class OutlineTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    @ColorInt
    private val outlineColor: Int
    private val outlineWidth: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView).run {
            // Without the attribute, the outline takes the text colour current at construction.
            outlineColor = getColor(0, currentTextColor)
            // The attribute is in dp and converted to pixels, e.g. 2.0 at density 3.0 gives 6px;
            // the default 0 turns the outline off.
            outlineWidth = getFloat(1, 0.0f) * context.resources.displayMetrics.density
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (outlineWidth > 0) {
            val fillColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth
            setTextColor(outlineColor)
            super.onDraw(canvas)

            // The fill pass runs second so the fill covers the inner half of the stroke, leaving
            // only the outer edge visible.
            paint.style = Paint.Style.FILL
            setTextColor(fillColor)
            super.onDraw(canvas)
            setTextColor(fillColor)
        } else {
            super.onDraw(canvas)
        }
    }
}
