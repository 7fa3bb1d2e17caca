// Stand-in for MaterialTagsEditText, which the materialedittext 2.1.4 library served here does not contain. A small
// working widget written for this app on the library's MaterialMultiAutoCompleteTextView: finished words become tags
// shown as chips (a comma or a new line ends a tag, a space too unless tags may hold spaces; a picked suggestion or
// the keyboard's action key ends one as well), backspace into a chip removes its tag, and the chips' close icon,
// when one is set, removes its tag on a tap. A TagsEditListener hears of changed tags and of the text being typed.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MaterialTagsEditText extends MaterialMultiAutoCompleteTextView {

    /**
     * Hears of the tags and the text being typed.
     */
    public interface TagsEditListener {

        /** The tags changed through typing or a tap; not called for {@link #setTags(String[])}. */
        void onTagsChanged(Collection<String> tags);

        /** The keyboard's action key was pressed (after the typed text became a tag). */
        void onEditingFinished();

        /** The text typed after the chips changed. */
        void onTextChanged(String text);
    }

    private List<String> mTags = new ArrayList<>();
    private String mTyping = "";
    private boolean mTagsWithSpacesEnabled;
    private Drawable mCloseDrawableRight;
    private TagsEditListener mTagsListener;

    /** Set while the text is rewritten here, so the watcher leaves it alone. */
    private boolean mUpdating;
    /** Chips the pending edit cuts into; their tags go. */
    private final List<TagSpan> mCutChips = new ArrayList<>();

    public MaterialTagsEditText(Context context) {
        super(context);
        init();
    }

    public MaterialTagsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialTagsEditText(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        init();
    }

    private void init() {
        setTokenizer(new TagsTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mUpdating || count == 0 || !(s instanceof Spanned)) {
                    return;
                }
                Spanned spanned = (Spanned) s;
                for (TagSpan chip : spanned.getSpans(start, start + count, TagSpan.class)) {
                    if (spanned.getSpanStart(chip) < start + count && spanned.getSpanEnd(chip) > start) {
                        mCutChips.add(chip);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mUpdating) {
                    readText(s);
                }
            }
        });
    }

    /**
     * Shows these tags as chips in place of the present ones; null and empty entries are left out. The text being
     * typed stays. The listener is not called.
     */
    public void setTags(String[] tags) {
        List<String> newTags = new ArrayList<>();
        if (tags != null) {
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag) && !newTags.contains(tag)) {
                    newTags.add(tag);
                }
            }
        }
        if (newTags.equals(mTags)) {
            return;
        }
        mTags = newTags;
        writeText();
    }

    public TagsEditListener getTagsListener() {
        return mTagsListener;
    }

    public void setTagsListener(TagsEditListener tagsListener) {
        mTagsListener = tagsListener;
    }

    /**
     * True lets a tag hold spaces: then only a comma or a new line ends it.
     */
    public void setTagsWithSpacesEnabled(boolean tagsWithSpacesEnabled) {
        mTagsWithSpacesEnabled = tagsWithSpacesEnabled;
    }

    /**
     * The close icon drawn at the right of each chip; a tap on it removes the tag. Null shows none.
     */
    public void setCloseDrawableRight(Drawable closeDrawableRight) {
        mCloseDrawableRight = closeDrawableRight;
        writeText();
    }

    private boolean isSeparator(char c) {
        return c == ',' || c == '\n' || (!mTagsWithSpacesEnabled && c == ' ');
    }

    /**
     * Reads the edited text back: the chips left whole keep their tags, and the plain text around them is split at
     * the separators, every finished word becoming a tag and the rest being the text typed.
     */
    private void readText(Editable s) {
        TagSpan[] chips = s.getSpans(0, s.length(), TagSpan.class);
        Arrays.sort(chips, new Comparator<TagSpan>() {
            @Override
            public int compare(TagSpan a, TagSpan b) {
                return s.getSpanStart(a) - s.getSpanStart(b);
            }
        });

        List<String> tags = new ArrayList<>();
        StringBuilder plain = new StringBuilder();
        int position = 0;
        for (TagSpan chip : chips) {
            int start = s.getSpanStart(chip);
            int end = s.getSpanEnd(chip);
            if (start > position) {
                plain.append(s, position, start);
            }
            position = Math.max(position, end);
            if (!mCutChips.contains(chip) && !tags.contains(chip.tag)) {
                tags.add(chip.tag);
            }
        }
        if (position < s.length()) {
            plain.append(s, position, s.length());
        }
        mCutChips.clear();

        int wordStart = 0;
        for (int i = 0; i < plain.length(); i++) {
            if (isSeparator(plain.charAt(i))) {
                addTag(tags, plain.substring(wordStart, i));
                wordStart = i + 1;
            }
        }
        String typing = plain.substring(wordStart);
        if (mTagsWithSpacesEnabled) {
            typing = trimStart(typing);
        } else {
            typing = typing.trim();
        }
        update(tags, typing);
    }

    private static void addTag(List<String> tags, String word) {
        String tag = word.trim();
        if (!tag.isEmpty() && !tags.contains(tag)) {
            tags.add(tag);
        }
    }

    private static String trimStart(String text) {
        int i = 0;
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return text.substring(i);
    }

    private void update(List<String> tags, String typing) {
        boolean tagsChanged = !tags.equals(mTags);
        boolean typingChanged = !typing.equals(mTyping);
        mTags = tags;
        mTyping = typing;
        String written = TextUtils.join(", ", tags) + (tags.isEmpty() ? "" : ", ") + typing;
        if (tagsChanged || !written.equals(getText().toString())) {
            writeText();
        }
        if (mTagsListener != null) {
            if (tagsChanged) {
                mTagsListener.onTagsChanged(Collections.unmodifiableList(new ArrayList<>(tags)));
            }
            if (typingChanged) {
                mTagsListener.onTextChanged(typing);
            }
        }
    }

    /**
     * Writes the chips, each as "tag, ", followed by the text typed, and puts the cursor at the end.
     */
    private void writeText() {
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (String tag : mTags) {
            int start = text.length();
            text.append(tag).append(", ");
            text.setSpan(new TagSpan(tag, mCloseDrawableRight, padding), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(mTyping);

        mUpdating = true;
        try {
            setText(text);
            setSelection(text.length());
        } finally {
            mUpdating = false;
        }
    }

    /**
     * The action key ends the text typed as a tag, then tells the listener that editing finished.
     */
    @Override
    public void onEditorAction(int actionCode) {
        if (!mTyping.trim().isEmpty()) {
            List<String> tags = new ArrayList<>(mTags);
            addTag(tags, mTyping);
            update(tags, "");
        }
        if (mTagsListener != null) {
            mTagsListener.onEditingFinished();
        }
        super.onEditorAction(actionCode);
    }

    /**
     * A tap on a chip's close icon removes its tag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mCloseDrawableRight != null && getLayout() != null) {
            float x = event.getX() - getTotalPaddingLeft() + getScrollX();
            float y = event.getY() - getTotalPaddingTop() + getScrollY();
            Editable text = getText();
            for (TagSpan chip : text.getSpans(0, text.length(), TagSpan.class)) {
                if (!chip.closeBounds.isEmpty() && chip.closeBounds.contains(x, y)) {
                    List<String> tags = new ArrayList<>(mTags);
                    tags.remove(chip.tag);
                    update(tags, mTyping);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Finds the word being typed for the suggestions, and ends a picked suggestion with a comma so it becomes a
     * tag.
     */
    private class TagsTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int start = cursor;
            while (start > 0 && !isSeparator(text.charAt(start - 1))) {
                start--;
            }
            while (start < cursor && text.charAt(start) == ' ') {
                start++;
            }
            return start;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int end = cursor;
            while (end < text.length() && !isSeparator(text.charAt(end))) {
                end++;
            }
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + ", ";
        }
    }
}
