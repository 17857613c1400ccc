/*
 * Holds one support ticket, with fields filled by Gson from the annotated JSON names, and the
 * class is Java-serializable. Only the category, status, creation time and id have getters. The
 * other fields are used only in equality, hashing and toString. Timestamps are kept as raw strings
 * and never parsed here.
 */
package tickets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TicketItem : Serializable {
    @SerializedName("caseCategory")
    private var caseCategory: String? = null

    /**
     * Gson maps the JSON status text onto TicketStatus through that enum's own serialized names.
     */
    @SerializedName("caseStatus")
    private var caseStatus: TicketStatus? = null

    @SerializedName("caseSubCategory")
    private var caseSubCategory: String? = null

    @SerializedName("comments")
    private var comments: String? = null

    @SerializedName("createdOn")
    private var createdOn: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("enableReOpen")
    private var enableReOpen: Boolean? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("modifiedOn")
    private var modifiedOn: String? = null

    @SerializedName("numberOfRequiredDocuments")
    private var numberOfRequiredDocuments: Int? = null

    @SerializedName("solvedOn")
    private var solvedOn: String? = null

    fun getCaseCategory(): String? {
        return caseCategory
    }

    fun getCaseStatus(): TicketStatus? {
        return caseStatus
    }

    fun getCreatedOn(): String? {
        return createdOn
    }

    fun getId(): String? {
        return id
    }

    /**
     * Compares all eleven fields, so two tickets with the same id but any other differing field
     * are not equal.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketItem) return false

        if (id != other.id) return false
        if (caseCategory != other.caseCategory) return false
        if (caseSubCategory != other.caseSubCategory) return false
        if (caseStatus != other.caseStatus) return false
        if (comments != other.comments) return false
        if (createdOn != other.createdOn) return false
        if (description != other.description) return false
        if (enableReOpen != other.enableReOpen) return false
        if (modifiedOn != other.modifiedOn) return false
        if (numberOfRequiredDocuments != other.numberOfRequiredDocuments) return false
        if (solvedOn != other.solvedOn) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 before each addition, and
     * any null field adds 0. With every field null the result is 0. The status adds the enum
     * constant's identity hash, so the value can differ between processes even when the data is
     * the same.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (caseCategory?.hashCode() ?: 0)
        result = 31 * result + (caseSubCategory?.hashCode() ?: 0)
        result = 31 * result + caseStatus.hashCode()
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (createdOn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (enableReOpen?.hashCode() ?: 0)
        result = 31 * result + (modifiedOn?.hashCode() ?: 0)
        result = 31 * result + (numberOfRequiredDocuments?.hashCode() ?: 0)
        result = 31 * result + (solvedOn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TicketItem(id=$id, caseCategory=$caseCategory, caseSubCategory=$caseSubCategory, caseStatus=$caseStatus, comments=$comments, createdOn=$createdOn, description=$description, enableReOpen=$enableReOpen, modifiedOn=$modifiedOn, numberOfRequiredDocuments=$numberOfRequiredDocuments, solvedOn=$solvedOn)"
    }


}
