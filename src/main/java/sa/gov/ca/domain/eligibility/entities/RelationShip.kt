package sa.gov.ca.domain.eligibility.entities

import q6.c_2

/**
 * Declaration order sets ordinal(), so reordering members changes ordinal values.
 */
enum class RelationShip (){
    @c_2("90501") Father,
    @c_2("90502")  Mother,
    @c_2("90503")  Husband,
    @c_2("90504") Wife,
    @c_2("90505") Son,
    @c_2("90506") Daughter,
    @c_2("90507")  Brother,
    @c_2("90508") Sister,
    @c_2("90501") Dependent

}
