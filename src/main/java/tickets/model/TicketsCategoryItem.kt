/*
 * Holds a ticket category and its subcategories, read by Gson from the annotated JSON names, and
 * the class is Java-serializable. Equality and hashing cover the id, the name and the whole
 * subcategory list.
 */
package tickets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketsCategoryItem(
    @SerializedName("ID")
    private val ID: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("subCategories")
    private val subCategories: List<TicketsSubCategory>
) : Serializable {

    fun getID(): String {
        return ID
    }

    fun getName(): String {
        return name
    }

    fun getSubCategories(): List<TicketsSubCategory> {
        return subCategories
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketsCategoryItem) return false

        if (ID != other.ID) return false
        if (name != other.name) return false
        // List equality checks the elements pairwise in order through TicketsSubCategory.equals,
        // so the same subcategories in a different order make the categories unequal.
        if (subCategories != other.subCategories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ID.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + subCategories.hashCode()
        return result
    }

    override fun toString(): String {
        return "TicketsCategoryItem(ID=$ID, name=$name, subCategories=$subCategories)"
    }
}
