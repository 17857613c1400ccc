package appeals

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import sa.gov.ca.domain.appeals.entities.AppealStatus

/**
 * Data class representing the UI state for an eligibility appeal item.
 * This data class is used to hold all the UI-related information about an eligibility
 * appeal that is being displayed in a user interface.
 *
 *
 * @property number The unique identifier of the appeal.
 * @property name The name associated with the appeal.
 * @property mainCategory The main category of the appeal.
 * @property subCategory The subcategory of the appeal.
 * @property date The date when the appeal was submitted.
 * @property status The current status of the appeal, represented by the [AppealStatus] enum.
 * @property rejectReason The reason for rejection, if the appeal is rejected. It may be null
 *                        if the appeal was not rejected.
 * @property statusValue An integer representing the resource ID for a string describing the status.
 * @property statusColor An integer representing the resource ID for the color associated with the status.
 *
 */
data class AppealsItemUiState(
    val number:String?,
    val name:String?,
    val mainCategory:String,
    val subCategory:String,
    val date:Date,
    val status: AppealStatus,
    val rejectReason:String?,
    val statusValue:Int,
    val statusColor:Int
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * @return Returns a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // Returns 0 because writeToParcel writes only strings, ints and a Serializable Date, never
        // a file descriptor.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel exactly; moving or
        // adding one write without the matching read shifts every later field.
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(mainCategory)
        parcel.writeString(subCategory)
        parcel.writeSerializable(date)
        // The status is stored by enum name, so renaming an AppealStatus constant makes valueOf
        // throw IllegalArgumentException for parcels written under the old name.
        parcel.writeString(status.name)
        parcel.writeString(rejectReason)
        parcel.writeInt(statusValue)
        parcel.writeInt(statusColor)
    }

    override fun toString(): String =
        "EligibilityAppealsItemUIState(number=$number, name=$name, mainCategory=$mainCategory, subCategory=$subCategory, date=$date, status=$status, rejectReason=$rejectReason, statusValue=$statusValue, statusColor=$statusColor)"

    /**
     * Parcelable.Creator that instantiates AppealsItemUiState objects
     */
    class AppealsItemCreator : Parcelable.Creator<AppealsItemUiState> {
        /**
         * mainCategory, subCategory and status are read with !!, so a null there throws
         * NullPointerException; number, name and rejectReason may come back null.
         */
        override fun createFromParcel(parcel: Parcel): AppealsItemUiState {
            return AppealsItemUiState(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                AppealStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppealsItemUiState?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = AppealsItemCreator()
    }
}
