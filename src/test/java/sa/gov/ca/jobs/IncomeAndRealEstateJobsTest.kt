/*
 * Tests the income disclosure and real estate screens from their lists to the data the backend
 * keeps. Each test signs in through UpdateSteps and starts the list activity, then walks through
 * add, edit, delete and submit by choosing spinner items, filling fields and confirming dialogs.
 * After each click that moves to another screen, open takes the activity that was started, and
 * lists are read again on every return. Results are checked on field errors and the latest toast,
 * and in the backend through stored, by the JSON groups and field names the app sent.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import sa.gov.ca.CAApp
import sa.gov.ca.R
import sa.gov.ca.app.application.ApplicationsDetailsActivity
import sa.gov.ca.app.application.income.IncomeActivity
import sa.gov.ca.app.application.income.addincomeinfo.AddIncomeActivity
import sa.gov.ca.app.application.income.updatedependentsincomeinfo.UpdateDependentsIncomeActivity
import sa.gov.ca.app.application.income.updateemploymentstatusinfo.UpdateEmploymentStatusInfoActivity
import sa.gov.ca.app.application.income.updateincomeinfo.UpdateIncomeActivity
import sa.gov.ca.app.application.realestatelist.RealEstateListActivity
import sa.gov.ca.app.application.realestatelist.addrealestateinfo.AddRealEstateInfoActivity
import sa.gov.ca.app.application.realestatelist.realestateinfo.RealEstateInfoActivity
import sa.gov.ca.app.application.realestatelist.updaterealestateinfo.UpdateRealEstateInfoActivity
import sa.gov.ca.app.custom_views.CustomListView
import sa.gov.ca.jobs.UpdateSteps.await
import sa.gov.ca.jobs.UpdateSteps.choose
import sa.gov.ca.jobs.UpdateSteps.clickRow
import sa.gov.ca.jobs.UpdateSteps.error
import sa.gov.ca.jobs.UpdateSteps.menu
import sa.gov.ca.jobs.UpdateSteps.open
import sa.gov.ca.jobs.UpdateSteps.stored
import sa.gov.ca.support.AppDriver
import stubs.backend.applicant

/** Jobs 38 and 39: the income disclosure and the real estate screens, from their lists to what the backend holds. */
@RunWith(RobolectricTestRunner::class)
class IncomeAndRealEstateJobsTest {
    /**
     * A new driver for each test, closed after each one, so backend changes do not carry over
     * between tests.
     */
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Typed lookup that fails at once, on the not-null check, when the id is not in the layout.
     */
    private fun <T : View> Activity.at(id: Int): T = findViewById(id)!!
    /**
     * Counts the child views the custom list has laid out, which the tests treat as its number of
     * rows.
     */
    private fun Activity.rows(id: Int) = at<CustomListView>(id).childCount

    private fun openIncome(): IncomeActivity {
        UpdateSteps.signIn(app)
        val income = app.start(IncomeActivity::class.java, IncomeActivity.createIntent(app.app))
        // The seeded record gives one income for the applicant and one for a dependant. Waiting
        // for both means both lists have loaded.
        await(app) { income.rows(R.id.beneficiaryIncomeList) == 1 && income.rows(R.id.dependentsIncomeList) == 1 }
        return income
    }

    /** From the income lists: add chosen, its question answered yes, the add screen with its types and sources. */
    private fun addIncome(income: IncomeActivity): AddIncomeActivity {
        // Add is a menu item, so it goes through the menu helper rather than a view click.
        menu(income, R.id.addIncomeButton)
        // Answers yes to the question asked before the add screen opens.
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val add = open(app, AddIncomeActivity::class.java)
        // Two sources mean the source spinner has been filled for the preselected type.
        await(app) { add.at<Spinner>(R.id.income_source_spinner).adapter?.count == 2 }
        return add
    }

    @Test
    fun job38_incomeAddedEditedDeletedStatusChangedThenSubmitted() {
        val income = openIncome()
        assertTrue("نورة سعد" in AppDriver.texts(income))
        assertFalse(income.at<View>(R.id.updateUserIncomeFullResponseButton).isEnabled)
        // A new income of type "others" from the source "others", described in words.
        var add = addIncome(income)
        choose(add.at(R.id.income_type_spinner), 3)
        val sources = add.at<Spinner>(R.id.income_source_spinner)
        // Choosing the type at index 3 fills seven sources, and index 5 of these is the one with
        // the asserted text.
        await(app) { sources.adapter.count == 7 }
        choose(sources, 5)
        assertEquals("أخرى", sources.selectedItem)
        add.at<EditText>(R.id.determineSourceOfIncomeEdit).setText("بيع منتجات منزلية")
        add.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("1200")
        // The yearly field is derived from the monthly one: 1200 × 12 gives 14400.0, shown with a
        // decimal point.
        assertEquals("14400.0", add.at<EditText>(R.id.yearlyTotalIncomeEdit).text.toString())
        add.at<View>(R.id.addIncomeInfoButton).performClick()
        var list = open(app, IncomeActivity::class.java)
        // The added income is listed at once, and submit becomes enabled now that there is a
        // change.
        assertEquals(2, list.rows(R.id.beneficiaryIncomeList))
        assertTrue(list.at<View>(R.id.updateUserIncomeFullResponseButton).isEnabled)
        // A dependant's income: the dependant chosen from the applicant's dependants.
        add = addIncome(list)
        add.at<View>(R.id.dependentsIncomeButton).performClick()
        // The dependant is the item at index 2 of the applicant's dependants.
        choose(add.at(R.id.dependents_spinner), 2)
        add.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("500")
        add.at<View>(R.id.addIncomeInfoButton).performClick()
        list = open(app, IncomeActivity::class.java)
        assertEquals(2, list.rows(R.id.dependentsIncomeList))
        // The stored income deleted after its confirmation, the new one edited.
        clickRow(list.at(R.id.beneficiaryIncomeList), 0)
        val gone = open(app, UpdateIncomeActivity::class.java)
        // Row 0 is the seeded income, with a monthly amount of 3000, and it is deleted here.
        assertEquals("3000", gone.at<EditText>(R.id.monthlyTotalIncomeEdit).text.toString())
        gone.at<View>(R.id.deleteIncomeInfoButton).performClick()
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        list = open(app, IncomeActivity::class.java)
        // After the delete only the newly added income is left, so the next edit opens it at row
        // 0.
        assertEquals(1, list.rows(R.id.beneficiaryIncomeList))
        clickRow(list.at(R.id.beneficiaryIncomeList), 0)
        val edit = open(app, UpdateIncomeActivity::class.java)
        // The stored source is restored after loading, so the test waits for it before checking
        // the description.
        await(app) { edit.at<Spinner>(R.id.income_source_spinner).selectedItem == "أخرى" }
        assertEquals("بيع منتجات منزلية", edit.at<EditText>(R.id.determineSourceOfIncomeEdit).text.toString())
        edit.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("1300")
        edit.at<View>(R.id.updateIncomeInfoButton).performClick()
        list = open(app, IncomeActivity::class.java)
        // The stored dependant's income deleted after its confirmation, the new one edited.
        clickRow(list.at(R.id.dependentsIncomeList), 0)
        open(app, UpdateDependentsIncomeActivity::class.java).at<View>(R.id.deleteDependentsIncomeInfoButton).performClick()
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        list = open(app, IncomeActivity::class.java)
        assertEquals(1, list.rows(R.id.dependentsIncomeList))
        clickRow(list.at(R.id.dependentsIncomeList), 0)
        val dependant = open(app, UpdateDependentsIncomeActivity::class.java)
        // The test waits until the source list has its two entries before typing the new amount.
        await(app) { dependant.at<Spinner>(R.id.income_source_spinner).adapter?.count == 2 }
        dependant.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("600")
        dependant.at<View>(R.id.updateDependentsIncomeInfoButton).performClick()
        list = open(app, IncomeActivity::class.java)
        // The employment status changed.
        clickRow(list.at(R.id.beneficiaryEmploymentStatus), 0)
        val status = open(app, UpdateEmploymentStatusInfoActivity::class.java)
        // The employment status at index 3 is the one stored as "16004" below.
        choose(status.at(R.id.employment_status_spinner), 3)
        status.at<View>(R.id.updateEmploymentStatusInfoButton).performClick()
        list = open(app, IncomeActivity::class.java)
        // Submitted after its confirmation.
        list.at<View>(R.id.updateUserIncomeFullResponseButton).performClick()
        UpdateSteps.dialog(app).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A confirmed submit opens the application details screen and shows the success toast.
        app.nextStarted(ApplicationsDetailsActivity::class.java)
        assertEquals(list.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        // Reads what the backend kept from the submitted income tab.
        val tab = stored(app, "mobile/income-tab")
        val mine = tab.getAsJsonObject("group3").getAsJsonArray("items").map { it.asJsonObject }
        // group3 holds the applicant's incomes: only the edited one remains, with its new amount
        // and described source.
        assertEquals(listOf("1300" to "بيع منتجات منزلية"), mine.map { it["Monthly_Income"].asString to it["Other_Income_Source"].asString })
        // The source chosen by index is stored as this number.
        assertEquals(30009, mine[0]["Income_Source"].asInt)
        val theirs = tab.getAsJsonObject("group12").getAsJsonArray("items").map { it.asJsonObject }
        // group12 holds dependants' incomes, keyed by the dependant's NIN and carrying the edited
        // amount.
        assertEquals(listOf("1145678901" to "600"), theirs.map { it["Dependent_NIN"].asString to it["Monthly_Income"].asString })
        assertEquals("16004", tab.getAsJsonObject("group13")["Employment_Status"].asString)
    }

    @Test
    fun incomeChecksAndUnsavedChanges() {
        val income = openIncome()
        // Leaving without changes asks nothing.
        menu(income, android.R.id.home)
        assertTrue(income.isFinishing)
        // The finished screen is replaced by a fresh instance before the test goes on.
        val again = app.start(IncomeActivity::class.java, IncomeActivity.createIntent(app.app))
        await(app) { again.rows(R.id.beneficiaryIncomeList) == 1 }
        val add = addIncome(again)
        choose(add.at(R.id.income_type_spinner), 3)
        val sources = add.at<Spinner>(R.id.income_source_spinner)
        await(app) { sources.adapter.count == 7 }
        choose(sources, 5)
        add.at<View>(R.id.addIncomeInfoButton).performClick()
        // One click reports both missing fields, each on its own field.
        assertEquals(add.getString(R.string.empty_monthly_income), error(add.at(R.id.monthlyTotalIncomeEdit)))
        assertEquals(add.getString(R.string.empty_other_income_source), error(add.at(R.id.determineSourceOfIncomeEdit)))
        add.at<EditText>(R.id.monthlyTotalIncomeEdit).setText("700")
        add.at<EditText>(R.id.determineSourceOfIncomeEdit).setText("هدية")
        add.at<View>(R.id.addIncomeInfoButton).performClick()
        val list = open(app, IncomeActivity::class.java)
        // Leaving with the change unsaved: asked, and "ignore" leaves without sending.
        menu(list, android.R.id.home)
        val ask = UpdateSteps.dialog(app)
        assertEquals(list.getString(R.string.there_are_unsaved_changes_do_you_want_to_commit_them), UpdateSteps.message(ask))
        // The negative button ignores the change and leaves the screen.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await(app) { list.isFinishing }
        // The backend still has the single seeded income, so an added income is not sent before
        // submit.
        assertEquals(1, stored(app, "mobile/income-tab").getAsJsonObject("group3").getAsJsonArray("items").size())
    }

    /** An income stored without a source (the backend takes none) opens for editing with its type's first source. */
    @Test
    fun incomeStoredWithoutSourceOpensForEditing() {
        // The source field is removed from the first stored applicant income before the screen
        // loads.
        app.backend.applicant("1012345678").getAsJsonObject("incomeTab").getAsJsonObject("group3")
            .getAsJsonArray("items")[0].asJsonObject.remove("Income_Source")
        val income = openIncome()
        clickRow(income.at(R.id.beneficiaryIncomeList), 0)
        val edit = open(app, UpdateIncomeActivity::class.java)
        val sources = edit.at<Spinner>(R.id.income_source_spinner)
        await(app) { sources.adapter?.count == 2 }
        // With no stored source, the editor selects the first source of the income's type, with
        // the asserted text, and keeps the amount.
        assertEquals("راتب من القطاع الحكومي أو العسكري", sources.selectedItem)
        assertEquals("3000", edit.at<EditText>(R.id.monthlyTotalIncomeEdit).text.toString())
    }

    @Test
    fun job39_realEstateAddedUpdatedDeleted() {
        UpdateSteps.signIn(app)
        var list = app.start(RealEstateListActivity::class.java, RealEstateListActivity.createIntent(app.app))
        // One deed is seeded in the backend.
        await(app) { list.rows(R.id.realEstateInfoListView) == 1 }
        menu(list, R.id.addRealEstateButton)
        val add = open(app, AddRealEstateInfoActivity::class.java)
        val city = add.at<Spinner>(R.id.city_spinner)
        // The city spinner starts with two entries before any region is chosen.
        await(app) { city.adapter?.count == 2 }
        choose(add.at(R.id.region_spinner), 1) // Makkah: its cities from the backend
        // The region change fills the city list from the backend, and the first entry reads
        // "Makkah".
        await(app) { city.adapter.count > 0 && city.adapter.getItem(0).toString() == "Makkah" }
        // The city at index 1 is the one later shown as "Jeddah" and stored as "2".
        choose(city, 1)
        add.at<View>(R.id.addRealEstateInfoButton).performClick()
        // One click reports all three empty fields, in this order.
        assertEquals(listOf(R.string.empty_deed_number, R.string.empty_deed_owned_percentage, R.string.empty_owning_area).map { add.getString(it) },
            listOf(R.id.addDeedNumber, R.id.addDeedOwnedPercentage, R.id.addOwningArea).map { error(add.at(it)) })
        add.at<EditText>(R.id.addDeedNumber).setText("420211009876")
        add.at<EditText>(R.id.addDeedOwnedPercentage).setText("25")
        add.at<EditText>(R.id.addOwningArea).setText("600")
        // The first save finds no network and says so; sent again, the deed is stored once.
        val prefs = (app.app as CAApp).preferenceUtil
        // An unresolvable host makes this save fail as a network error.
        prefs.setBaseUrl("http://no-such-host.invalid/")
        add.at<View>(R.id.addRealEstateInfoButton).performClick()
        UpdateSteps.told(app, add, add.getString(R.string.error_networkErrorMessage))
        prefs.setBaseUrl(app.backend.baseUrl() + "/")
        // Sent again on the restored base URL, the save succeeds and returns to the list.
        add.at<View>(R.id.addRealEstateInfoButton).performClick()
        list = open(app, RealEstateListActivity::class.java)
        assertEquals(add.getString(R.string.successfully_updated), ShadowToast.getTextOfLatestToast())
        var deeds = stored(app, "mobile/real-estate-tab").getAsJsonObject("group8").getAsJsonArray("items").map { it.asJsonObject }
        // The seeded deed stays first and the new deed is added once after it.
        assertEquals(listOf("310112004567", "420211009876"), deeds.map { it["Deed_Number"].asString })
        await(app) { list.rows(R.id.realEstateInfoListView) == 2 }
        // Region, city, share and area of the new deed as stored.
        assertEquals(listOf("19002", "2", "25", "600"), listOf("Deed_Region", "Deed_City", "Deed_Owned_Percentage", "Owning_Area").map { deeds[1][it].asString })
        // The new deed viewed, then updated.
        clickRow(list.at(R.id.realEstateInfoListView), 1)
        // Row 1 is the new deed, and its info screen shows the number and city.
        var info = open(app, RealEstateInfoActivity::class.java)
        UpdateSteps.shows(app, info, "420211009876")
        UpdateSteps.shows(app, info, "Jeddah")
        menu(info, R.id.editButton)
        var update = open(app, UpdateRealEstateInfoActivity::class.java)
        assertEquals("600", update.at<EditText>(R.id.owningAreaEdit).text.toString())
        // The city is selected only after the spinner loads, so the test waits before editing the
        // area.
        await(app) { update.at<Spinner>(R.id.city_spinner).selectedItem?.toString() == "Jeddah" }
        update.at<EditText>(R.id.owningAreaEdit).setText("650")
        update.at<View>(R.id.updateRealEstateInfoButton).performClick()
        list = open(app, RealEstateListActivity::class.java)
        await(app) { list.rows(R.id.realEstateInfoListView) == 2 }
        deeds = stored(app, "mobile/real-estate-tab").getAsJsonObject("group8").getAsJsonArray("items").map { it.asJsonObject }
        // The update keeps both deeds in their order and changes only the area of the second.
        assertEquals(listOf("310112004567", "420211009876"), deeds.map { it["Deed_Number"].asString })
        assertEquals("650", deeds[1]["Owning_Area"].asString)
        // The first deed deleted after its confirmation.
        clickRow(list.at(R.id.realEstateInfoListView), 0)
        info = open(app, RealEstateInfoActivity::class.java)
        menu(info, R.id.editButton)
        update = open(app, UpdateRealEstateInfoActivity::class.java)
        // Delete is reached through the edit screen and asks for confirmation first.
        update.at<View>(R.id.deleteRealEstateInfoButton).performClick()
        val confirm = UpdateSteps.dialog(app)
        assertEquals(update.getString(R.string.are_you_sure_you_want_to_delete_real_estate), UpdateSteps.message(confirm))
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        list = open(app, RealEstateListActivity::class.java)
        await(app) { list.rows(R.id.realEstateInfoListView) == 1 }
        deeds = stored(app, "mobile/real-estate-tab").getAsJsonObject("group8").getAsJsonArray("items").map { it.asJsonObject }
        // Only the added deed remains in the backend.
        assertEquals(listOf("420211009876"), deeds.map { it["Deed_Number"].asString })
    }
}
