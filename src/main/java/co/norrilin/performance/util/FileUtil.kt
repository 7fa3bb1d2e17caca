package co.norrilin.performance.util

import android.content.ContentResolver
import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Java callers reach it through FileUtil.INSTANCE.
 */
object FileUtil {

    private val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif")

    /**
     * Display name of a content or file Uri ("report.pdf"), or with isExtension only its extension
     * in lower case ("pdf"). Null when the Uri is null or has no name.
     */
    @JvmStatic
    fun getFileNameOrExtension(context: Context, uri: Uri?, isExtension: Boolean = false): String? {
        uri ?: return null
        val name = queryString(context, uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment ?: return null
        if (!isExtension) return name
        val dot = name.lastIndexOf('.')
        return if (dot >= 0 && dot < name.length - 1) name.substring(dot + 1).toLowerCase(Locale.US) else null
    }

    /**
     * Size in bytes, from the provider or, for a file Uri, from the file; null when unknown.
     */
    @JvmStatic
    fun getRealSizeFromUri(context: Context, uri: Uri): Long? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path?.let { File(it) }?.takeIf { it.exists() }?.length()
        }
        return queryString(context, uri, OpenableColumns.SIZE)?.toLongOrNull()
    }

    /**
     * Human-readable size with 1024 steps, e.g. 512 B, 2 KB, 1.2 MB.
     */
    @JvmStatic
    fun convertFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val text = String.format(Locale.US, "%.1f", value).removeSuffix(".0")
        return "$text ${units[unit]}"
    }

    @JvmStatic
    fun isImageFile(fileName: String?): Boolean {
        fileName ?: return false
        return fileName.substringAfterLast('.', "").toLowerCase(Locale.US) in imageExtensions
    }

    /**
     * When the picture was taken, as an ISO-8601 DateTime string: the EXIF original date, else the
     * media store's date taken, else the file's last modification. Null when none is known.
     */
    @JvmStatic
    fun getCreatedDate(context: Context, uri: Uri?): String? {
        uri ?: return null
        exifDate(context, uri)?.let { return it.toString() }
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            queryString(context, uri, MediaStore.Images.ImageColumns.DATE_TAKEN)?.toLongOrNull()
                    ?.takeIf { it > 0 }
                    ?.let { return DateTime(it).toString() }
        }
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let { File(it) }?.takeIf { it.exists() }?.let { return DateTime(it.lastModified()).toString() }
        }
        return null
    }

    /**
     * A filesystem path for the Uri, for uploading it as a File. A file Uri gives its own path; a
     * content Uri without a readable file behind it is copied into the cache folder and that
     * copy's path is returned. Null when the content cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) {
            return uri.path
        }
        @Suppress("DEPRECATION")
        queryString(context, uri, MediaStore.MediaColumns.DATA)?.let { path ->
            val file = File(path)
            if (file.canRead()) return file.absolutePath
        }
        return copyToCache(context, uri)
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        val name = (getFileNameOrExtension(context, uri) ?: "upload").replace('/', '_')
        val folder = File(context.cacheDir, "uploads")
        folder.mkdirs()
        val file = File(folder, "${System.currentTimeMillis()}_$name")
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            AppLogger.e("FileUtil", "Copying $uri failed: $e")
            file.delete()
            null
        }
    }

    private fun exifDate(context: Context, uri: Uri): DateTime? {
        return try {
            val exif = if (uri.scheme == ContentResolver.SCHEME_FILE) {
                uri.path?.let { ExifInterface(it) }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.contentResolver.openInputStream(uri)?.use { ExifInterface(it) }
            } else {
                null
            }
            val text = exif?.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    ?: exif?.getAttribute(ExifInterface.TAG_DATETIME)
                    ?: return null
            DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss").parseDateTime(text.trim())
        } catch (e: Exception) {
            null
        }
    }

    private fun queryString(context: Context, uri: Uri, column: String): String? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        return try {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (cursor.moveToFirst() && index >= 0 && !cursor.isNull(index)) cursor.getString(index) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
