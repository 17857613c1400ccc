package sa.gov.ca.data.user

import q6.ValueAnnotation

/**
 * Both password fields are sent as given; nothing here checks that they match.
 */
class ForgetPasswordRequestBody(
    @ValueAnnotation("nin")
    val nin: String,
    @ValueAnnotation("dateOfBirth")
    val dateOfBirth: String,
    @ValueAnnotation("newPassword")
    val newPassword: String,
    @ValueAnnotation("confirmNewPassword")
    val confirmNewPassword: String,

    @ValueAnnotation("dateType")
    val dateType: String,
)
