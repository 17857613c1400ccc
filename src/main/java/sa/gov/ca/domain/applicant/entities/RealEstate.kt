package sa.gov.ca.domain.applicant.entities

import java.io.Serializable
import java.util.ArrayList

import q6.c_2

/**
 * This class is open for subclassing. Each instance gets its own new empty items list by default.
 */
open class RealEstate(
    @c_2("items")
    var items: ArrayList<RealEstateItem> = arrayListOf()
): Serializable
