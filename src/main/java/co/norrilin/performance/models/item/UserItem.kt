package co.norrilin.performance.models.item

import android.os.Parcel
import android.os.Parcelable
import co.norrilin.performance.R
import com.linkedin.android.spyglass.mentions.Mentionable
import java.io.Serializable

/**
 * A person as the screens show one. Fields change only through the setters, and each setter
 * returns this item for chaining. It is Serializable because UserGroupItem travels in intents with
 * its users, and Mentionable (so also Parcelable) because a user is what a comment mentions; the
 * mention's id is the user id.
 */
class UserItem : Serializable, Mentionable {

    var userId: Int? = null
        private set
    var name: String? = null
        private set
    var email: String? = null
        private set
    var role: String? = null
        private set
    // A missing count is stored as 0.
    var taskCount: Int = 0
        private set
    var userProfileUrl: String? = null
        private set
    var workloadStatus: String? = null
        private set
    // Users picked in a list never set this, so they count as visible.
    var isVisible: Boolean = true
        private set
    var managerId: Int? = null
        private set
    var managerName: String? = null
        private set
    var managerProfileUrl: String? = null
        private set

    // The colour of the workload indicator: low for "manageable", high otherwise
    val workloadStatusIndicator: Int
        get() = if (workloadStatus == "manageable") R.color.indicator_low else R.color.indicator_high

    fun setUserId(userId: Int?): UserItem {
        this.userId = userId
        return this
    }

    fun setName(name: String?): UserItem {
        this.name = name
        return this
    }

    fun setEmail(email: String?): UserItem {
        this.email = email
        return this
    }

    fun setRole(role: String?): UserItem {
        this.role = role
        return this
    }

    fun setTaskCount(taskCount: Int?): UserItem {
        this.taskCount = taskCount ?: 0
        return this
    }

    fun setUserProfileUrl(userProfileUrl: String?): UserItem {
        this.userProfileUrl = userProfileUrl
        return this
    }

    fun setWorkloadStatus(workloadStatus: String?): UserItem {
        this.workloadStatus = workloadStatus
        return this
    }

    fun setVisible(visible: Boolean): UserItem {
        this.isVisible = visible
        return this
    }

    fun setManagerId(managerId: Int?): UserItem {
        this.managerId = managerId
        return this
    }

    fun setManagerName(managerName: String?): UserItem {
        this.managerName = managerName
        return this
    }

    fun setManagerProfileUrl(managerProfileUrl: String?): UserItem {
        this.managerProfileUrl = managerProfileUrl
        return this
    }

    //region Mentionable
    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return when (mode) {
            Mentionable.MentionDisplayMode.FULL -> name ?: ""
            // The first word of the name
            Mentionable.MentionDisplayMode.PARTIAL -> name?.trim()?.split(" ")?.firstOrNull() ?: ""
            Mentionable.MentionDisplayMode.NONE -> ""
        }
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle = Mentionable.MentionDeleteStyle.FULL_DELETE

    // -1 when the user id is unknown
    override fun getSuggestibleId(): Int = userId ?: -1

    override fun getSuggestiblePrimaryText(): String = name ?: ""
    //endregion

    //region Parcelable
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(userId)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(role)
        dest.writeInt(taskCount)
        dest.writeString(userProfileUrl)
        dest.writeString(workloadStatus)
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeValue(managerId)
        dest.writeString(managerName)
        dest.writeString(managerProfileUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserItem> {
            override fun createFromParcel(source: Parcel): UserItem {
                val loader = UserItem::class.java.classLoader
                return UserItem()
                        .setUserId(source.readValue(loader) as Int?)
                        .setName(source.readString())
                        .setEmail(source.readString())
                        .setRole(source.readString())
                        .setTaskCount(source.readInt())
                        .setUserProfileUrl(source.readString())
                        .setWorkloadStatus(source.readString())
                        .setVisible(source.readInt() == 1)
                        .setManagerId(source.readValue(loader) as Int?)
                        .setManagerName(source.readString())
                        .setManagerProfileUrl(source.readString())
            }

            override fun newArray(size: Int): Array<UserItem?> = arrayOfNulls(size)
        }
    }
    //endregion
}
