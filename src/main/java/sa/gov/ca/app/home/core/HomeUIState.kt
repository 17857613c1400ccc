/*
 * Home screen state holding only the user details, null by default.
 */
package sa.gov.ca.app.home.core

import sa.gov.ca.domain.user.entities.UserDetails

data class HomeUIState(
    val user: UserDetails? = null
)
