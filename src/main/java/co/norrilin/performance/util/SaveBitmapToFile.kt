/*
 * Writes a bitmap as a full-quality JPEG into a Happy5 folder under the public Pictures directory,
 * working on a background thread. The resulting File, or null on failure, is then handed to
 * onFinish on the main thread through onPostExecute. The task is started with execute like any
 * AsyncTask, and its params are ignored.
 */
package co.norrilin.performance.util

import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveBitmapToFile
constructor(private val mBitmap: Bitmap, private val onFinish: (File?) -> Unit): AsyncTask<Any, Void, File>() {
    private val tag = "SaveBitmapToFileTask"

    override fun onPostExecute(result: File?) {
        super.onPostExecute(result)
        onFinish.invoke(result)
    }

    override fun doInBackground(vararg params: Any): File? {
        var out: OutputStream? = null
        var outfile: File? = null
        try {
            // PhotoUtils.scaleImage may return null, and in that case the original bitmap is
            // written unscaled.
            val bitmap = PhotoUtils.scaleImage(mBitmap)?: mBitmap
            outfile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "Happy5")
            // The result of mkdirs is ignored. If the folder does not exist, the FileOutputStream
            // below throws FileNotFoundException, and the task returns null.
            outfile.mkdirs()

            // The file name takes the form IMG_yyyyMMdd_HHmmss.jpg, in the device's default
            // locale.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "IMG_$timeStamp"+".jpg"
            outfile = File(outfile,
                    imageFileName)
            out = BufferedOutputStream(FileOutputStream(outfile))
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch(e: FileNotFoundException) {
            AppLogger.e(tag, "File not found : $e")
            // Only FileNotFoundException and a failed close become a null result; other exceptions escape the task.
            outfile = null
        } finally {
            try {
                // Closing the stream flushes its buffer, so a write error can surface here and is
                // treated as a failure.
                out?.close()
            } catch (e: IOException) {
                AppLogger.e(tag, "Could not write file : $e")
                outfile = null
            }
        }

        return outfile
    }

    companion object {
        fun getInstance(bitmap: Bitmap, onFinish: (File?) -> Unit): SaveBitmapToFile = SaveBitmapToFile(bitmap, onFinish)
    }
}
