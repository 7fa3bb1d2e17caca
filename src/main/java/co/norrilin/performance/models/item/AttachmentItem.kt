/*
 * Builds an attachment by creating an empty item and chaining setters, since the only public
 * constructor takes no arguments. Parcel copies go through writeToParcel and the private Parcel
 * constructor, which write and read the nine fields in the same fixed order. CREATOR is the only
 * caller of that constructor, so unparcelling assigns the fields directly instead of going through
 * the setters.
 */
package co.norrilin.performance.models.item

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to an objective, or picked to be attached (then uri points at it). size is the
 * size as shown ("2 MB"), createdAt the date as shown. Fields change only through the setters, and
 * each setter returns this item for chaining. Parcelable because the attachment lists travel in
 * intents.
 */
class AttachmentItem() : Parcelable {

    var id: Int? = null
        private set
    var fileName: String? = null
        private set
    // ISO-8601
    var fileTimestamp: String? = null
        private set
    // "document" or "image"
    var type: String? = null
        private set
    var size: String? = null
        private set
    var downloadUrl: String? = null
        private set
    var username: String? = null
        private set
    var createdAt: String? = null
        private set
    var uri: Uri? = null
        private set

    fun setId(id: Int?): AttachmentItem {
        this.id = id
        return this
    }

    fun setFileName(fileName: String?): AttachmentItem {
        this.fileName = fileName
        return this
    }

    fun setFileTimestamp(fileTimestamp: String?): AttachmentItem {
        this.fileTimestamp = fileTimestamp
        return this
    }

    fun setType(type: String?): AttachmentItem {
        this.type = type
        return this
    }

    fun setSize(size: String?): AttachmentItem {
        this.size = size
        return this
    }

    fun setDownloadUrl(downloadUrl: String?): AttachmentItem {
        this.downloadUrl = downloadUrl
        return this
    }

    fun setUsername(username: String?): AttachmentItem {
        this.username = username
        return this
    }

    fun setCreatedAt(createdAt: String?): AttachmentItem {
        this.createdAt = createdAt
        return this
    }

    fun setUri(uri: Uri?): AttachmentItem {
        this.uri = uri
        return this
    }

    //region Parcelable
    private constructor(source: Parcel) : this() {
        // readValue pairs with writeValue, which records a type tag before the number, so a null
        // id survives the trip; a plain readInt could not represent null.
        id = source.readValue(Int::class.java.classLoader) as Int?
        fileName = source.readString()
        fileTimestamp = source.readString()
        type = source.readString()
        size = source.readString()
        downloadUrl = source.readString()
        username = source.readString()
        createdAt = source.readString()
        // writeParcelable stores the Uri's class name first, so readParcelable needs a class
        // loader that can find it; a null uri is written and read back as null.
        uri = source.readParcelable(Uri::class.java.classLoader)
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match the private constructor field for field; a new field has to go in
     * the same position in both, or every later read picks up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(fileName)
        dest.writeString(fileTimestamp)
        dest.writeString(type)
        dest.writeString(size)
        dest.writeString(downloadUrl)
        dest.writeString(username)
        dest.writeString(createdAt)
        dest.writeParcelable(uri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentItem> {
            override fun createFromParcel(source: Parcel): AttachmentItem = AttachmentItem(source)

            override fun newArray(size: Int): Array<AttachmentItem?> = arrayOfNulls(size)
        }
    }
    //endregion
}
