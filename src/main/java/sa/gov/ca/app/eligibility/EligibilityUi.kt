/*
 * Maps eligibility domain values (status, actions, relationships, ineligibility reasons and
 * dependants) to Android string, drawable and color resources, and to CustomListView.Item rows for
 * list screens. The row builders take a LocaleStringProvider for text and optional listener
 * lambdas, which they wrap in cell or value click handlers. Callers are therefore handed a cycle
 * id, month and filter rather than raw clicks. Most status and action extensions are declared on
 * nullable receivers, so a null input falls to a default branch instead of failing. The reapply
 * helpers turn a Boolean into a FormType, and a FormType into the success dialog's title and
 * message.
 */
package sa.gov.ca.app.eligibility

import android.content.Context
import app.dependants.DependantsFilter
import app.eligibility.ui.EligibilityInfoUiState
import reapply.FormType
import app.util.LocaleStringProvider
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.app.dialogs.success_dialog.SuccessDialogUIParam
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.entities.EligibilityActions
import sa.gov.ca.domain.eligibility.entities.EligibilityInfo
import sa.gov.ca.domain.eligibility.entities.IneligibilityReasons
import sa.gov.ca.domain.eligibility.entities.RelationShip
import sa.gov.ca.domain.eligibility.entities.Status

/**
 * With a nullable receiver, a null action compares unequal and yields false.
 */
val EligibilityActions?.isRaiseAppeal
    get() = this == EligibilityActions.RaiseAppeal

/**
 * True for either reapply variant, for the applicant or a dependant; null yields false.
 */
val EligibilityActions?.isReapply
    get() = this == EligibilityActions.ReapplyApplicant || this == EligibilityActions.ReapplyDependent

/**
 * A null status is never treated as eligible.
 */
val Status?.isEligible
    get() = this == Status.Eligible

/**
 * Builds the eligibility card rows in a fixed display order. Every row is always created, and
 * showItem decides whether the chevron, icon or button row is shown.
 */
fun getEligibilityItems(
    stringProvider: LocaleStringProvider,
    eligibilityInfo: EligibilityInfoUiState,
    ineligibilityReasonsListener: ((cycleId: Int) -> Unit)?,
    dependentsListener: ((cycleId: Int, month:String, filter: DependantsFilter) -> Unit)?,
    raiseAppealListener: (() -> Unit)?,
    reApplyListener: ((EligibilityInfoUiState) -> Unit)?
) = arrayListOf(
    CustomListView.Item(
        title = eligibilityInfo.eligibleMonth,
        value = eligibilityInfo.status,
        valueColor = eligibilityInfo.statusColor,
        valueBackground = eligibilityInfo.statusBackground,
        valueFontSize = R.dimen.smallTextSize,
        titleSize = R.dimen.bigTextSize,
        titleColor = R.color.colorPrimary,
        topMargin = R.dimen.default_margin
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.eligibilityProcessDate),
        value = eligibilityInfo.studyDate
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.elegible_dependent),
        value = eligibilityInfo.eligibleDependant,
        icon = R.drawable.ic_chevron,
        showItem = eligibilityInfo.showEligibleDependants,
        cellListener = {
            eligibilityInfo.eligibleMonth?.let { month ->
                dependentsListener?.invoke(eligibilityInfo.cycleId ?: 0, month, DependantsFilter.ELIGIBLE)
            }
        },
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.inElegible_dependent),
        value = eligibilityInfo.unEligibleDependant,
        icon = R.drawable.ic_chevron,
        showItem = eligibilityInfo.showUnEligibleDependants,
        cellListener = {
            eligibilityInfo.eligibleMonth?.let { month ->
                dependentsListener?.invoke(eligibilityInfo.cycleId ?: 0, month, DependantsFilter.INELIGIBLE)
            }
        },
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.details),
        icon = R.drawable.ic_chevron,
        cellListener = {
            ineligibilityReasonsListener?.invoke(eligibilityInfo.cycleId ?: 0)
        },
        showItem = eligibilityInfo.showIneligibilityReasons,
    ),
    CustomListView.Item(
        title = "",
        value = stringProvider.getFormattedString(
            R.string.msg_raise_eligibility_appeal_with_days,
            eligibilityInfo.remainingDaysToRaiseAppeal.toString()
        ),
        icon = R.drawable.ic_action,
        showItem = eligibilityInfo.showRemainingDays,
    ),
    CustomListView.Item(
        title = "",
        value = stringProvider.getString(R.string.actionRaiseAppeal),
        valueBackground = R.drawable.bg_raise_appeal,
        valueColor = R.color.errorBorderColor,
        valueListener = {
            raiseAppealListener?.invoke()
        },
        showItem = eligibilityInfo.showRaiseAppealButton,
    ),
    CustomListView.Item(
        title = "",
        value = stringProvider.getString(eligibilityInfo.reApplyText),
        valueBackground = R.drawable.bg_reapply,
        valueColor = R.color.colorUnderStudy,
        valueListener = {
            reApplyListener?.invoke(eligibilityInfo)
        },
        showItem = eligibilityInfo.showReApplyButton
    ),
)

/**
 * Builds three rows for one ineligibility reason: the numeric reasonId as text, the ruleMessageAr
 * text as it stands, and an appeal button whose visibility depends on appealDisabled.
 */
fun getIneligibilityReasonsItems(
    stringProvider: LocaleStringProvider,
    ineligibilityReasons: IneligibilityReasons,
    raiseAppealListener: (() -> Unit)?
) = arrayListOf(
    CustomListView.Item(
        title = stringProvider.getString(R.string.ineligibility_code),
        value = ineligibilityReasons.reasonId.toString(),
        topMargin = R.dimen.default_margin
    ),
    CustomListView.Item(
        title = stringProvider.getString(R.string.details_reason),
        value = ineligibilityReasons.ruleMessageAr
    ),
    CustomListView.Item(
        title = "",
        value = stringProvider.getString(R.string.actionRaiseAppeal),
        valueBackground = R.drawable.bg_raise_appeal,
        valueColor = R.color.errorBorderColor,
        valueListener = {
            raiseAppealListener?.invoke()
        },
        // Shown only when appealing is explicitly allowed; an unknown flag hides it
        showItem = ineligibilityReasons.appealDisabled == false
    ),
)

/**
 * Builds one row per dependant, with the joined full name as title and the localized status as
 * value. A null dependant gets a null title, and its null status maps to the not-yet-studied
 * label.
 */
fun getDependentItem(
    stringProvider: LocaleStringProvider,
    dependentsItem: DependentsEligibilityInfo?
) = CustomListView.Item(
    title = dependentsItem.getFullName(),
    value = getEligibilityStatusLabel(stringProvider, dependentsItem?.eligibilityStatus),
)

/**
 * Uses the same status lookup as getEligibilityStatusLabel, but resolves the text through an
 * Android Context instead of the locale provider.
 */
fun getEligibilityStatusText(context: Context, status: Status?) =
    context.getString(status.getEligibilityStatusValue())

/**
 * Variant for callers that hold only a LocaleStringProvider, as the row builders do.
 */
fun getEligibilityStatusLabel(
    stringProvider: LocaleStringProvider,
    status: Status?
) = stringProvider.getString(status.getEligibilityStatusValue())

/**
 * Shared mapping for both status text functions. Any status not listed here, null included, gets
 * the not-yet-studied text. For example, Status.PUD gives statusPUD.
 */
private fun Status?.getEligibilityStatusValue() =
    when (this) {
        Status.Eligible -> R.string.statusEligible
        Status.NotEligible -> R.string.statusUnEligible
        Status.IncompleteData -> R.string.statusIncompleteData
        Status.PUD -> R.string.statusPUD
        else -> R.string.eligibility_is_not_yet_studied
    }

/**
 * IncompleteData and NotEligible share the unpaid background. Null and any other status get the
 * neutral "none" background.
 */
fun Status?.getPaymentBackground() =
    when (this) {
        Status.Eligible -> R.drawable.bg_payment_paid
        Status.IncompleteData, Status.NotEligible -> R.drawable.bg_payment_un_paid
        else -> R.drawable.bg_payment_none
    }

/**
 * Uses the same branches as getPaymentBackground, so each text color pairs with its matching
 * background.
 */
fun Status?.getPaymentTextColor() =
    when (this) {
        Status.Eligible -> R.color.color_payment_paid_text
        Status.IncompleteData, Status.NotEligible -> R.color.color_payment_un_paid_text
        else -> R.color.color_payment_none_text
    }

/**
 * Falls back to NoAction's data when either the action or its data is null, so callers always get
 * a String.
 */
fun EligibilityInfo.getActionData(): String {
    val e = action?.data
    return if (e == null) EligibilityActions.NoAction.data else e
}

/**
 * Any relationship not listed here, null included, maps to R.string.none.
 */
fun getRelationshipStringRes(relationShip: RelationShip?): Int {
    return when (relationShip) {
        RelationShip.Husband -> R.string.husband
        RelationShip.Wife -> R.string.wife
        RelationShip.Son -> R.string.son
        RelationShip.Daughter -> R.string.daughter
        RelationShip.Father -> R.string.father
        RelationShip.Mother -> R.string.mother
        RelationShip.Brother -> R.string.brother
        RelationShip.Sister -> R.string.sister
        RelationShip.Dependent -> R.string.dependent
        else -> R.string.none
    }
}

/**
 * Joins the four name parts with single spaces, in first, father, grandfather, family order. A
 * null receiver yields null rather than an empty string.
 */
fun DependentsEligibilityInfo?.getFullName() =
    if (this != null)
        "$firstName $fatherName $grandFatherName $familyName"
    else
        null

/**
 * Resolves both texts right away with the receiver Context, so the dialog parameter carries
 * finished strings rather than resource ids.
 */
fun Context.getReApplySuccessDialog(type: FormType) = SuccessDialogUIParam(
    title = getString(getReApplySuccessDialogTitle(type)),
    message = getString(getReApplySuccessDialogMessage(type))
)

/**
 * There is no else branch, so this when must name every FormType. A new FormType value needs a
 * branch here and in the message mapping below.
 */
private fun getReApplySuccessDialogTitle(type: FormType) =
    when (type) {
        FormType.REAPPLY_APPLICANT -> R.string.resubmit_title
        FormType.REAPPLY_DEPENDANT -> R.string.resubmit_title_dependant
    }

private fun getReApplySuccessDialogMessage(type: FormType) =
    when (type) {
        FormType.REAPPLY_APPLICANT -> R.string.successfully_submit_request_applicant
        FormType.REAPPLY_DEPENDANT -> R.string.successfully_submit_request_dependant
    }

/**
 * Only ReapplyDependent gets the dependants label. ReapplyApplicant, any other action and null all
 * get the applicant label.
 */
fun EligibilityActions?.getReapplyLabelRes() =
    if (this == EligibilityActions.ReapplyDependent)
        R.string.label_reapply_dependants
    else
        R.string.label_reapply_applicant

/**
 * True selects the applicant form and false the dependant form. For example, true.getReapplyType()
 * gives REAPPLY_APPLICANT, whose success dialog then uses resubmit_title and
 * successfully_submit_request_applicant.
 */
fun Boolean.getReapplyType() =
    if (this)
        FormType.REAPPLY_APPLICANT
    else
        FormType.REAPPLY_DEPENDANT
