/*
 * Runs a picture flow in which the user either picks an image through a content chooser or takes a
 * camera photo into a temporary file, then crops it, and hands the cropped image's URI to a
 * Callback. The two factory methods return subclasses that build and launch intents from an
 * Activity or a Fragment. Whichever host is used must forward its onCreate, onSaveInstanceState
 * and onActivityResult calls here, so that the caller's request code, the camera file path and the
 * created date survive recreation between steps. The caller's request code is kept separately from
 * the internal codes used for the launched activities, and it is handed back unchanged with the
 * result.
 */
package co.norrilin.performance.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import co.norrilin.performance.App;
import co.norrilin.performance.ui.CropImageActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public abstract class ImagePicker {

    private static final String TAG = ImagePicker.class.getSimpleName();

    /**
     * Internal request codes for the activities this class launches; onActivityResult acts only on
     * these four, while the caller's own code stays in mRequestCode.
     */
    private static final int DEFAULT_ACTIVITY_CHOOSE_PICTURE = 1024;
    private static final int DEFAULT_ACTIVITY_TAKE_PICTURE = 1025;
    private static final int DEFAULT_ACTIVITY_CROP_PICTURE = 1026;
    private static final int DEFAULT_ACTIVITY_CHOOSE_FILE = 1027;

    private static final String STATE_TEMP_CAM_FILE_PATH = "tempCamFilePath";
    private static final String STATE_REQUEST_CODE = "requestCode";
    private static final String STATE_IMAGE_URI = "imageUri";
    private static final String STATE_CREATED_DATE = "createdDate";

    private Context context;
    private Callback mCallback;
    /**
     * Holds an empty string until a result arrives: for a chosen image it comes from FileUtil, and
     * for a camera photo it is the current time as a string.
     */
    private String createdDate = "";
    /**
     * Absolute path of the camera output file, set before the camera is launched and cleared once
     * the crop result is handled.
     */
    private String mTempCamFilePath;
    private int mRequestCode;
    private boolean isCropFixedRatio;

    private ImagePicker(Context context, boolean isCropFixedRatio) {

        this.context = context;

        this.isCropFixedRatio = isCropFixedRatio;
    }

    /**
     * Restores what onSaveInstanceState wrote and returns this so setCallback can be chained; a
     * missing request code reads back as 0 through getInt's default.
     */
    public ImagePicker onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mTempCamFilePath = savedInstanceState.getString(STATE_TEMP_CAM_FILE_PATH);
            mRequestCode = savedInstanceState.getInt(STATE_REQUEST_CODE);
            if (savedInstanceState.containsKey(STATE_CREATED_DATE)) {
                createdDate = savedInstanceState.getString(STATE_CREATED_DATE);
            }
        }
        return this;
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mTempCamFilePath != null) {
            outState.putString(STATE_TEMP_CAM_FILE_PATH, mTempCamFilePath);
        }
        outState.putString(STATE_CREATED_DATE, createdDate);

        // Zero counts as no pending request and is not written, which matches the 0 that onCreate
        // reads when the key is absent.
        if (mRequestCode != 0) {
            outState.putInt(STATE_REQUEST_CODE, mRequestCode);
        }
    }

    public ImagePicker setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Asks for any image MIME type from openable local sources; the chosen URI comes back under
     * DEFAULT_ACTIVITY_CHOOSE_PICTURE.
     */
    public void choosePhoto(int requestCode) {
        mRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, DEFAULT_ACTIVITY_CHOOSE_PICTURE);
    }

    public void takePhoto(int requestCode) {
        takePhoto(requestCode, false);
    }

    /**
     * The output file is created before the intent so the camera app has a target; if creation
     * throws, the method logs the error and returns without launching, so no result ever arrives.
     */
    public void takePhoto(int requestCode, boolean frontFacingCamera) {

        mRequestCode = requestCode;

        File tempImageFile;
        try {
            tempImageFile = createTempImageFile();
            mTempCamFilePath = tempImageFile.getAbsolutePath();
            AppLogger.INSTANCE.d(TAG, String.format("Temporary file path %s", mTempCamFilePath));
            AppLogger.INSTANCE.d(TAG, String.format("Temporary file exists : %s", tempImageFile.exists()));
        } catch (IOException e) {
            AppLogger.INSTANCE.e(TAG, "Failed creating temporary file" + e.toString());
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into the file through a FileProvider content URI, so the result
        // intent carries no image and the path kept in mTempCamFilePath is used instead.
        intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(context, "co.norrilin.performance.thriveatcohive.provider", tempImageFile));
        if (frontFacingCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }

        startActivityForResult(intent, DEFAULT_ACTIVITY_TAKE_PICTURE);
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_", and createTempFile adds unique
     * digits and ".jpg" in the public Pictures directory.
     */
    private static File createTempImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Returns true only for an OK result carrying one of this picker's codes, so the host can
     * handle every other code itself; a cancelled step returns false and leaves all state,
     * including any camera file, untouched.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode != Activity.RESULT_OK) {
            return false;
        }

        switch (requestCode) {
            case DEFAULT_ACTIVITY_CHOOSE_PICTURE:
                // The same content URI is used both to read the created date and as the crop
                // source.
                createdDate = FileUtil.INSTANCE.getCreatedDate(App.Companion.getApplication(), data.getData());
                cropImageFromUri(data.getData());
                return true;

            case DEFAULT_ACTIVITY_TAKE_PICTURE:
                // Camera output is read from the saved path rather than from data, because
                // EXTRA_OUTPUT was set when the camera was launched.
                createdDate = DateTime.now().toString();
                cropImageFromPath(mTempCamFilePath);
                return true;

            case DEFAULT_ACTIVITY_CROP_PICTURE:
                handleCroppedPicture(data.getData());
                return true;

            // Handled like a crop result, so the returned URI goes straight to the callback.
            case DEFAULT_ACTIVITY_CHOOSE_FILE:
                handleCroppedPicture(data.getData());
                return true;

            default:
                return false;
        }
    }

    private void cropImageFromUri(Uri imageContentUri) {

        AppLogger.INSTANCE.d(TAG, String.format("Attempt to crop image %s", imageContentUri));

        Intent intent = newIntent(CropImageActivity.class);
        intent.putExtra("imageUri", imageContentUri);
        intent.putExtra("fixRatio", isCropFixedRatio);
        startActivityForResult(intent, DEFAULT_ACTIVITY_CROP_PICTURE);
    }

    private void cropImageFromPath(String filePath) {

        AppLogger.INSTANCE.d(TAG, String.format("Attempt to crop image %s", filePath));

        Intent intent = newIntent(CropImageActivity.class);
        intent.putExtra("imagePath", filePath);
        intent.putExtra("fixRatio", isCropFixedRatio);
        startActivityForResult(intent, DEFAULT_ACTIVITY_CROP_PICTURE);
    }

    /**
     * Deletes the camera source file once cropping has returned, then reports with the caller's
     * request code; mCallback must already be set or this throws NullPointerException.
     */
    private void handleCroppedPicture(Uri imageContentUri) {
        if (mTempCamFilePath != null) {
            new File(mTempCamFilePath).delete();
            mTempCamFilePath = null;
        }
        mCallback.onImagePicked(imageContentUri, createdDate, mRequestCode);
    }

    /**
     * Intents are created from and launched by the Activity, so results arrive in that Activity's
     * onActivityResult, which must pass them here.
     */
    public static ImagePicker from(Activity activity, boolean isCropFixedRatio) {
        return new ImagePicker(activity, isCropFixedRatio) {

            @Override
            protected Intent newIntent(Class<?> cls) {
                return new Intent(activity, cls);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }
        };
    }

    /**
     * The context is read when the picker is created, so the fragment must already be attached for
     * takePhoto's FileProvider call; results arrive in the fragment's onActivityResult.
     */
    public static ImagePicker from(Fragment fragment, boolean isCropFixedRatio) {
        return new ImagePicker(fragment.getContext(), isCropFixedRatio) {

            @Override
            protected Intent newIntent(Class<?> cls) {
                return new Intent(fragment.getActivity(), cls);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                fragment.startActivityForResult(intent, requestCode);
            }
        };
    }

    /**
     * Implemented by the factory subclasses so the same flow can run from either kind of host.
     */
    protected abstract Intent newIntent(Class<?> cls);

    protected abstract void startActivityForResult(Intent intent, int requestCode);

    public interface Callback {
        void onImagePicked(Uri imageContentUri, String createdDate, int requestCode);
    }
}
