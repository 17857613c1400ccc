package reapply

/**
 * Which reapplication form is sent: the applicant's own or the dependants'.
 */
enum class FormType {
    REAPPLY_APPLICANT,
    REAPPLY_DEPENDANT
}
