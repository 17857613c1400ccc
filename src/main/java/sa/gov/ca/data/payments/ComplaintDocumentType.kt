/*
 * File types accepted for complaint uploads; lowercase names are matched against file extensions.
 */
package sa.gov.ca.data.payments

enum class ComplaintDocumentType {
    PDF, PNG
}
