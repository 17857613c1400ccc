/*
 * Lists ticket states and the JSON names Gson maps to each constant.
 */
package tickets.model

import com.google.gson.annotations.SerializedName

enum class TicketStatus {
    @SerializedName("Open")
    Open,

    @SerializedName("Pending")
    Pending,

    @SerializedName("Close")
    Close;
}
