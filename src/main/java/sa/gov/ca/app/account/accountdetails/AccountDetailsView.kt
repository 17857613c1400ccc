package sa.gov.ca.app.account.accountdetails

import sa.gov.ca.domain.user.entities.UserDetails

/**
 * Receives the user details, possibly null, for display.
 */
interface AccountDetailsView{
    fun showDetails(userDetails: UserDetails?)
}
