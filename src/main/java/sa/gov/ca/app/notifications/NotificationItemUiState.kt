/*
 * Holds one notification's display fields and makes them Parcelable by hand, so an item can travel
 * in a Bundle or Intent. writeToParcel and NotificationItemCreator.createFromParcel must write and
 * read the fields in the same order. Each nullable number is preceded by an int marker: 0 for
 * null, 1 for present. CREATOR hands the creator to the Android runtime.
 */
package sa.gov.ca.app.notifications

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class NotificationItemUiState(
    val nin: Long?,
    val id: Int?,
    val messageType: String?,
    val messageTitle: String?,
    val messageBody: String?,
    val dateSent: Date?,
    val isViewed: Boolean,
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NotificationsItemUIState(nin=$nin, id=$id, messageType=$messageType, messageTitle=$messageTitle," +
                " messageBody=$messageBody, dateSent=$dateSent, isViewed=$isViewed)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeLong and writeInt cannot carry null, so a 0 marker stands alone, while a 1 marker
        // is followed by the value; createFromParcel reads the marker first to decide whether to
        // read a value.
        if (nin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(nin)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(messageType)
        dest.writeString(messageTitle)
        dest.writeString(messageBody)
        // The Date goes in as a Serializable, and the cast to Date? on the read side accepts null.
        dest.writeSerializable(dateSent)
        // Stored as 1 or 0; on reading, any nonzero value becomes true.
        dest.writeInt(if (isViewed) 1 else 0)
    }

    class NotificationItemCreator: Parcelable.Creator<NotificationItemUiState> {
        override fun createFromParcel(source: Parcel): NotificationItemUiState {
            // Kotlin evaluates named arguments in the order they are written, which matches the
            // write order in writeToParcel; reordering them would misread the parcel.
            return NotificationItemUiState(
                nin = if (source.readInt() == 0) null else source.readLong(),
                id = if (source.readInt() == 0) null else source.readInt(),
                messageType = source.readString(),
                messageTitle = source.readString(),
                messageBody = source.readString(),
                dateSent = source.readSerializable() as Date?,
                isViewed = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationItemUiState?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItemUiState> = NotificationItemCreator()
    }
}
