/*
 * Lists the application sections in the same order as the list fragment's rows.
 */
package sa.gov.ca.app.application

enum class ApplicationsScreen {
    GENERAL_INFO,
    ADDRESS_INFO,
    DEPENDENTS_INFO,
    INCOME_DISCLOSURE,
    REAL_ESTATE_INFO,
    BANK_ACCOUNT_INFO,
    ATTACHMENTS_MANAGEMENTS
}
