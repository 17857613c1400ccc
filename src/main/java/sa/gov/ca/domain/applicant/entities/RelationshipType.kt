package sa.gov.ca.domain.applicant.entities

import q6.c_2

enum class RelationshipType {
    @c_2("90501")
    FATHER,

    @c_2("90502")
    MOTHER,

    @c_2("90503")
    HUSBAND,

    @c_2("90504")
    WIFE,

    @c_2("90505")
    SON,

    @c_2("90506")
    DAUGHTER,

    @c_2("90507")
    BROTHER,

    @c_2("90508")
    SISTER,

    /**
     * Code jumps to 90516 rather than continuing the 90501–90508 run.
     */
    @c_2("90516")
    DEPENDENT;
}
