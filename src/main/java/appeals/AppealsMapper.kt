package appeals

import androidx.annotation.StringRes
import java.util.Locale
import kotlin.collections.ArrayList
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.domain.appeals.entities.Appeal
import sa.gov.ca.domain.appeals.entities.AppealStatus
import app.util.LocaleStringProvider

// Mapper for Appeals domain to UI state and appeal-related responses to UI models.

/**
 * Create list of items to bind to custom view:
 * appeal number and status, appeal date, name, categories and rejection reason
 * @param stringProvider provider of localized strings
 * @param appealsItem the appeal item to show
 * @return List of items
 */
fun buildDetailRows(
    stringProvider: LocaleStringProvider,
    appealsItem: AppealsItemUiState,
): ArrayList<CustomListView.Item> {
    // Rows appear in this order, and the first row carries both the appeal number and the status
    // badge, whose label, background and text color all come from the same status.
    return arrayListOf(
        CustomListView.Item(
            title = String.format(stringProvider.getString(R.string.appeal), appealsItem.number),
            value = stringProvider.getString(getStatusLabelRes(appealsItem.status)),
            titleColor = R.color.colorPrimary,
            titleSize = R.dimen.bigTextSize,
            valueFontSize = R.dimen.smallTextSize,
            valueBackground = getStatusBackground(appealsItem.status),
            valueColor = getStatusTextColor(appealsItem.status),
            topMargin = R.dimen.default_margin
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.appeal_date),
            value = String.format(
                Locale.ENGLISH,
                stringProvider.getString(R.string.date_format_default),
                appealsItem.date
            )
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.beneficiary_dependent_name),
            value = appealsItem.name
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.main_category_label),
            value = appealsItem.mainCategory
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.subcategory_label),
            value = appealsItem.subCategory
        ),
        CustomListView.Item(
            title = stringProvider.getString(R.string.rejectionReason),
            value = appealsItem.rejectReason,
            showItem = appealsItem.rejectReason.isNullOrBlank().not()
        )
    )

}
/**
 * Finished has its own label in getStatusLabelRes but falls to the grey else branch here and in
 * getStatusBackground, as does a null status.
 */
fun getStatusTextColor(appealStatus: AppealStatus?): Int {
    return when (appealStatus) {
        // done
        AppealStatus.Reject -> R.color.colorErrorLight
        // done
        AppealStatus.Approved -> R.color.colorApprove
        // pending
        AppealStatus.Understady -> R.color.color_payment_pending_text
        else -> R.color.grayTextColor
    }
}
fun getStatusBackground(appealStatus: AppealStatus?): Int {

    return when (appealStatus) {
        // done
        AppealStatus.Reject -> R.drawable.bg_payment_un_paid
        // done
        AppealStatus.Approved -> R.drawable.bg_payment_paid
        // pending
        AppealStatus.Understady -> R.drawable.bg_payment_pending
        else -> R.drawable.bg_payment_none
    }
}
@StringRes
fun getStatusLabelRes(appealStatus: AppealStatus?): Int {

    return when (appealStatus) {
        // done
        AppealStatus.Reject  -> R.string.rejected_status
        // done
        AppealStatus.Approved -> R.string.approved_status
        // finished
        AppealStatus.Finished -> R.string.finished_status
        // pending
        AppealStatus.Understady -> R.string.under_study_status
        else -> R.string.none
    }
}
/**
 * statusValue and statusColor are derived from appealDecision, the same value as status, so the
 * three stay consistent. A missing rejection reason is replaced by an empty string.
 */
fun Appeal.toAppealsItem(stringProvider: LocaleStringProvider):AppealsItemUiState{
    return AppealsItemUiState(
        number = this.appealId.toString(),
        name =this.firstName +" "+this.fatherName + " "+this.grandFatherName +" "+this.familyName,
        mainCategory = this.category,
        subCategory = this.subcategory,
        date = this.appealCreationDate,
        status = this.appealDecision,
        rejectReason = this.appealRejectionReason.orEmpty(),
        statusValue = getStatusLabelRes(this.appealDecision),
        statusColor = getStatusTextColor(this.appealDecision)
    )
}
