/*
 * Holds the beneficiary profile, keeping the application status as a raw Int code rather than an
 * ApplicationStatus.
 */
package sa.gov.ca.domain.user.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("applicationStatus") val applicationStatus: Int? = null,
    @SerializedName("applicationUpdateTimeStamp") val applicationUpdateTimeStamp: String? = null,
    @SerializedName("isNeedToUploadDocument") var isNeedToUploadDocument: Boolean,
): Serializable
