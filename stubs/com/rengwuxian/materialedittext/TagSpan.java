// Part of the stand-ins for MaterialTagsEditText and MaterialTagsTextView, which the materialedittext 2.1.4 library
// served here does not contain. Draws the text it covers as one rounded "chip" showing the tag, with an optional
// close icon at its right; it remembers where it last drew that icon so a tap on it can be told apart.
package com.rengwuxian.materialedittext;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

class TagSpan extends ReplacementSpan {

    private static final int CHIP_COLOR = Color.parseColor("#E0E0E0");

    final String tag;
    private final Drawable closeDrawable;
    private final float padding;

    /** Where the close icon was last drawn, in the coordinates of the text layout; empty when there is none. */
    final RectF closeBounds = new RectF();

    TagSpan(String tag, Drawable closeDrawable, float padding) {
        this.tag = tag;
        this.closeDrawable = closeDrawable;
        this.padding = padding;
    }

    private float closeSize(Paint paint) {
        return closeDrawable != null ? paint.getTextSize() : 0;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        float close = closeSize(paint);
        return Math.round(padding + paint.measureText(tag) + (close > 0 ? padding / 2 + close : 0) + padding
                + padding / 2);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        float close = closeSize(paint);
        float textWidth = paint.measureText(tag);
        float chipRight = x + padding + textWidth + (close > 0 ? padding / 2 + close : 0) + padding;

        int textColor = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(CHIP_COLOR);
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(new RectF(x, top + 1, chipRight, bottom - 1), radius, radius, paint);
        paint.setColor(textColor);
        paint.setStyle(style);
        canvas.drawText(tag, x + padding, y, paint);

        if (close > 0) {
            float left = x + padding + textWidth + padding / 2;
            float iconTop = (top + bottom - close) / 2f;
            closeBounds.set(left, iconTop, left + close, iconTop + close);
            closeDrawable.setBounds(Math.round(closeBounds.left), Math.round(closeBounds.top),
                    Math.round(closeBounds.right), Math.round(closeBounds.bottom));
            closeDrawable.draw(canvas);
        } else {
            closeBounds.setEmpty();
        }
    }
}
