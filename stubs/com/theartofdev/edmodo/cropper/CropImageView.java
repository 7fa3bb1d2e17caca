// Stand-in for CropImageView of the Android-Image-Cropper library (com.theartofdev.edmodo.cropper), whose release
// for the support library is not served here. A small working view written for this app: it shows an image from a
// Uri (sampled down and turned upright by its EXIF orientation), turns it in 90 degree steps, and lays a crop window
// over it that can be moved and resized by its corners, optionally kept square; the part under the window is cut
// out as a Bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {

    /**
     * Gets the result of {@link #getCroppedImageAsync()}.
     */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * The outcome of a crop: the cut-out bitmap.
     */
    public static class CropResult {

        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /** Longest side, in pixels, an image is decoded to. */
    private static final int MAX_DECODE_SIZE = 2048;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_LEFT_TOP = 2;
    private static final int TOUCH_RIGHT_TOP = 3;
    private static final int TOUCH_LEFT_BOTTOM = 4;
    private static final int TOUCH_RIGHT_BOTTOM = 5;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final float mDensity;

    /** The image as decoded, upright. */
    private Bitmap mBitmap;
    /** How far the image is turned clockwise: 0, 90, 180 or 270. */
    private int mDegrees;
    private boolean mFixAspectRatio;
    /** The crop window, in pixels of the turned image. */
    private final RectF mCrop = new RectF();

    /** Turned image to view, and where the turned image lies in the view; both set by {@link #layoutImage()}. */
    private final Matrix mImageMatrix = new Matrix();
    private final RectF mImageRect = new RectF();
    private float mScale = 1f;

    private int mTouchMode = TOUCH_NONE;
    private float mLastX;
    private float mLastY;

    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * mDensity);
    }

    /**
     * Keeps the crop window square. The window is set back to its starting size.
     */
    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixAspectRatio = fixAspectRatio;
        resetCropWindow();
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /**
     * Loads the image at the uri (file or content). It is decoded at once, sampled down to at most
     * {@value #MAX_DECODE_SIZE} pixels on its longest side, so the result is there when this returns. An image that
     * cannot be read leaves the view empty.
     */
    public void setImageUriAsync(Uri uri) {
        Bitmap bitmap = decode(uri);
        if (bitmap != null) {
            int orientation = exifDegrees(uri);
            if (orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        mBitmap = bitmap;
        mDegrees = 0;
        resetCropWindow();
        invalidate();
    }

    /**
     * Turns the image to the given angle, clockwise, in 90 degree steps (other values go to the step below). The
     * crop window is set back to its starting size.
     */
    public void setRotatedDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        mDegrees = normalized - normalized % 90;
        resetCropWindow();
        invalidate();
    }

    public int getRotatedDegrees() {
        return mDegrees;
    }

    /**
     * The turned image under the crop window, or null while no image is shown.
     */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        Bitmap turned = mBitmap;
        if (mDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(mDegrees);
            turned = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        }
        int left = clamp(Math.round(mCrop.left), 0, turned.getWidth() - 1);
        int top = clamp(Math.round(mCrop.top), 0, turned.getHeight() - 1);
        int width = clamp(Math.round(mCrop.width()), 1, turned.getWidth() - left);
        int height = clamp(Math.round(mCrop.height()), 1, turned.getHeight() - top);
        return Bitmap.createBitmap(turned, left, top, width, height);
    }

    /**
     * Crops like {@link #getCroppedImage()} and hands the result to the OnCropImageCompleteListener from the main
     * thread's queue. Nothing happens while no image is shown.
     */
    public void getCroppedImageAsync() {
        final Bitmap bitmap = getCroppedImage();
        if (bitmap == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnCropImageCompleteListener != null) {
                    mOnCropImageCompleteListener.onCropImageComplete(CropImageView.this, new CropResult(bitmap));
                }
            }
        });
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(in, null, bounds);
            } finally {
                closeQuietly(in);
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            in = getContext().getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                closeQuietly(in);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private int exifDegrees(Uri uri) {
        try {
            ExifInterface exif;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                InputStream in = getContext().getContentResolver().openInputStream(uri);
                try {
                    exif = new ExifInterface(in);
                } finally {
                    closeQuietly(in);
                }
            } else if ("file".equals(uri.getScheme())) {
                exif = new ExifInterface(uri.getPath());
            } else {
                return 0;
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private float turnedWidth() {
        if (mBitmap == null) return 0;
        return mDegrees % 180 == 0 ? mBitmap.getWidth() : mBitmap.getHeight();
    }

    private float turnedHeight() {
        if (mBitmap == null) return 0;
        return mDegrees % 180 == 0 ? mBitmap.getHeight() : mBitmap.getWidth();
    }

    /**
     * The starting window: the whole image, or the largest centred square when the ratio is fixed.
     */
    private void resetCropWindow() {
        float width = turnedWidth();
        float height = turnedHeight();
        if (mFixAspectRatio) {
            float side = Math.min(width, height);
            mCrop.set((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        } else {
            mCrop.set(0, 0, width, height);
        }
    }

    /**
     * Fits the turned image into the view, centred, and sets the matrix that draws it there.
     */
    private void layoutImage() {
        float width = turnedWidth();
        float height = turnedHeight();
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || availableWidth <= 0 || availableHeight <= 0) {
            mScale = 1f;
            mImageRect.setEmpty();
            return;
        }
        mScale = Math.min(availableWidth / width, availableHeight / height);
        float left = getPaddingLeft() + (availableWidth - width * mScale) / 2;
        float top = getPaddingTop() + (availableHeight - height * mScale) / 2;
        mImageRect.set(left, top, left + width * mScale, top + height * mScale);

        mImageMatrix.reset();
        mImageMatrix.postTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        mImageMatrix.postRotate(mDegrees);
        mImageMatrix.postScale(mScale, mScale);
        mImageMatrix.postTranslate(mImageRect.centerX(), mImageRect.centerY());
    }

    private RectF cropInView() {
        return new RectF(mImageRect.left + mCrop.left * mScale, mImageRect.top + mCrop.top * mScale,
                mImageRect.left + mCrop.right * mScale, mImageRect.top + mCrop.bottom * mScale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        layoutImage();
        if (mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, mImageMatrix, mBitmapPaint);

        RectF crop = cropInView();
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, crop.top, mShadePaint);
        canvas.drawRect(mImageRect.left, crop.bottom, mImageRect.right, mImageRect.bottom, mShadePaint);
        canvas.drawRect(mImageRect.left, crop.top, crop.left, crop.bottom, mShadePaint);
        canvas.drawRect(crop.right, crop.top, mImageRect.right, crop.bottom, mShadePaint);
        canvas.drawRect(crop, mBorderPaint);

        float handle = 6 * mDensity;
        canvas.drawRect(crop.left - handle / 2, crop.top - handle / 2, crop.left + handle / 2, crop.top + handle / 2, mBorderPaint);
        canvas.drawRect(crop.right - handle / 2, crop.top - handle / 2, crop.right + handle / 2, crop.top + handle / 2, mBorderPaint);
        canvas.drawRect(crop.left - handle / 2, crop.bottom - handle / 2, crop.left + handle / 2, crop.bottom + handle / 2, mBorderPaint);
        canvas.drawRect(crop.right - handle / 2, crop.bottom - handle / 2, crop.right + handle / 2, crop.bottom + handle / 2, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutImage();
                mTouchMode = touchModeAt(event.getX(), event.getY());
                mLastX = event.getX();
                mLastY = event.getY();
                if (mTouchMode != TOUCH_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mTouchMode != TOUCH_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_NONE || mScale <= 0) {
                    return false;
                }
                float dx = (event.getX() - mLastX) / mScale;
                float dy = (event.getY() - mLastY) / mScale;
                mLastX = event.getX();
                mLastY = event.getY();
                if (mTouchMode == TOUCH_MOVE) {
                    moveCropWindow(dx, dy);
                } else {
                    resizeCropWindow(dx, dy);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mTouchMode != TOUCH_NONE;
                mTouchMode = TOUCH_NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return handled;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int touchModeAt(float x, float y) {
        if (mImageRect.isEmpty()) {
            return TOUCH_NONE;
        }
        RectF crop = cropInView();
        float radius = 24 * mDensity;
        boolean nearLeft = Math.abs(x - crop.left) <= radius;
        boolean nearRight = Math.abs(x - crop.right) <= radius;
        boolean nearTop = Math.abs(y - crop.top) <= radius;
        boolean nearBottom = Math.abs(y - crop.bottom) <= radius;
        if (nearLeft && nearTop) return TOUCH_LEFT_TOP;
        if (nearRight && nearTop) return TOUCH_RIGHT_TOP;
        if (nearLeft && nearBottom) return TOUCH_LEFT_BOTTOM;
        if (nearRight && nearBottom) return TOUCH_RIGHT_BOTTOM;
        if (crop.contains(x, y)) return TOUCH_MOVE;
        return TOUCH_NONE;
    }

    private void moveCropWindow(float dx, float dy) {
        dx = Math.max(-mCrop.left, Math.min(dx, turnedWidth() - mCrop.right));
        dy = Math.max(-mCrop.top, Math.min(dy, turnedHeight() - mCrop.bottom));
        mCrop.offset(dx, dy);
    }

    /**
     * Drags the touched corner; the opposite corner stays. The window keeps a smallest size and stays on the image,
     * and stays square when the ratio is fixed.
     */
    private void resizeCropWindow(float dx, float dy) {
        boolean left = mTouchMode == TOUCH_LEFT_TOP || mTouchMode == TOUCH_LEFT_BOTTOM;
        boolean top = mTouchMode == TOUCH_LEFT_TOP || mTouchMode == TOUCH_RIGHT_TOP;
        float anchorX = left ? mCrop.right : mCrop.left;
        float anchorY = top ? mCrop.bottom : mCrop.top;
        float maxWidth = left ? anchorX : turnedWidth() - anchorX;
        float maxHeight = top ? anchorY : turnedHeight() - anchorY;
        float minSize = Math.min(48 * mDensity / mScale, Math.min(turnedWidth(), turnedHeight()));

        float width = mCrop.width() + (left ? -dx : dx);
        float height = mCrop.height() + (top ? -dy : dy);
        if (mFixAspectRatio) {
            float side = Math.max(width, height);
            side = Math.max(minSize, Math.min(side, Math.min(maxWidth, maxHeight)));
            width = side;
            height = side;
        } else {
            width = Math.max(minSize, Math.min(width, maxWidth));
            height = Math.max(minSize, Math.min(height, maxHeight));
        }

        mCrop.left = left ? anchorX - width : anchorX;
        mCrop.right = left ? anchorX : anchorX + width;
        mCrop.top = top ? anchorY - height : anchorY;
        mCrop.bottom = top ? anchorY : anchorY + height;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
