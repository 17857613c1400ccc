/*
 * Parcelable screen argument with a cycle id and optional dependentNin; @Parcelize generates the
 * parceling code.
 */
package app.eligibility.ui2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IneligibilityReasonsUIParam(val cycleId: Int,
                                       val dependentNin: Long? = null
): Parcelable
