package reapply

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the reapply dialog: the form to send and the eligibility action it answers.
 */
@Parcelize
data class ReapplyParams(
    val type: FormType,
    val action: String
) : Parcelable
