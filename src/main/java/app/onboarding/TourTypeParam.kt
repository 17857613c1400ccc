/*
 * Bundles a tour title with its step list so it can be passed through a Parcel, writing the title,
 * the step count and then each step's three ints.
 */
package app.onboarding

import android.os.Parcel
import android.os.Parcelable

data class TourTypeParam(
	val title: String,
	val steps: List<StepItem>
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeInt(steps.size)
		for (step in steps) {
			step.writeToParcel(dest, flags)
		}
	}

	class TourTypeParamCreator : Parcelable.Creator<TourTypeParam> {
		override fun createFromParcel(source: Parcel): TourTypeParam {
			val title = source.readString()!!
			// The count written before the steps tells how many to read; zero gives an empty list.
			val stepsSize = source.readInt()
			val steps = ArrayList<StepItem>(stepsSize)
			for (i in 0 until stepsSize) {
				steps.add(StepItem.CREATOR.createFromParcel(source))
			}
			return TourTypeParam(title, steps)
		}

		override fun newArray(size: Int): Array<TourTypeParam?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TourTypeParam> = TourTypeParamCreator()
	}
}
