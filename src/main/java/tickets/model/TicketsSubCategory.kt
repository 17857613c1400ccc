/*
 * Holds one ticket subcategory's id and name as read by Gson. Two instances are equal when both
 * the id and the name match. The hash is ID.hashCode() * 31 + name.hashCode(), so it stays
 * consistent with equals.
 */
package tickets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketsSubCategory(
    @SerializedName("ID")
    private val ID: String,
    @SerializedName("name")
    private val name: String
) : Serializable {

    fun getID(): String {
        return ID
    }

    fun getName(): String {
        return name
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketsSubCategory) return false

        if (ID != other.ID) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ID.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "TicketsSubCategory(ID=$ID, name=$name)"
    }

}
