/*
 * Gives the password-reset request its JSON key names for Gson, each matching its property name.
 */
package sa.gov.ca.data.user

import com.google.gson.annotations.SerializedName

/**
 * The dateType string travels alongside dateOfBirth as a separate field.
 */
class ForgetPasswordRequestBody(
    @SerializedName("nin")
    val nin: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("confirmNewPassword")
    val confirmNewPassword: String,

    @SerializedName("dateType")
    val dateType: String,
)
