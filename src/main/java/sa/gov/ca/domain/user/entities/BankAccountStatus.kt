/*
 * Maps bank account status codes in JSON to named states through @SerializedName.
 */
package sa.gov.ca.domain.user.entities

import com.google.gson.annotations.SerializedName

enum class BankAccountStatus {
    @SerializedName("31001") Pending,
    @SerializedName("31002") On,
    @SerializedName("31003") Off;
}
