/*
 * Draws a horizontal row of star images, one per RatingItem, and rebuilds every star from scratch
 * when ratings are set, when the selection is set and after inflation. Stars run in the opposite
 * order to the list: star i stands for the item at numRatings-(i+1), and every star at or left of
 * selectedPosition is tinted. Setting a listener, which data binding does through the onSelected
 * attribute, makes stars clickable and switches them to the larger layout. Because views are built
 * only on those rebuilds, the listener must be set before setRatings or setInitialSelectedRating
 * to take effect.
 */
package co.norrilin.performance.widget;

import android.content.Context;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.norrilin.performance.R;
import co.norrilin.performance.models.item.RatingItem;

import java.util.ArrayList;

@BindingMethods({
        @BindingMethod(type = WidgetRateView.class,
                attribute = "onSelected",
                method = "setOnSelectedListener"),
})
public class WidgetRateView extends LinearLayout {

    private ArrayList<RatingItem> ratings;

    // A value of -1 leaves every star untinted, because star positions start at 0.
    private int selectedPosition = -1;

    public WidgetRateView(Context context) {
        super(context);
        init();
    }

    public WidgetRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WidgetRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        super.removeAllViews();
        setOrientation(HORIZONTAL);

        ratings = new ArrayList<>();

    }

    // Caches the size of the last list given to setRatings; it stays 0 until then, so rebuilds add
    // no stars.
    private int numRatings = 0;

    public void setRatings(ArrayList<RatingItem> ratings) {
        this.ratings = ratings;
        numRatings = ratings.size();

        appendRateView();
    }

    /**
     * Set initial selected rating.
     * Notifies the listener, if one is already set, with the matching rating.
     */
    public void setInitialSelectedRating(RatingItem selectedRating) {

        // Matches by id; with 5 ratings and a match at index 1, selectedPosition becomes
        // 5-(1+1)=3, so stars 0 to 3 are tinted. If no id matches, the previous selection is kept
        // and the listener is not called.
        for (int i = 0; i < numRatings; i++) {
            if (ratings.get(i).getId() == selectedRating.getId()) {
                selectedPosition = numRatings - (i + 1);
                if (onSelectedListener != null) {
                    onSelectedListener.onSelected(ratings.get(i));
                }
                break;
            }

        }
        appendRateView();

    }

    public interface OnSelectedListener {
        void onSelected(RatingItem rating);
    }

    private OnSelectedListener onSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private View getRateView(final int position) {

        View rootView;

        if (onSelectedListener != null) { // Larger skin when ratings are selectable
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_rate, WidgetRateView.this, false);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_rate_small, WidgetRateView.this, false);
        }

        final ImageView rateImage = (ImageView) rootView.findViewById(R.id.rateImage);
        rateImage.setImageResource(R.drawable.ic_star_unselected);

        // Tinting fills from the left up to and including the selected star.
        if (position <= selectedPosition) {
            rateImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.selected_star));
        }

        // A tap only reports the rating; it does not change selectedPosition or redraw, so the
        // highlight changes only on the next setRatings or setInitialSelectedRating call.
        if (onSelectedListener != null) {
            // Star positions are drawn in reverse order of the ratings list
            rateImage.setOnClickListener(view -> onSelectedListener.onSelected(ratings.get(numRatings - (position + 1))));
        }

        return rootView;

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        appendRateView();
    }

    // Removes every child and inflates numRatings new stars, so each call re-inflates the whole
    // row.
    private void appendRateView() {

        removeAllViews();

        for (int i = 0; i < numRatings ; i++) {
            addView(getRateView(i));
        }

        invalidate();

    }
}
