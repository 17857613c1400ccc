/*
 * Maps dependants data to screen values: a filter picks its title string resource, and each
 * DependentsEligibilityInfo becomes a DependantItemUIState whose label text is resolved through
 * the given LocaleStringProvider.
 */
package app.dependants

import sa.gov.ca.R
import sa.gov.ca.app.eligibility.getEligibilityStatusLabel
import sa.gov.ca.app.eligibility.getFullName
import sa.gov.ca.app.eligibility.getPaymentBackground
import sa.gov.ca.app.eligibility.getPaymentTextColor
import sa.gov.ca.app.eligibility.getRelationshipStringRes
import sa.gov.ca.domain.eligibility.entities.DependentsEligibilityInfo
import sa.gov.ca.domain.eligibility.entities.Status
import app.util.LocaleStringProvider

/**
 * ALL reaches the else branch and gets the general dependants title.
 */
fun DependantsFilter.titleResId(): Int = when (this) {
    DependantsFilter.ELIGIBLE -> R.string.elegible_dependent
    DependantsFilter.INELIGIBLE -> R.string.inElegible_dependent
    else -> R.string.dependentTitle
}

fun DependentsEligibilityInfo.toDependantItem(
    stringProvider: LocaleStringProvider
): DependantItemUIState {
    val relationshipRes = getRelationshipStringRes(relationShip)
    val relationship = getFullName().orEmpty()
    // Only Status.Eligible counts; every other status gives false.
    val isEligible = eligibilityStatus == Status.Eligible

    return DependantItemUIState(
        isEligible = isEligible,
        nin = dependentNin,
        relationShip = relationshipRes,
        fullName = getFullName().orEmpty(),
        status = getEligibilityStatusLabel(stringProvider, eligibilityStatus),
        statusColor = eligibilityStatus.getPaymentTextColor(),
        statusBackground = eligibilityStatus.getPaymentBackground(),
        dependentData = "${stringProvider.getString(relationshipRes)}/${relationship}"
    )
}
