/*
 * Draws text with an outline: a stroke-style Paint, held in the data field of a QuizBank object,
 * is configured from XML attributes, kept at the view's text size, and drawn by drawStroke before
 * the normal fill text is painted over it.
 */
package com.lanlavia.doccauhoi.outlinedtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import quiz.QuizBank;

import com.lanlavia.doccauhoi.R;

import androidx.appcompat.widget.AppCompatTextView;

public class OutlinedTextView extends AppCompatTextView {
    public final QuizBank strokePaint;

    public OutlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        strokePaint = new QuizBank(9);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.OutlinedTextView);
        // The width defaults to 0 and the color to fully transparent. Without both attributes, no
        // outline is visible.
        float strokeWidth = ta.getDimension(R.styleable.OutlinedTextView_outlineWidth, 0f);
        int strokeColor = ta.getColor(R.styleable.OutlinedTextView_outlineColor, Color.TRANSPARENT);
        // Recycled only after both values are read, since a TypedArray can't be used after
        // recycle.
        ta.recycle();

        ((Paint) strokePaint.data).setColor(strokeColor);
        ((Paint) strokePaint.data).setTextAlign(Paint.Align.LEFT);
        ((Paint) strokePaint.data).setTextSize(getTextSize());
        ((Paint) strokePaint.data).setStyle(Paint.Style.STROKE);
        ((Paint) strokePaint.data).setStrokeWidth(strokeWidth);
        ((Paint) strokePaint.data).setAntiAlias(true);
        ((Paint) strokePaint.data).setTypeface(getPaint().getTypeface());
    }

    public void setStrokeColor(int color) {
        ((Paint) strokePaint.data).setColor(color);
    }

    public void setStrokeWidth(float width) {
        ((Paint) strokePaint.data).setStrokeWidth(width);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Reads back the size in pixels after unit conversion, so the stroke matches the fill text
        // whatever unit was passed in.
        float textSize = getTextSize();
        ((Paint) strokePaint.data).setTextSize(textSize);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            // The stroke is drawn first so the fill from super.onDraw sits on top; if drawing the
            // stroke throws, the error is printed and the fill is still drawn.
            strokePaint.drawStroke(this, canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDraw(canvas);
    }
}
