/*
 * Shows a list dialog offering take picture, choose picture and, optionally, remove picture, each
 * with a localized label and a system icon, and reports the tapped index. The title and the remove
 * flag travel in the fragment arguments, are read in onCreate and are applied when onCreateDialog
 * builds the dialog. The two concrete subclasses differ only in where the choice goes. ForFragment
 * calls the target fragment with its target request code. ForActivity calls the Activity it is
 * attached to, passing a request code kept in its arguments.
 */
package co.norrilin.performance.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.norrilin.performance.R;
import co.norrilin.performance.provider.LocaleProvider;

import java.util.Arrays;
import java.util.List;

public abstract class PictureOptionsDialogFragment extends DialogFragment{

    /**
     * These values equal the list positions built in onCreateDialog, because the tapped position
     * is passed straight to the callback; reordering the lists there breaks this mapping.
     */
    public static final int OPTION_TAKE_PICTURE = 0;

    public static final int OPTION_CHOOSE_PICTURE = 1;

    public static final int OPTION_REMOVE_PICTURE = 2;

    public static final String ARG_WITH_REMOVE_OPTION = "withRemoveAction";

    public static final String ARG_TITLE = "title";

    /**
     * Labels are resolved once when the class is loaded, so a later change in LocaleProvider's
     * language does not update them.
     */
    private static final PictureOption TAKE_PICTURE = new PictureOption(
            LocaleProvider.INSTANCE.getString("Take picture"),
            android.R.drawable.ic_menu_camera);

    private static final PictureOption CHOOSE_PICTURE = new PictureOption(
            LocaleProvider.INSTANCE.getString("Choose picture"),
            android.R.drawable.ic_menu_gallery);

    private static final PictureOption REMOVE_PICTURE = new PictureOption(
            LocaleProvider.INSTANCE.getString("Remove picture"),
            android.R.drawable.ic_menu_delete);

    private boolean mWithRemoveOption;

    /**
     * Declared as Object so it can hold either a string resource id (Integer) or a CharSequence;
     * any other value, or no value, leaves the dialog untitled.
     */
    private Object mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().get(ARG_TITLE);
            // Defaults to false, so a dialog created without this argument shows only the first
            // two options.
            mWithRemoveOption = getArguments().getBoolean(ARG_WITH_REMOVE_OPTION, false);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<PictureOption> pictureOptions;
        if (!mWithRemoveOption) {
            pictureOptions = Arrays.asList(TAKE_PICTURE, CHOOSE_PICTURE);
        } else {
            pictureOptions = Arrays.asList(TAKE_PICTURE, CHOOSE_PICTURE, REMOVE_PICTURE);
        }

        // The click index given to the listener is the adapter position, which equals one of the
        // OPTION_ constants.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialog)
                .setAdapter(
                        new PictureOptionListAdapter(getActivity(), pictureOptions),
                        (dialog, which) -> firePictureOptionSelected(which));
        if (mTitle instanceof CharSequence) {
            builder.setTitle((CharSequence) mTitle);
        } else if (mTitle instanceof Integer) {
            builder.setTitle((Integer) mTitle);
        }

        return builder.create();
    }

    protected abstract void firePictureOptionSelected(int which);

    public interface Callback {
        void onPictureOptionSelected(int which, int requestCode);
    }

    // Dialog used for source fragment implementing PictureOptionsDialogFragment.Callback.
    public static class ForFragment extends PictureOptionsDialogFragment {

        public static PictureOptionsDialogFragment newInstance(int title) {
            // A null remove flag is simply not stored, so onCreate falls back to false.
            return newInstance(title, null);
        }

        public static PictureOptionsDialogFragment newInstance(int title, Boolean withRemoveAction) {
            Bundle args = new Bundle();
            // Zero is treated as no title and is not stored.
            if (title != 0) {
                args.putInt(ARG_TITLE, title);
            }
            if (withRemoveAction != null) {
                args.putBoolean(ARG_WITH_REMOVE_OPTION, withRemoveAction);
            }
            PictureOptionsDialogFragment fragment = new ForFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public static PictureOptionsDialogFragment newInstance(CharSequence title) {
            return newInstance(title, null);
        }

        public static PictureOptionsDialogFragment newInstance(CharSequence title, Boolean withRemoveAction) {
            Bundle args = new Bundle();
            if (title != null) {
                args.putCharSequence(ARG_TITLE, title);
            }
            if (withRemoveAction != null) {
                args.putBoolean(ARG_WITH_REMOVE_OPTION, withRemoveAction);
            }
            PictureOptionsDialogFragment fragment = new ForFragment();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The caller must call setTargetFragment with a fragment that implements Callback;
         * otherwise this throws ClassCastException or, with no target, NullPointerException.
         */
        @Override
        protected void firePictureOptionSelected(int which) {
            ((Callback) getTargetFragment()).onPictureOptionSelected(which, getTargetRequestCode());
        }

    }

    // Dialog used for source activity implementing PictureOptionsDialogFragment.Callback.
    public static class ForActivity extends PictureOptionsDialogFragment {

        /**
         * Kept in the arguments so it survives recreation, where a field would not.
         */
        public static final String ARG_REQUEST_CODE = "requestCode";

        private Callback mCallback;

        private int mRequestCode;

        public static PictureOptionsDialogFragment newInstance(int title, int requestCode) {
            return newInstance(title, null, requestCode);
        }

        public static PictureOptionsDialogFragment newInstance(
                int title, Boolean withRemoveAction, int requestCode) {
            Bundle args = new Bundle();
            // Always stored, unlike the title and the remove flag, which are optional.
            args.putInt(ARG_REQUEST_CODE, requestCode);
            if (title != 0) {
                args.putInt(ARG_TITLE, title);
            }
            if (withRemoveAction != null) {
                args.putBoolean(ARG_WITH_REMOVE_OPTION, withRemoveAction);
            }
            PictureOptionsDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        public static PictureOptionsDialogFragment newInstance(CharSequence title, int requestCode) {
            return newInstance(title, null, requestCode);
        }

        public static PictureOptionsDialogFragment newInstance(
                CharSequence title, Boolean withRemoveAction, int requestCode) {
            Bundle args = new Bundle();
            args.putInt(ARG_REQUEST_CODE, requestCode);
            if (title != null) {
                args.putCharSequence(ARG_TITLE, title);
            }
            if (withRemoveAction != null) {
                args.putBoolean(ARG_WITH_REMOVE_OPTION, withRemoveAction);
            }
            PictureOptionsDialogFragment fragment = new ForActivity();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Relies on the arguments set by newInstance; creating this fragment any other way
            // makes getArguments null.
            mRequestCode = getArguments().getInt(ARG_REQUEST_CODE);
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // The host Activity must implement Callback, or attaching throws ClassCastException.
            mCallback = (Callback) context;
        }

        @Override
        public void onDetach() {
            // Cleared so a detached dialog holds no reference to the old Activity.
            mCallback = null;
            super.onDetach();
        }

        @Override
        protected void firePictureOptionSelected(int which) {
            mCallback.onPictureOptionSelected(which, mRequestCode);
        }

    }

    /**
     * Supplies one row per option, taken from the list in the order it was given.
     */
    private static class PictureOptionListAdapter extends BaseAdapter {

        private final Context mContext;

        private final List<PictureOption> mPictureOptions;

        public PictureOptionListAdapter(Context context, List<PictureOption> pictureOptions) {
            mContext = context;
            mPictureOptions = pictureOptions;
        }

        @Override
        public int getCount() {
            return mPictureOptions.size();
        }

        @Override
        public PictureOption getItem(int position) {
            return mPictureOptions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint("NewApi")
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view;
            // Reuses a recycled row when the list supplies one; item_picture_source's root is cast
            // to TextView, so it must be one.
            if (convertView == null) {
                view = (TextView) View.inflate(mContext, R.layout.item_picture_source, null);
            } else {
                view = (TextView) convertView;
            }
            PictureOption action = mPictureOptions.get(position);
            view.setText(action.label);
            // Before API 17 only left-side drawables exist; from API 17 the start-side version is
            // used so the icon follows right-to-left layouts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, action.iconId),
                        null, null, null);
            } else {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, action.iconId),
                        null, null, null);
            }
            return view;
        }
    }

    private static class PictureOption {

        public final String label;

        public final int iconId;

        public PictureOption(String label, int iconId) {
            this.label = label;
            this.iconId = iconId;
        }

    }

}
