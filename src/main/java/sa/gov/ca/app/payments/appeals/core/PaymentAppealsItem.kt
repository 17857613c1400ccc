/*
 * Holds one payment appeal ready for display and lets it be passed through a Parcel. writeToParcel
 * writes the fields in a fixed order, and createFromParcel reads them back in that same order. Any
 * field that is added or moved must change in both places together.
 */
package sa.gov.ca.app.payments.appeals.core

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import sa.gov.ca.domain.payments.entities.ComplaintStatus

data class PaymentAppealsItem(
    val number: Int?,
    val category: Int,
    val date: Date,
    val status: ComplaintStatus,
    val rejectReason: String?,
    val note: String?,
    val statusValue: Int,
    val statusColor: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentAppealsItem> {
        override fun createFromParcel(parcel: Parcel): PaymentAppealsItem {
            // Reads the fields in exactly the order writeToParcel wrote them; a mismatch shifts
            // every later read.
            return PaymentAppealsItem(
                parcel.readInt().let {
                    // A flag of 0 was written for a null number; otherwise the next int is the
                    // number itself, so 1 then 42 gives 42.
                    if (it == 0)
                        null
                    else
                        parcel.readInt()
                },
                parcel.readInt(),
                parcel.readSerializable() as Date,
                ComplaintStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentAppealsItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag tells whether a number follows.
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        parcel.writeInt(category)
        parcel.writeSerializable(date)
        parcel.writeString(status.name)
        parcel.writeString(rejectReason)
        parcel.writeString(note)
        parcel.writeInt(statusValue)
        parcel.writeInt(statusColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PaymentAppealsItemUIState(number=$number, category=$category, date=$date, status=$status" +
            ", rejectReason=$rejectReason, note=$note, statusValue=$statusValue, statusColor=$statusColor)"
    }
}
