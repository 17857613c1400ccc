/*
 * Two callbacks the detail presenter drives: show one item, and open the editor.
 */
package sa.gov.ca.app.application.realestatelist.realestateinfo

import sa.gov.ca.domain.applicant.entities.RealEstateItem

interface RealEstateInfoView {
    fun showRealEstate(realEstateItem: RealEstateItem)
    fun openUpdateScreen()
}
