/*
 * Robolectric tests for the entitlement calculator, reached from the login screen and opened as
 * Calculator2Activity, for the legacy CalculatorActivity, and for the guided tour. The helpers
 * click and type idle the main looper after each action, so listeners have run before anything is
 * checked. result reads the four shown values as text, in a fixed order. The expected figures
 * follow the formula traced in the comments: base 720 and threshold 4310 scaled by the household
 * factor, a taper of 0.2827 on income over the threshold, a 400 floor and caps.
 */
package sa.gov.ca.jobs

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sa.gov.ca.R
import sa.gov.ca.app.calculator.CalculatorActivity
import sa.gov.ca.app.calculator.new_one.Calculator2Activity
import sa.gov.ca.app.login.noraml.LoginActivity
import sa.gov.ca.app.tour.TourActivity
import sa.gov.ca.support.AppDriver

/** Jobs 20 (entitlement calculator, new and legacy screens) and 21 (guided tour from the login screen). */
@RunWith(RobolectricTestRunner::class)
class CalculatorAndTourJobsTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    /**
     * Idling after the click lets the screen's listeners enable buttons and change visibility
     * before the next check.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { app.idle() }
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { app.idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun openCalculator(): Activity {
        val login = app.start(LoginActivity::class.java)
        login.click(R.id.ll_calculator)
        // The calculator row on the login screen must start the new calculator, not the legacy
        // one.
        return app.follow(app.nextStarted()).also { assertTrue(it is Calculator2Activity) }
    }

    /** Shown results: monthly amount, family size, tapering threshold, zero-entitlement threshold. */
    private fun Activity.result() =
        listOf(text(R.id.entitlementAmount), text(R.id.familysize), text(R.id.taperingThreshold), text(R.id.zeroEntitlementThreshold))

    /**
     * Asserting that the button is enabled first makes a form that is wrongly blocked fail here,
     * rather than as stale results.
     */
    private fun Activity.calculate(income: String): List<String> {
        type(R.id.income_editText, income)
        assertTrue(findViewById<Button>(R.id.calculateButton).isEnabled)
        click(R.id.calculateButton)
        return result()
    }

    @Test
    fun calculatorFromLoginShowsEntitlementForTypedHousehold() {
        val calc = openCalculator()
        calc.click(R.id.notRegisteredInCAChip)
        calc.click(R.id.headOfHouseholdChip)
        calc.type(R.id.adults_editText, "1")
        calc.type(R.id.non_adults_editText, "1")
        // factor 1.8: threshold 7758, base 1296; 9000 is 1242 over, tapered by 0.2827 to 945
        assertEquals(listOf("945", "3", "7758", "12342"), calc.calculate("9000"))
    }

    @Test
    fun calculatorFormulaBranches() {
        val calc = openCalculator()
        calc.click(R.id.notRegisteredInCAChip)
        calc.click(R.id.independentChip)
        // one person, factor 1: threshold 4310, base 720
        assertEquals(listOf("720", "1", "4310", "6857"), calc.calculate("4000"))
        // 6000 is 1690 over the threshold, and 1690 × 0.2827 ≈ 478, so 720 - 478 = 242.
        assertEquals("400", calc.calculate("6000")[0]) // taper leaves 242: raised to the 400 floor
        // 7000 is 2690 over the threshold, and 2690 × 0.2827 ≈ 760.
        assertEquals("0", calc.calculate("7000")[0]) // taper 760 exceeds the 720 base
        assertEquals("0", calc.calculate("20001")[0]) // over 20000: nothing
        calc.click(R.id.headOfHouseholdChip)
        calc.type(R.id.adults_editText, "4")
        calc.type(R.id.non_adults_editText, "2")
        // factor 3.6: base 2592 capped at 2088, threshold capped at 12499, annual amount over 20000 shown as 20001
        assertEquals(listOf("2088", "7", "12499", "20001"), calc.calculate("5000"))
    }

    @Test
    fun calculatorFormChecksAndResets() {
        val calc = openCalculator()
        val button = calc.findViewById<Button>(R.id.calculateButton)
        calc.type(R.id.income_editText, "3000")
        // Income alone leaves the button disabled until registration and household type are
        // chosen.
        assertFalse(button.isEnabled) // nothing answered
        calc.click(R.id.registeredInCAChip)
        calc.click(R.id.independentChip)
        assertEquals(View.VISIBLE, calc.findViewById<View>(R.id.checkBoxGroup).visibility)
        assertEquals(View.GONE, calc.findViewById<View>(R.id.ages).visibility)
        calc.click(R.id.checkBox)
        assertFalse(button.isEnabled) // registered needs both confirmations
        calc.click(R.id.checkBox2)
        assertTrue(button.isEnabled)
        // Switching to not registered clears the two confirmations and hides their group.
        calc.click(R.id.notRegisteredInCAChip) // resets the confirmations
        assertFalse(calc.findViewById<CheckBox>(R.id.checkBox).isChecked)
        assertEquals(View.GONE, calc.findViewById<View>(R.id.checkBoxGroup).visibility)
        calc.click(R.id.headOfHouseholdChip)
        assertFalse(button.isEnabled) // head of household needs both counts
        calc.type(R.id.adults_editText, "2")
        calc.type(R.id.non_adults_editText, "1")
        assertTrue(button.isEnabled)
        // Switching back to independent clears both count fields, as the checks on empty text
        // show.
        calc.click(R.id.independentChip) // resets the counts
        assertEquals("", calc.text(R.id.adults_editText))
        assertEquals("", calc.text(R.id.non_adults_editText))
        calc.type(R.id.income_editText, "")
        assertFalse(button.isEnabled) // income is required
    }

    @Test
    fun legacyCalculatorShowsAllowance() {
        val calc = app.start(CalculatorActivity::class.java)
        // The legacy screen takes the registered path, with both confirmations ticked, and gives
        // the same figures as the new screen for the same household.
        calc.click(R.id.registeredInCAChip)
        calc.click(R.id.checkBox)
        calc.click(R.id.checkBox2)
        calc.click(R.id.headOfHouseholdChip)
        calc.type(R.id.adults_editText, "1")
        calc.type(R.id.non_adults_editText, "1")
        assertEquals(listOf("945", "3", "7758", "12342"), calc.calculate("9000"))
        assertEquals(View.VISIBLE, calc.findViewById<View>(R.id.content_calculation).visibility)
    }

    @Test
    fun tourFromLoginWalksStepsAndFinishes() {
        val login = app.start(LoginActivity::class.java)
        login.click(R.id.btn_tour)
        val tour = app.follow(app.nextStarted())
        assertTrue(tour is TourActivity)
        assertTrue(tour.text(R.id.tv_title).startsWith(tour.getString(R.string.register_new_account)))
        val pager = tour.findViewById<ViewPager2>(R.id.view_pager)
        val previous = tour.findViewById<View>(R.id.btn_previous)
        // The tour has four pages, and previous is hidden only on the first.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, previous.visibility)
        tour.click(R.id.btn_next)
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, previous.visibility)
        tour.click(R.id.btn_previous)
        assertEquals(0, pager.currentItem)
        repeat(3) { tour.click(R.id.btn_next) }
        assertEquals(3, pager.currentItem)
        // On the last page the next button reads finish. Only pressing it there finishes the tour.
        assertEquals(tour.getString(R.string.finish), tour.text(R.id.btn_next))
        assertFalse(tour.isFinishing)
        tour.click(R.id.btn_next)
        assertTrue(tour.isFinishing)
    }
}
