/*
 * Carries the dialog's title and message through a Parcel, as required to store them in a Bundle.
 * writeToParcel writes title then message, and createFromParcel reads them back in that same
 * order.
 */
package sa.gov.ca.app.dialogs.success_dialog

import android.os.Parcel
import android.os.Parcelable

data class SuccessDialogUIParam(val title: String, val message: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuccessDialogUIParam> {
        override fun createFromParcel(parcel: Parcel): SuccessDialogUIParam {
            // Both fields are non-null when written, so the !! checks expect a string at each
            // read.
            return SuccessDialogUIParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SuccessDialogUIParam?> {
            return arrayOfNulls(size)
        }
    }
}
