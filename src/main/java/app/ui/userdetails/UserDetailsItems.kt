/*
 * Turns a user's details into localized title and value rows for a custom list view.
 * createUserDetailsItems builds seven rows in a fixed order and calls the gender, nationality and
 * status helpers to map raw fields to string resources. Each helper falls back to a none string,
 * or for nationality an empty string, when nothing matches. Two status helpers exist: one compares
 * a numeric id against each ApplicationStatus id, and the other matches the ApplicationStatus
 * value directly. Only the second is used by the row builder.
 */
package app.ui.userdetails

import android.content.Context
import app.util.formatWithPattern
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.user.entities.Applicant
import sa.gov.ca.domain.user.entities.ApplicationStatus
import sa.gov.ca.domain.user.entities.UserDetails

/**
 * item may be null for the first three rows, but the nationality row asserts item?.applicant with
 * !!, so a null item or applicant throws NullPointerException there; later rows depend on that
 * assertion.
 */
fun createUserDetailsItems(context: Context, item: UserDetails?): ArrayList<CustomListView.Item> {
    // Rows are, in order: name, sex, age, nationality, status, birth date (the formatted value,
    // else the applicant's Gregorian date) and registration date (else the none string).
    return arrayListOf(
        CustomListView.Item(
            title = context.getString(R.string.name),
            value = item?.name
        ),

        CustomListView.Item(
            title = context.getString(R.string.sex),
            value = getGenderText(context, item?.applicant?.gender)
        ),

        CustomListView.Item(
            title = context.getString(R.string.age),
            value = item?.applicant?.age.toString()
        ),

        CustomListView.Item(
            title = context.getString(R.string.nationality),
            value = getNationalityText(context, item?.applicant!!)
        ),

        CustomListView.Item(
            title = context.getString(R.string.application_status),
            value = getApplicationStatusLabel(context, item.applicant?.applicationStatusID)
        ),

        CustomListView.Item(
            title = context.getString(R.string.date_of_birth),
            value = formatWithPattern(item.dateOfBirth) ?: item.applicant?.dateOfBirthGregorian
        ),

        CustomListView.Item(
            title = context.getString(R.string.registration_date),
            value = item?.applicant?.registrationDate ?: context.getString(R.string.none),
        )
    )
}

/**
 * Compares the nullable id with each status id in turn, and the first match wins; null or an
 * unknown id falls through to the none string. For example, an id equal to
 * ApplicationStatus.Complete.id returns the complete string.
 */
fun getApplicationStatusText(context: Context, applicationStatus: Int?): String {
    return when {
        applicationStatus == ApplicationStatus.NewApplication.id ->
            context.getString(R.string.new_application)

        applicationStatus == ApplicationStatus.Complete.id ->
            context.getString(R.string.complete)

        applicationStatus == ApplicationStatus.CompletedWithAttachmentApproval.id ->
            context.getString(R.string.completed_with_attachment_approval)

        applicationStatus == ApplicationStatus.CompletedWithRejectAttachments.id ->
            context.getString(R.string.completed_with_reject_attachments)

        applicationStatus == ApplicationStatus.CompletelyCompleteWithApprovalOfAttachments.id ->
            context.getString(R.string.completely_complete_with_approval_of_attachments)

        applicationStatus == ApplicationStatus.CompletelyCompleteWithRejectionOfAttachments.id ->
            context.getString(R.string.completely_complete_with_rejection_of_attachments)

        applicationStatus == ApplicationStatus.CompleteWithoutAttachments.id ->
            context.getString(R.string.complete_without_attachments)

        applicationStatus == ApplicationStatus.CompletelyCompleteWithoutAttachments.id ->
            context.getString(R.string.completely_complete_without_attachments)

        else -> context.getString(R.string.none)
    }
}

/**
 * Matches on the ApplicationStatus value itself; the else branch covers null and any status not
 * listed.
 */
fun getApplicationStatusLabel(context: Context, applicationStatus: ApplicationStatus?): String {
    return when (applicationStatus) {
        ApplicationStatus.NewApplication -> context.getString(R.string.new_application)
        ApplicationStatus.Complete -> context.getString(R.string.complete)
        ApplicationStatus.CompletedWithAttachmentApproval -> context.getString(R.string.completed_with_attachment_approval)
        ApplicationStatus.CompletedWithRejectAttachments -> context.getString(R.string.completed_with_reject_attachments)
        ApplicationStatus.CompletelyCompleteWithApprovalOfAttachments -> context.getString(R.string.completely_complete_with_approval_of_attachments)
        ApplicationStatus.CompletelyCompleteWithRejectionOfAttachments -> context.getString(R.string.completely_complete_with_rejection_of_attachments)
        ApplicationStatus.CompleteWithoutAttachments -> context.getString(R.string.complete_without_attachments)
        ApplicationStatus.CompletelyCompleteWithoutAttachments -> context.getString(R.string.completely_complete_without_attachments)
        else -> context.getString(R.string.none)
    }
}

/**
 * Matching is exact and case-sensitive, so "male" or null returns the none string.
 */
fun getGenderText(context: Context, gender: String?): String {
    return when (gender) {
        "MALE" -> context.getString(R.string.male)
        "FEMALE" -> context.getString(R.string.female)
        else -> context.getString(R.string.none)
    }
}

fun getNationalityText(context: Context, applicant: Applicant): String {
    // A nationality that is present is returned as stored, without localization.
    return if (applicant.nationality != null)
        applicant.nationality!!
    else {
        // Otherwise the first character of userNin decides: "1" gives the saudi string, and
        // anything else gives an empty string. A null userNin gives null and so an empty result,
        // while substring(0, 1) throws on an empty userNin.
        val nationality = applicant.userNin?.substring(0, 1)
        if (nationality == "1") context.getString(R.string.saudi) else ""
    }
}
