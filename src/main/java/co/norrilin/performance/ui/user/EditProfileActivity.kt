/*
 * Lets the user edit their profile and replace the profile photo. The layout is bound to an
 * EditUserProfileViewModel, and the toolbar's Save action submits it, posts a DataUpdateEvent on
 * RxBus and leaves the screen. Tapping the photo first checks storage permissions through
 * EasyPermissions, then opens a picture-options dialog whose choice is handed to ImagePicker. The
 * picked URI returns through onActivityResult and onImagePicked, where Picasso decodes it into a
 * bitmap for the view model. ImagePicker also receives the state bundle in both onCreate and
 * onSaveInstanceState.
 */
package co.norrilin.performance.ui.user

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityEditProfileBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.AppLogger
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.ImagePicker
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.user.EditUserProfileViewModel
import co.norrilin.performance.widget.PictureOptionsDialogFragment
import co.norrilin.performance.widget.SnackBar

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class EditProfileActivity: BaseActivity(),
                                    PictureOptionsDialogFragment.Callback,
                                    ImagePicker.Callback,
                                    EasyPermissions.PermissionCallbacks {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)
        }

        const val RC_WRITE_EXTERNAL_STORAGE = 111
    }
    private lateinit var viewModel: EditUserProfileViewModel
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var imagePicker: ImagePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAsChildActivity()
        setTitle(LocaleProvider.getString("Edit Profile"))
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)
        viewModel = EditUserProfileViewModel()
        viewModel.showContent.set(true)
        // The photo tap is routed from the layout through the view model back into this activity's
        // permission-checked handler.
        viewModel.onClickUserImage = View.OnClickListener { this.onPhotoContainerClick() }
        binding.viewModel = viewModel

        viewModel.loadData()

        // ImagePicker is built after the binding and view model exist, because its results end in
        // onImagePicked, which uses both.
        imagePicker = ImagePicker.from(this, true)
        imagePicker.onCreate(savedInstanceState)
        imagePicker.setCallback(this)

        ViewUtils.hideKeyboard(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        val textView = menuItem.actionView as TextView
        textView.text = LocaleProvider.getString("Save")
        textView.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            // The Runnable runs only when editUserProfile calls it. Only then is the update event
            // sent and the screen closed, so listeners refresh before the user returns.
            viewModel.editUserProfile(this, Runnable {
                RxBus.getDefault().send(DataUpdateEvent())
                onBackPressed()
            })

        }
        // The Save text view is an action view, so taps reach its own click listener rather than
        // onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * EasyPermissions calls this method again once every permission requested with
     * RC_WRITE_EXTERNAL_STORAGE is granted, so the dialog opens without a second tap.
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE)
    private fun onPhotoContainerClick() {
        // Runtime checks happen only when AppUtil.isAndroidM() is true. Otherwise the dialog opens
        // directly.
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                          LocaleProvider.getString("Media permissions are needed write to external storage"),
                          RC_WRITE_EXTERNAL_STORAGE,
                          Manifest.permission.WRITE_EXTERNAL_STORAGE,
                          Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // Request code 0 is passed to the dialog, and onPictureOptionSelected ignores the code
            // it gets back.
            PictureOptionsDialogFragment.ForActivity.newInstance(
                    LocaleProvider.getString("Profile Picture"), 0).show(supportFragmentManager, "profilePicture")
        }
    }

    override fun onPictureOptionSelected(which: Int, requestCode: Int) {
        when (which) {
            PictureOptionsDialogFragment.OPTION_TAKE_PICTURE -> imagePicker.takePhoto(0, true)
            PictureOptionsDialogFragment.OPTION_CHOOSE_PICTURE -> imagePicker.choosePhoto(0)
            else -> AppLogger.w("EditProfile", java.lang.String.format("Unknown picture action: %s", which))
        }
    }

    /**
     * ImagePicker gets the result first. The base class sees it only when the picker returns
     * false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!imagePicker.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding here is what lets EasyPermissions call onPermissionsGranted/Denied and rerun
        // the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Picasso loads the URI asynchronously. Only onBitmapLoaded reaches the view model, with both
     * the bitmap and the source URI, while failure and placeholder callbacks do nothing.
     */
    override fun onImagePicked(imageUri: Uri, fileTimestamp: String?, requestCode: Int) {
        val target = object:Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                viewModel.setPhotoUser(bitmap, imageUri)
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        }
        // Picasso only holds the target weakly, so keep a reference on the view
        binding.imageView.tag = target
        Picasso.get()
                .load(imageUri)
                .into(target)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions have been granted"), 0).show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions were not granted"), 0).show()
    }
}
