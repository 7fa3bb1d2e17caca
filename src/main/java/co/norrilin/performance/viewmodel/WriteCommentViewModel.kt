/*
 * Keeps the state of a comment composer: hint text, the mention toggle, and a photo or file
 * attachment. setPhoto stores a bitmap with a generated name and exposes its URI as imgUrl.
 * setFile first calls onRemovePhoto, which also clears the file fields, and then records the new
 * file's URI and name. Removing a photo recycles its bitmap, so callers must not reuse a bitmap
 * they passed in.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import co.norrilin.performance.util.FileUtil

class WriteCommentViewModel(withPhoto: Boolean) : ViewModel() {

    var hint: ObservableField<String>
    var imgUrl: ObservableField<String>
    var withPhoto: ObservableBoolean
    var showMention: ObservableBoolean

    var onClickPhoto: View.OnClickListener? = null
    var photoName: String? = null
        private set
    var photo: Bitmap? = null
        private set

    var fileName: ObservableField<String>
    var fileUrl: ObservableField<String>
    var fileUri: Uri? = null
        private set
    var fileTimestamp: String? = null
        private set

    init {
        this.hint = ObservableField()
        imgUrl = ObservableField()
        this.withPhoto = ObservableBoolean(withPhoto)
        showMention = ObservableBoolean(false)
        fileName = ObservableField()
        fileUrl = ObservableField()
    }

    /**
     * Also clears the file fields, so one call resets every attachment.
     */
    fun onRemovePhoto() {
        onRemoveFile()
        imgUrl.set(null)
        photoName = null
        // Recycling frees the bitmap's pixel memory, and the isRecycled check prevents recycling
        // it twice.
        if (photo != null && !photo!!.isRecycled) {
            if (photo != null) photo!!.recycle()
            photo = null
        }
        fileTimestamp = null
    }

    fun onRemoveFile() {
        fileUrl.set(null)
        fileName.set(null)
        fileUri = null
    }

    fun setPhoto(photo: Bitmap?, photoUri: Uri, fileTimestamp: String?) {
        this.photo = photo
        // Built from the current time in milliseconds, for example IMG_12345.jpg.
        this.photoName = "IMG_" + System.currentTimeMillis() + ".jpg"
        imgUrl.set(photoUri.toString())
        this.fileTimestamp = fileTimestamp
    }

    fun setFile(context: Context, fileUri: Uri?) {
        // A chosen file replaces any photo, and its bitmap is recycled first.
        onRemovePhoto()
        fileUrl.set(fileUri?.toString())
        fileName.set(FileUtil.getFileNameOrExtension(context, fileUri))
        this.fileUri = fileUri
    }
}
