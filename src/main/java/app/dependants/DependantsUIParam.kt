/*
 * Carries the cycle id, cycle date and filter as a Parcelable so they can travel in Android
 * bundles. writeToParcel and the creator must handle the fields in the same order.
 */
package app.dependants

import android.os.Parcel
import android.os.Parcelable

data class DependantsUiParam(
    val cycleId: Int,
    val cycleDate: String,
    val type: DependantsFilter
) : Parcelable {

    class DependantsUiParamCreator : Parcelable.Creator<DependantsUiParam> {
        override fun createFromParcel(parcel: Parcel): DependantsUiParam {
            // Reads in writeToParcel order: int, date, then enum name. A null date or an unknown
            // name throws.
            return DependantsUiParam(
                cycleId = parcel.readInt(),
                cycleDate = parcel.readString()!!,
                type = DependantsFilter.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<DependantsUiParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cycleId)
        parcel.writeString(cycleDate)
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DependantsUiParam> = DependantsUiParamCreator()
    }
}
