/*
 * Lets the user crop and rotate an image passed in by URI or file path, then saves the crop and
 * returns its media URI to the caller. onCreate sets up the CropImageView and its completion
 * listener. The crop menu action checks storage permission before asking the view for an async
 * crop. The resulting bitmap is written to a file by SaveBitmapToFile and handed to onCropDone,
 * which has the file media-scanned and finishes with RESULT_OK carrying the scanned URI.
 */
package co.norrilin.performance.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import co.norrilin.performance.R
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.AppLogger
import co.norrilin.performance.util.SaveBitmapToFile
import co.norrilin.performance.util.ViewUtils
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class CropImageActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {

    /**
     * Set once in onCreate; it is nullable, so every use goes through a safe call and does nothing
     * if the view is missing.
     */
    private var mCropImage: CropImageView? = null
    /**
     * Last rotation read back from the view, in degrees; the next rotate adds 90 and wraps, so 270
     * becomes 0.
     */
    private var mCurrentRotation: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        setAsChildActivity()
        mCropImage = findViewById(R.id.crop_image)

        val imageUri: Uri? = intent.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)
        val imagePath: String? = intent.getStringExtra(EXTRA_IMAGE_PATH)
        // Defaults to a free aspect ratio when the extra is absent.
        val isFixRatio = intent.getBooleanExtra(EXTRA_FIX_RATIO, false)

        mCropImage?.setFixedAspectRatio(isFixRatio)

        // Fires after getCroppedImageAsync; the bitmap is saved by SaveBitmapToFile, and the
        // resulting file, possibly null, goes to onCropDone.
        mCropImage?.setOnCropImageCompleteListener { _, result ->
            val bitmap = result.bitmap

            SaveBitmapToFile.getInstance(bitmap) { file ->
                onCropDone(file)
            }.execute()
        }

        val contentView = findViewById<View>(android.R.id.content)
        // Loading waits until the content view is laid out. A URI takes precedence over a path,
        // and with neither there is nothing to crop, so the screen closes.
        ViewUtils.doAfterLayout(contentView, Runnable {
            if (imageUri != null) {
                mCropImage?.setImageUriAsync(imageUri)
            } else if (imagePath != null) {
                mCropImage?.setImageUriAsync(Uri.fromFile(File(imagePath)))
            } else {
                finish()
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.action_crop -> {
                cropImage()
                return true
            }

            R.id.action_rotate -> {
                rotateImage()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Only acts when the view can produce a cropped image, which serves as the check that an image
     * is loaded.
     */
    private fun rotateImage() {
        if (mCropImage?.getCroppedImage() != null) {
            mCropImage?.setRotatedDegrees((mCurrentRotation + 90) % 360)
            mCurrentRotation = mCropImage?.getRotatedDegrees() ?: 0
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Nothing
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the app settings dialog, since the normal permission
        // prompt can no longer be shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    // EasyPermission Callbacks
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding is required for EasyPermissions to call onPermissionsGranted or
        // onPermissionsDenied and to rerun methods annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * After the permission is granted, EasyPermissions invokes this method again with the same
     * request code, so the crop resumes without a second tap.
     */
    @AfterPermissionGranted(RC_REQUEST_STORAGE)
    private fun cropImage() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, LocaleProvider.getString("Media permissions are needed write to external storage"), RC_REQUEST_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else mCropImage?.getCroppedImageAsync()
    }

    /**
     * Null means saving failed, so only a toast is shown and the screen stays open.
     */
    internal fun onCropDone(file: File?) {
        if (file == null) {
            Toast.makeText(this@CropImageActivity, LocaleProvider.getString("Something Went Wrong"), Toast.LENGTH_SHORT).show()
        } else {
            // The file is scanned so the media store gives it a content URI, which becomes the
            // activity result.
            MediaScannerConnection.scanFile(this@CropImageActivity, arrayOf<String>(file.absolutePath), null) {path, uri ->
                AppLogger.d(TAG, String.format("Path %s", path))
                AppLogger.d(TAG, String.format("Uri %s", uri))
                // The scan callback is not guaranteed to run on the main thread, so setting the
                // result and finishing are posted to it.
                runOnUiThread {
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

                    val data = Intent()
                    data.data = uri
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    companion object {

        internal val TAG = CropImageActivity::class.java.simpleName

        const val EXTRA_IMAGE_URI = "imageUri"
        const val EXTRA_IMAGE_PATH = "imagePath"
        const val EXTRA_FIX_RATIO = "fixRatio"

        private const val RC_REQUEST_STORAGE = 100
    }

}
