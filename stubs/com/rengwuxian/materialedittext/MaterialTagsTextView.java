// Stand-in for MaterialTagsTextView, which the materialedittext 2.1.4 library served here does not contain. A small
// working widget written for this app: a read-only text view that shows its tags as chips, separated by spaces, and
// reports a tap on a chip, with that chip's tag, to its OnTagsClick.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class MaterialTagsTextView extends AppCompatTextView {

    /**
     * Hears of a tap on a chip.
     */
    public interface OnTagsClick {
        void onTagsClick(CharSequence tag);
    }

    private String[] mTags = new String[0];
    private OnTagsClick mOnTagsClick;

    public MaterialTagsTextView(Context context) {
        super(context);
    }

    public MaterialTagsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialTagsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows these tags as chips; null and empty entries are left out.
     */
    public void setTags(String[] tags) {
        mTags = tags != null ? tags : new String[0];
        writeText();
    }

    /**
     * Sets who hears of taps on the chips; the chips become tappable.
     */
    public void setOnTagsClick(OnTagsClick onTagsClick) {
        mOnTagsClick = onTagsClick;
        setMovementMethod(LinkMovementMethod.getInstance());
        writeText();
    }

    private void writeText() {
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (final String tag : mTags) {
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            if (text.length() > 0) {
                text.append(' ');
            }
            int start = text.length();
            text.append(tag);
            text.setSpan(new TagSpan(tag, null, padding), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mOnTagsClick != null) {
                        mOnTagsClick.onTagsClick(tag);
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    // the chip draws itself; no link colour or underline
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
