// Stand-in for CollectionPicker of the CollectionPicker library (com.anton46.collectionitempicker), which is not
// served here. A small working view written for this app: its items are shown as rounded "chips" that flow in rows
// and wrap at the view's width; a tap flips the item between selected and not (the chip's colours follow) and then
// tells the OnItemClickListener.
package com.anton46.collectionitempicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CollectionPicker extends ViewGroup {

    private static final int CHIP_COLOR = Color.parseColor("#EEEEEE");
    private static final int CHIP_TEXT_COLOR = Color.parseColor("#424242");
    private static final int CHIP_SELECTED_COLOR = Color.parseColor("#1E88E5");
    private static final int CHIP_SELECTED_TEXT_COLOR = Color.WHITE;

    private final List<Item> mItems = new ArrayList<>();
    /** Ids that count as selected whenever the chips are drawn; the caller's own list, so it follows its changes. */
    private List<String> mCheckedIds;
    private OnItemClickListener mOnItemClickListener;
    private boolean mLockedAnimation;

    private final int mSpacing;

    public CollectionPicker(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to ViewGroup, and none of the picker's own XML attributes are
     * read: chip colours, text size, padding, corner radius and spacing are the fixed values in
     * this class, whereas the library's picker takes its item styling from attributes set on the
     * view in XML.
     */
    public CollectionPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
    }

    /**
     * Takes the items (a copy of the list) to show at the next {@link #drawItemView()}.
     */
    public void setItems(List<Item> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    /**
     * Removes all items and their chips.
     */
    public void clearItems() {
        mItems.clear();
        removeAllViews();
    }

    /**
     * (Re)makes one chip per item. Items whose id is among the checked ids are marked selected first.
     */
    public void drawItemView() {
        removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            final Item item = mItems.get(i);
            if (mCheckedIds != null && mCheckedIds.contains(item.id)) {
                item.isSelected = true;
            }
            final int position = i;
            final TextView chip = new TextView(getContext());
            chip.setText(item.text);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            chip.setPadding(dp(12), dp(6), dp(12), dp(6));
            chip.setClickable(true);
            showSelection(chip, item.isSelected);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isSelected = !item.isSelected;
                    showSelection(chip, item.isSelected);
                    if (!mLockedAnimation) {
                        chip.setScaleX(0.9f);
                        chip.setScaleY(0.9f);
                        chip.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(item, position);
                    }
                }
            });
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Marks the items whose id is in the list as selected, now and at every later {@link #drawItemView()}.
     */
    public void setCheckedItems(List<String> checkedIds) {
        mCheckedIds = checkedIds;
        if (checkedIds == null) {
            return;
        }
        for (int i = 0; i < mItems.size(); i++) {
            Item item = mItems.get(i);
            if (checkedIds.contains(item.id)) {
                item.isSelected = true;
                if (i < getChildCount()) {
                    showSelection((TextView) getChildAt(i), true);
                }
            }
        }
    }

    /**
     * True turns off the little bounce a chip makes when tapped.
     */
    public void setLockedAnimation(boolean lockedAnimation) {
        mLockedAnimation = lockedAnimation;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void showSelection(TextView chip, boolean selected) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(16));
        background.setColor(selected ? CHIP_SELECTED_COLOR : CHIP_COLOR);
        chip.setBackground(background);
        chip.setTextColor(selected ? CHIP_SELECTED_TEXT_COLOR : CHIP_TEXT_COLOR);
        chip.setSelected(selected);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = maxWidth == Integer.MAX_VALUE
                ? Integer.MAX_VALUE : maxWidth - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth == Integer.MAX_VALUE ? 0 : innerWidth,
                    innerWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mSpacing + childWidth > innerWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > innerRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
