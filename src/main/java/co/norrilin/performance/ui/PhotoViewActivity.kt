/*
 * Shows a photo from a URL passed in the launching Intent and lets the user save it to external
 * storage. onCreate loads the URL twice through Picasso: once into the on-screen view, hiding the
 * progress bar on success, and once into a Target that keeps the decoded Bitmap in photoBitmap.
 * The save menu item runs checkPermission, which either asks for storage permissions or calls
 * saveImage. If no bitmap is held yet, saveImage reloads it and calls itself again once it
 * arrives. The saved file is passed to the media scanner before the user is told where it went.
 */
package co.norrilin.performance.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ActivityPhotoViewBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.SaveBitmapToFile
import co.norrilin.performance.widget.SnackBar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PhotoViewActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {


    /**
     * Read once from the Intent in onCreate; null when the launcher did not set the extra.
     */
    private var photoUrl: String? = null
    /**
     * Latest bitmap from getPhotoBitmap, read by the save path; null until the first load
     * succeeds.
     */
    private var photoBitmap: Bitmap? = null
    /**
     * Picasso keeps only a weak reference to a Target, so this field keeps the anonymous one alive
     * until its load completes.
     */
    private var photoTarget: Target? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPhotoViewBinding>(this,
                R.layout.activity_photo_view)
        setAsChildActivity()
        photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
        // Prefetches the bitmap with no follow-up action, so a later save usually finds
        // photoBitmap already set.
        getPhotoBitmap(null)
        Picasso.get()
                .load(photoUrl)
                .into(binding.photoView, object : Callback {
                    override fun onSuccess() {
                        binding.progressBar.visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {

                    }
                })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_save) {
            checkPermission()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Loads photoUrl into a Target and stores the result in photoBitmap. onSuccess, when given,
     * runs after the store, and whether it is present also decides if a failure is shown to the
     * user.
     */
    private fun getPhotoBitmap(onSuccess: Runnable?) {
        Picasso.get()
                .load(photoUrl)
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        // A previous bitmap that differs from the new one is recycled before it is replaced.
                        if (photoBitmap !== bitmap) photoBitmap?.recycle()
                        photoBitmap = bitmap
                        onSuccess?.run()
                    }

                    // Reports the failure when a save was waiting on this load
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        if (onSuccess != null) Toast.makeText(this@PhotoViewActivity, LocaleProvider.getString("Save Photo Fail"), Toast.LENGTH_SHORT).show()
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                }.also { photoTarget = it })
    }

    /**
     * EasyPermissions calls this method again after the user grants REQUEST_PERMISSIONS, so a save
     * that had to ask for permission still goes ahead once it is granted.
     */
    @AfterPermissionGranted(REQUEST_PERMISSIONS)
    private fun checkPermission() {

        if (AppUtil.isAndroidM()
                && !EasyPermissions.hasPermissions(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(
                    this, LocaleProvider.getString("Media permissions are needed write to external storage"),
                    REQUEST_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            saveImage(photoBitmap)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions, which dispatches to onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated checkPermission on grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions have been granted"), Snackbar.LENGTH_LONG).show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions were not granted"), Snackbar.LENGTH_LONG).show()
    }

    /**
     * With a bitmap, writes it to a file and has the media scanner index it. With null, loads the
     * bitmap first and retries with the new value, which any successful load has made non-null, so
     * the retry does not repeat.
     */
    private fun saveImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            SaveBitmapToFile.getInstance(bitmap) { file ->
                if (file != null) {

                    // The scan-completed callback does not run on the main thread, hence the
                    // runOnUiThread below before showing the Toast.
                    MediaScannerConnection.scanFile(this,
                            arrayOf(file.absolutePath), null
                    ) { path, _ ->
                        runOnUiThread {
                            // Joins the localized prefix and the scanned path with one space.
                            Toast.makeText(this, String.format("%s %s", LocaleProvider.getString("Photo saved in"), path), Toast.LENGTH_SHORT).show()
                            AnalyticProvider.trackDownloadImage()
                        }
                    }
                } else {
                    Toast.makeText(this, LocaleProvider.getString("Save Photo Fail"), Toast.LENGTH_SHORT).show()
                }
            }.execute()
        } else {
            getPhotoBitmap(Runnable { saveImage(photoBitmap) })
        }

    }

    companion object {
        private const val REQUEST_PERMISSIONS = 123

        private var EXTRA_PHOTO_URL = "photoUrl"
        /**
         * Puts the URL under EXTRA_PHOTO_URL, the same key onCreate reads it back from.
         */
        fun startActivity(context: Context, photoUrl: String) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_URL, photoUrl)
            context.startActivity(intent)
        }
    }
}
