/*
 * Shows one dependent's details as a label/value list. onCreate reads the UserDependentsResponse
 * that createIntent stored under the "extraItem" key, builds seven rows from it and passes them to
 * userDependentsDetailsList. Missing names fall back to the none string, and the ID row takes the
 * first available of three identifiers. The birth date prefers birthDateH over birthDateG, and the
 * relationship enum is mapped to a localized label.
 */
package sa.gov.ca.app.application.dependentsinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.binding.UserDependentsDetailsBinding
import sa.gov.ca.R
import sa.gov.ca.app.custom_views.CustomListView.Item
import sa.gov.ca.domain.applicant.entities.RelationshipType
import sa.gov.ca.domain.applicant.entities.UserDependentsResponse

class UserDependentsDetailsActivity : UserDependentsDetailsBase<UserDependentsDetailsBinding>() {

    override fun createBinding(): UserDependentsDetailsBinding {
        return UserDependentsDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Uses birthDateH only when its day, month and year are all non-null, formatted
     * day-month-year; for example, day 5, month 3 and year null falls back to birthDateG. Parts of
     * birthDateG are not checked, and null parts print as "null" in the template.
     */
    private fun formatBirthDate(birthDateH: sa.gov.ca.domain.applicant.entities.DateOfBirth?,
                                birthDateG: sa.gov.ca.domain.applicant.entities.DateOfBirth?): String {
        return if (birthDateH?.day != null && birthDateH.month != null && birthDateH.year != null) {
            "${birthDateH.day}-${birthDateH.month}-${birthDateH.year}"
        } else {
            "${birthDateG?.day}-${birthDateG?.month}-${birthDateG?.year}"
        }
    }

    /**
     * The else branch covers a null relationship and any constant not listed; both show the none
     * string.
     */
    private fun relationshipLabel(relationshipType: RelationshipType?): String {
        return when (relationshipType) {
            RelationshipType.FATHER -> getString(R.string.father)
            RelationshipType.MOTHER -> getString(R.string.mother)
            RelationshipType.HUSBAND -> getString(R.string.husband)
            RelationshipType.WIFE -> getString(R.string.wife)
            RelationshipType.SON -> getString(R.string.son)
            RelationshipType.DAUGHTER -> getString(R.string.daughter)
            RelationshipType.SISTER -> getString(R.string.sister)
            RelationshipType.DEPENDENT -> getString(R.string.dependent)
            else -> getString(R.string.none)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.let {
            it.title = getString(R.string.details)
            it.setDisplayHomeAsUpEnabled(true)
        }

        val details = binding.userDependentsDetailsList
        // The intent must carry a non-null UserDependentsResponse under "extraItem"; otherwise the
        // non-null cast throws.
        val userDependentsResponse: UserDependentsResponse =
            intent.extras?.getSerializable("extraItem") as UserDependentsResponse
        // Row order here is the display order. The ID row uses gccDependentPassport, then
        // gccNationalIdNumber, then nationalIdNumber, with no none fallback, unlike the name rows.
        val list: ArrayList<Item> = arrayListOf(
            Item(getString(R.string.first_name), value = userDependentsResponse.firstName ?: getString(R.string.none)),
            Item(getString(R.string.second_name), value = userDependentsResponse.secondName ?: getString(R.string.none)),
            Item(getString(R.string.third_name), value = userDependentsResponse.thirdName ?: getString(R.string.none)),
            Item(getString(R.string.last_name), value = userDependentsResponse.lastName ?: getString(R.string.none)),
            Item(
                getString(R.string.national_id_number),
                value = userDependentsResponse.gccDependentPassport
                    ?: userDependentsResponse.gccNationalIdNumber
                    ?: userDependentsResponse.nationalIdNumber
            ),
            Item(
                getString(R.string.birth_date),
                value = formatBirthDate(userDependentsResponse.birthDateH, userDependentsResponse.birthDateG)
            ),
            Item(
                getString(R.string.relationship),
                value = relationshipLabel(userDependentsResponse.relationship)
            )
        )
        details.setItems(list)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes on the up arrow enabled in onCreate and returns true to consume the event.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun createIntent(
            context: Context,
            userDependentsResponse: UserDependentsResponse?
        ): Intent {
            return Intent(
                context,
                UserDependentsDetailsActivity::class.java
            ).apply {
                // This key must match the "extraItem" key read in onCreate.
                putExtra("extraItem", userDependentsResponse)
            }
        }
    }
}
