package sa.gov.ca.domain.user.entities

import java.io.Serializable
import q6.c_2

data class UserProfile(
    @c_2("applicationStatus") val applicationStatus: Int? = null,
    @c_2("applicationUpdateTimeStamp") val applicationUpdateTimeStamp: String? = null,
    @c_2("isNeedToUploadDocument") var isNeedToUploadDocument: Boolean,
): Serializable
