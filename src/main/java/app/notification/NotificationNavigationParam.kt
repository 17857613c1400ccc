/*
 * Carries a nullable screen and id through a Parcel; writeToParcel and the creator must handle the
 * two strings in the same order.
 */
package app.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationNavigationParam(
    val screen: String?,
    val id: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screen)
        out.writeString(id)
    }

    class NavigationParamCreator : Parcelable.Creator<NotificationNavigationParam> {
        override fun createFromParcel(parcel: Parcel): NotificationNavigationParam {
            // Reads screen first and then id, mirroring writeToParcel; swapping either side would
            // swap the fields.
            return NotificationNavigationParam(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<NotificationNavigationParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationNavigationParam> = NavigationParamCreator()
    }
}
