/*
 * Carries one tour step as description and image resource ids plus its position, parcelled as
 * three ints.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable

data class StepItem(
	val description: Int,
	val resImg: Int,
	val position: Int
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(description)
		dest.writeInt(resImg)
		dest.writeInt(position)
	}

	class StepItemCreator : Parcelable.Creator<StepItem> {
		override fun createFromParcel(source: Parcel): StepItem {
			// Reads the three ints in the order writeToParcel writes them; reordering either side
			// swaps fields.
			return StepItem(source.readInt(), source.readInt(), source.readInt())
		}

		override fun newArray(size: Int): Array<StepItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<StepItem> = StepItemCreator()
	}
}
