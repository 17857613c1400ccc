/*
 * Chooses which dependants to list: all, only eligible or only ineligible.
 */
package app.dependants

enum class DependantsFilter {
    ALL,
    ELIGIBLE,
    INELIGIBLE
}
