/*
 * Builds the CustomListView.Item rows that applicant screens show for income, dependents,
 * employment status, real estate deeds and attachments. Each builder turns a response entity's
 * coded fields into localized labels through when-based lookup helpers. The helpers come in two
 * parallel sets, one reading strings through an Android Context and one through a
 * LocaleStringProvider. Single-row builders make a compact summary, while the list builders make
 * title/value detail rows, with the none string standing in for missing values. City and
 * attachment type names come from bundled JSON raw resources read through JsonResourceReader.
 */
package app.applicant.ui

import android.content.Context
import app.util.JsonResourceReader
import app.util.LocaleStringProvider
import com.google.gson.reflect.TypeToken
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.addressinfo.entities.AddressRegion
import sa.gov.ca.domain.addressinfo.entities.converterIdResponse
import sa.gov.ca.domain.applicant.entities.AttachmentStatus
import sa.gov.ca.domain.applicant.entities.AttachmentsManagementsResponse
import sa.gov.ca.domain.applicant.entities.EmploymentStatus
import sa.gov.ca.domain.applicant.entities.EmploymentStatusResponse
import sa.gov.ca.domain.applicant.entities.IncomeSource
import sa.gov.ca.domain.applicant.entities.IncomeType
import sa.gov.ca.domain.applicant.entities.RealEstateItem
import sa.gov.ca.domain.applicant.entities.RelationshipType
import sa.gov.ca.domain.applicant.entities.UserDependentIncomeResponse
import sa.gov.ca.domain.applicant.entities.UserDependentsResponse
import sa.gov.ca.domain.applicant.entities.UserIncomeResponse

/**
 * Holds no state of its own; attachmentItem is the one function that writes to the object passed
 * in.
 */
object ApplicantDataListItems {

/**
 * Summary row for the applicant's own income: the source is the title, the income type is the
 * sub-label and the monthly total is the value. monthlyTotalIncome must be present, because the !!
 * throws on null. The amount is converted to Float and then truncated by toInt, so 2500.75 is
 * shown as 2500 and no fraction ever appears.
 */
fun incomeItem(
    strProvider: LocaleStringProvider,
    item: UserIncomeResponse,
) = CustomListView.Item(
    title = incomeSourceString(strProvider, item.incomeSource ?: null),
    subLabel = "${strProvider.getString(R.string.type_of_income)}: ${
        incomeTypeString(
            strProvider,
            item.incomeType
        )
    }",
    value = "${strProvider.getString(R.string.monthly_total_income)}: ${
        monthlyIncome(
            item = item
        )!!.toFloat().toInt()
    }"
)

/**
 * Detail list of five rows whose owner row is fixed to the beneficiary label. The monthly row
 * shows the stored figure as it is. The yearly row multiplies it by 12 as a Float and prints
 * Float's toString, so a monthly 1000 shows 12000.0. A missing monthly figure puts the none string
 * in both rows.
 */
fun incomeItems(context: Context, item: UserIncomeResponse) = arrayListOf(
    CustomListView.Item(
        title = context.getString(R.string.income_owner), value = context.getString(R.string.beneficiary)
    ),
    CustomListView.Item(
        title = context.getString(R.string.type_of_income), value = incomeTypeText(context, item.incomeType)
    ),
    CustomListView.Item(
        title = context.getString(R.string.source_of_income), value = incomeSourceText(context, item.incomeSource)
    ),
    CustomListView.Item(
        title = context.getString(R.string.monthly_total_income), value = item.monthlyTotalIncome ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.yearly_total_income),
        value = item.monthlyTotalIncome?.toFloat()?.times(12)?.toString() ?: context.getString(R.string.none)
    )
)


/**
 * Same layout as incomeItem but for a dependent's income, read through dependentMonthlyIncome. The
 * !! makes a null monthly total throw, and the value is truncated to a whole number in the same
 * way.
 */
fun dependentIncomeItem(
    strProvider: LocaleStringProvider,
    item: UserDependentIncomeResponse,
) = CustomListView.Item(
    title = incomeSourceString(strProvider, item.incomeSource ?: null),
    subLabel = "${strProvider.getString(R.string.type_of_income)}: ${
        incomeTypeString(
            strProvider,
            item.incomeType
        )
    }",
    value = "${strProvider.getString(R.string.monthly_total_income)}: ${
        dependentMonthlyIncome(
            item = item
        )!!.toFloat().toInt()
    }"
)

/**
 * Title-only row made from a string template, so a null item or a null deedNumber puts the text
 * null after the label.
 */
fun deedNumberItem(
    strProvider: LocaleStringProvider,
    item: RealEstateItem?,
) = CustomListView.Item(
    title = "${strProvider.getString(R.string.deed_number_list)} ${item?.deedNumber}"
)


/**
 * Detail rows for one deed. Each call to findCity parses the whole cities resource again, so
 * building many deeds repeats that work. Absent fields, an unknown region and an unmatched city id
 * all fall back to the none string.
 */
fun realEstateItems(context: Context, item: RealEstateItem, rawGsonConverter: JsonResourceReader) = arrayListOf(
    CustomListView.Item(
        title = context.getString(R.string.deed_number), value = item.deedNumber ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.region), value = regionName(item.deedRegion, context)
            ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.city), value = findCity(item.deedCity, rawGsonConverter)?.name
            ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.deed_owned_percentage), value = item.deedOwnedPercentage
            ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.owning_area), value = item.owningArea ?: context.getString(R.string.none)
    )
)

/**
 * Maps the thirteen listed regions to their localized names; null and any other constant give the
 * none string.
 */
private fun regionName(addressRegion: AddressRegion?, context: Context): String? {
    return when (addressRegion) {
        AddressRegion.RIYADH -> context.getString(R.string.riyadh)
        AddressRegion.MAKKAH -> context.getString(R.string.makkah)
        AddressRegion.MADINAH -> context.getString(R.string.madinah)
        AddressRegion.QASSIM -> context.getString(R.string.qassim)
        AddressRegion.EASTERN_PROVINCE -> context.getString(R.string.eastern_province)
        AddressRegion.ASIR -> context.getString(R.string.asir)
        AddressRegion.TABUK -> context.getString(R.string.tabuk)
        AddressRegion.HAIL -> context.getString(R.string.hail)
        AddressRegion.NORTHERN_BORDERS -> context.getString(R.string.northern_borders)
        AddressRegion.JIZAN -> context.getString(R.string.jizan)
        AddressRegion.NAJRAN -> context.getString(R.string.najran)
        AddressRegion.BAHAH -> context.getString(R.string.bahah)
        AddressRegion.JAWF -> context.getString(R.string.jawf)
        else -> context.getString(R.string.none)
    }
}

/**
 * Summary row with the file name as title and the resolved document type name as sub-label. A null
 * item yields a row whose title and sub-label are both null.
 */
fun attachmentItem(
    item: AttachmentsManagementsResponse?,
    rawGsonConverter: JsonResourceReader,
): CustomListView.Item {
    // The document type name is resolved from the bundled attachment types and stored on the item
    if (item != null) {
        // Overwrites docTypeText even when no entry matches, leaving it null then. attachmentItems
        // only reads this field, so build this row first for the same object or the detail list
        // shows none for the type. The lookup key is the string form of category, which must equal
        // the resource id exactly.
        item.docTypeText = findAttachmentType(item.category.toString(), rawGsonConverter)?.name
    }
    return CustomListView.Item(
        title = item?.fileName,
        subLabel = item?.docTypeText
    )
}

/**
 * Dates are cut to their first ten characters, such as the date part of an ISO-style timestamp. A
 * non-null date shorter than ten characters makes substring throw StringIndexOutOfBoundsException.
 */
fun attachmentItems(context: Context, item: AttachmentsManagementsResponse) = arrayListOf(
    CustomListView.Item(
        title = context.getString(R.string.document_type), value = item.docTypeText ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.the_status_of_the_attached_document), value = attachmentStatusText(context, item.status)
    ),
    CustomListView.Item(
        title = context.getString(R.string.upload_date), value = item.creationDate?.substring(0, 10) ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.document_end_date), value = item.crmDocExpiryDate?.substring(0, 10) ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.reason_for_not_accepting_a_beneficiary_document), value = item.crmRejectionReason
            ?: context.getString(R.string.none)
    ),
    CustomListView.Item(
        title = context.getString(R.string.the_attached_document), value = item.fileName ?: context.getString(R.string.none)
    )
)

/**
 * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so the
 * reader can build converterIdResponse elements. The resource is read and parsed on every call.
 * Entries with a null id are skipped, so a null cityId never matches and the result is null.
 */
private fun findCity(cityId: String?, rawGsonConverter: JsonResourceReader): converterIdResponse? {
    val type = object : TypeToken<ArrayList<converterIdResponse>>() {}.type
    val cities = rawGsonConverter.fromRawResource<ArrayList<converterIdResponse>>(R.raw.cities, type)
    return cities.find { it.id != null && it.id == cityId }
}

/**
 * Same lookup as findCity against the attachment_type resource, comparing ids as strings.
 */
private fun findAttachmentType(s: String?, rawGsonConverter: JsonResourceReader): converterIdResponse? {
    val type = object : TypeToken<ArrayList<converterIdResponse>>() {}.type
    val attachmentTypes = rawGsonConverter.fromRawResource<ArrayList<converterIdResponse>>(R.raw.attachment_type, type)
    return attachmentTypes.find { it.id != null && it.id == s }
}

/**
 * REJECTED and REJECTED2 both show the same rejected label. Null or any unlisted status gives the
 * none string.
 */
fun attachmentStatusText(context: Context, status: AttachmentStatus?) = when (status) {
    AttachmentStatus.UNDER_THE_PROCEDURE -> context.getString(R.string.under_the_procedure)
    AttachmentStatus.HAS_BEEN_APPROVED -> context.getString(R.string.has_been_approved)
    AttachmentStatus.REJECTED -> context.getString(R.string.rejected)
    AttachmentStatus.FINISHED_DOCUMENT -> context.getString(R.string.finished_document)
    AttachmentStatus.REJECTED2 -> context.getString(R.string.rejected)
    AttachmentStatus.DOCUMENT_CLOSE_TO_COMPLETION -> context.getString(R.string.document_close_to_completion)
    else -> context.getString(R.string.none)
}



/**
 * LocaleStringProvider variant of employmentStatusItem. A null response or status gives a none
 * title.
 */
fun employmentStatusItemFromProvider(
    strProvider: LocaleStringProvider,
    employmentStatusResponse: EmploymentStatusResponse?,
) = CustomListView.Item(
    title = employmentStatusString(strProvider, employmentStatusResponse?.employmentStatus)
)

/**
 * Context variant; the title is the only field set.
 */
fun employmentStatusItem(
    context: Context,
    employmentStatusResponse: EmploymentStatusResponse?
) = CustomListView.Item(
    title = employmentStatusText(context, employmentStatusResponse?.employmentStatus)
)

/**
 * Ten statuses mapped; keep this list in step with employmentStatusString so both string sources
 * show the same labels.
 */
fun employmentStatusText(context: Context, employmentStatus: EmploymentStatus?) = when (employmentStatus) {
    EmploymentStatus.GOVERNMENT_EMPLOYEE -> context.getString(R.string.government_employee)
    EmploymentStatus.PRIVATE_SECTOR_EMPLOYEE -> context.getString(R.string.private_sector_employee)
    EmploymentStatus.MILITARY_SECTOR_EMPLOYEE -> context.getString(R.string.military_sector_employee)
    EmploymentStatus.STUDENT -> context.getString(R.string.student)
    EmploymentStatus.FREELANCERS -> context.getString(R.string.freelancers)
    EmploymentStatus.RETIRED_FROM_THE_GOVERNMENT_SECTOR -> context.getString(R.string.retired_from_the_government_sector)
    EmploymentStatus.RETIRED_FROM_THE_PRIVATE_SECTOR -> context.getString(R.string.retired_from_the_private_sector)
    EmploymentStatus.NO_JOB -> context.getString(R.string.no_job)
    EmploymentStatus.UNDER_AGE_OF_EMPLOYMENT -> context.getString(R.string.under_age_of_employment)
    EmploymentStatus.EMPLOYEE_IN_NONPROFIT_SECTOR -> context.getString(R.string.employee_in_nonprofit_sector)
    else -> context.getString(R.string.none)
}

/**
 * Provider twin of employmentStatusText with the same branches and fallback.
 */
fun employmentStatusString(strProvider: LocaleStringProvider, employmentStatus: EmploymentStatus?) = when (employmentStatus) {
    EmploymentStatus.GOVERNMENT_EMPLOYEE -> strProvider.getString(R.string.government_employee)
    EmploymentStatus.PRIVATE_SECTOR_EMPLOYEE -> strProvider.getString(R.string.private_sector_employee)
    EmploymentStatus.MILITARY_SECTOR_EMPLOYEE -> strProvider.getString(R.string.military_sector_employee)
    EmploymentStatus.STUDENT -> strProvider.getString(R.string.student)
    EmploymentStatus.FREELANCERS -> strProvider.getString(R.string.freelancers)
    EmploymentStatus.RETIRED_FROM_THE_GOVERNMENT_SECTOR -> strProvider.getString(R.string.retired_from_the_government_sector)
    EmploymentStatus.RETIRED_FROM_THE_PRIVATE_SECTOR -> strProvider.getString(R.string.retired_from_the_private_sector)
    EmploymentStatus.NO_JOB -> strProvider.getString(R.string.no_job)
    EmploymentStatus.UNDER_AGE_OF_EMPLOYMENT -> strProvider.getString(R.string.under_age_of_employment)
    EmploymentStatus.EMPLOYEE_IN_NONPROFIT_SECTOR -> strProvider.getString(R.string.employee_in_nonprofit_sector)
    else -> strProvider.getString(R.string.none)
}

/**
 * The title is the dependent's full name, or null when the response is null. The value is the
 * relationship label.
 */
fun dependentItem(
    strProvider: LocaleStringProvider,
    userDependentsResponse: UserDependentsResponse?,
) = CustomListView.Item(
    title = userDependentsResponse?.let {
        dependentFullName(
            it
        )
    },
    value = relationshipText(strProvider, userDependentsResponse?.relationship)
)

/**
 * Eight relationship types mapped; null and any other constant give the none string.
 */
fun relationshipText(
    strProvider: LocaleStringProvider,
    relationshipType: RelationshipType?,
) = when (relationshipType) {
    RelationshipType.FATHER -> strProvider.getString(R.string.father)
    RelationshipType.MOTHER -> strProvider.getString(R.string.mother)
    RelationshipType.HUSBAND -> strProvider.getString(R.string.husband)
    RelationshipType.WIFE -> strProvider.getString(R.string.wife)
    RelationshipType.SON -> strProvider.getString(R.string.son)
    RelationshipType.DAUGHTER -> strProvider.getString(R.string.daughter)
    RelationshipType.SISTER -> strProvider.getString(R.string.sister)
    RelationshipType.DEPENDENT -> strProvider.getString(R.string.dependent)
    else -> strProvider.getString(R.string.none)
}

/**
 * Joins the four name parts in order, first to last, with single spaces; a null response gives
 * null.
 */
fun dependentFullName(userDependentsResponse: UserDependentsResponse?) = userDependentsResponse?.let {
    it.firstName + " " + it.secondName + " " + it.thirdName + " " + it.lastName
}


/**
 * Four income types mapped; null or any other type shows none. Kept in step with incomeTypeString.
 */
fun incomeTypeText(context: Context, incomeType: IncomeType?) = when (incomeType) {
    IncomeType.MONTHLY_SALARY -> context.getString(R.string.monthly_salary)
    IncomeType.RETIREMENT_SALARY -> context.getString(R.string.retirement_salary)
    IncomeType.COMMERCIAL_ACTIVITY -> context.getString(R.string.commercial_activity)
    IncomeType.OTHERS -> context.getString(R.string.other)
    else -> context.getString(R.string.none)
}

/**
 * incomeSource is a raw Int compared by equality with each IncomeSource constant's value. The
 * first matching branch wins, so constants that share a value would all show the earlier label.
 * Null or an unlisted code gives none.
 */
fun incomeSourceText(context: Context, incomeSource: Int?) = when (incomeSource) {
    IncomeSource.SALARY_FORM_THE_GOVERNMENT_OR_MILITARY_SECTOR.value -> context.getString(R.string.salary_from_the_government_or_military_sector)
    IncomeSource.SALARY_FORM_THE_PRIVATE_SECTOR.value -> context.getString(R.string.salary_from_the_private_sector)
    IncomeSource.GOVERNMENT_OR_MILITARY_PENSION.value -> context.getString(R.string.government_or_military_pension)
    IncomeSource.CUSTOMIZED_HAFIZ_PROGRAM.value -> context.getString(R.string.customized_hafiz_program)
    IncomeSource.GOVERNMENT_SUPPORT_PROGRAM.value -> context.getString(R.string.government_support_program)
    IncomeSource.CUSTOMIZED_SANED_PROGRAM.value -> context.getString(R.string.customized_saned_program)
    IncomeSource.COMMERCIAL_REGISTER.value -> context.getString(R.string.commercial_register)
    IncomeSource.COMMERCIAL_STORE_LICENSE.value -> context.getString(R.string.commercial_store_license)
    IncomeSource.OTHERS.value -> context.getString(R.string.other)
    IncomeSource.REWORD.value -> context.getString(R.string.reword)
    IncomeSource.FINANCIAL_INVESTMENTS.value -> context.getString(R.string.financial_investments)
    IncomeSource.FREELANCING_BUSINESS_REVENUE.value -> context.getString(R.string.freelancing_business_revenue)
    IncomeSource.REAL_ESTATE_REVENUE.value -> context.getString(R.string.real_estate_revenue)
    else -> {
        context.getString(R.string.none)
    }
}

/**
 * Provider twin of incomeSourceText; add or change a source in both functions.
 */
fun incomeSourceString(
    strProvider: LocaleStringProvider,
    incomeSource: Int?,
) = when (incomeSource) {
    IncomeSource.SALARY_FORM_THE_GOVERNMENT_OR_MILITARY_SECTOR.value -> strProvider.getString(R.string.salary_from_the_government_or_military_sector)
    IncomeSource.SALARY_FORM_THE_PRIVATE_SECTOR.value -> strProvider.getString(R.string.salary_from_the_private_sector)
    IncomeSource.GOVERNMENT_OR_MILITARY_PENSION.value -> strProvider.getString(R.string.government_or_military_pension)
    IncomeSource.CUSTOMIZED_HAFIZ_PROGRAM.value -> strProvider.getString(R.string.customized_hafiz_program)
    IncomeSource.GOVERNMENT_SUPPORT_PROGRAM.value -> strProvider.getString(R.string.government_support_program)
    IncomeSource.CUSTOMIZED_SANED_PROGRAM.value -> strProvider.getString(R.string.customized_saned_program)
    IncomeSource.COMMERCIAL_REGISTER.value -> strProvider.getString(R.string.commercial_register)
    IncomeSource.COMMERCIAL_STORE_LICENSE.value -> strProvider.getString(R.string.commercial_store_license)
    IncomeSource.OTHERS.value -> strProvider.getString(R.string.other)
    IncomeSource.REWORD.value -> strProvider.getString(R.string.reword)
    IncomeSource.FINANCIAL_INVESTMENTS.value -> strProvider.getString(R.string.financial_investments)
    IncomeSource.FREELANCING_BUSINESS_REVENUE.value -> strProvider.getString(R.string.freelancing_business_revenue)
    IncomeSource.REAL_ESTATE_REVENUE.value -> strProvider.getString(R.string.real_estate_revenue)
    else -> {
        strProvider.getString(R.string.none)
    }
}

/**
 * Provider twin of incomeTypeText with the same four branches.
 */
fun incomeTypeString(
    strProvider: LocaleStringProvider,
    incomeType: IncomeType?,
) =
    when (incomeType) {
        IncomeType.MONTHLY_SALARY -> strProvider.getString(R.string.monthly_salary)
        IncomeType.RETIREMENT_SALARY -> strProvider.getString(R.string.retirement_salary)
        IncomeType.COMMERCIAL_ACTIVITY -> strProvider.getString(R.string.commercial_activity)
        IncomeType.OTHERS -> strProvider.getString(R.string.other)
        else -> strProvider.getString(R.string.none)
    }

/**
 * One-row list holding only the view attachment label, with no value.
 */
fun viewAttachmentItems(context: Context) = arrayListOf(
    CustomListView.Item(
        title = context.getString(R.string.view_attachment)
    )
)

/**
 * Returns null for a null item or a missing total; dependentIncomeItem's !! turns that null into
 * an exception.
 */
fun dependentMonthlyIncome(item: UserDependentIncomeResponse?) = item?.monthlyTotalIncome
/**
 * Same accessor for the applicant's own income, used by incomeItem under the same non-null
 * requirement.
 */
fun monthlyIncome(item: UserIncomeResponse?) = item?.monthlyTotalIncome
}
