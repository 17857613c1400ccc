/*
 * Runs a multi-step household entitlement form: chips, check boxes and text fields push each
 * answer into CalculationFormViewModel, and the base class feeds each CalculationFormUiState back
 * through renderState. renderState shows or hides the check box group and the age fields, then
 * enables the calculate button only when every step is answered. Pressing the button parses the
 * numeric fields, hands them to the view model and fills the summary card from the view model's
 * getters. setUpViews must run before any listener fires, since it assigns the lateinit bindings
 * that the other methods read.
 */
package sa.gov.ca.app.calculator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import app.binding.CalculatorBinding
import app.binding.EntitlementSummaryBinding
import app.binding.HouseholdQuestionsBinding
import sa.gov.ca.R
import app.common.ui.hideKeyboard
import kotlin.math.roundToInt

class CalculatorActivity : CalculatorBaseActivity<CalculatorBinding,
    CalculationFormUiState, CalculationFormViewModel>(),
    View.OnClickListener {

    private lateinit var calculatorQuestions: HouseholdQuestionsBinding
    private lateinit var layoutCalculationBinding: EntitlementSummaryBinding
    /**
     * Guards setupAgeFields, which renderState calls on every state; addTextChangedListener stacks
     * listeners, so without this flag each render would attach another pair of watchers.
     */
    private var ageWatchersAdded = false

    override val viewModel: CalculationFormViewModel by viewModels()

    /**
     * Attached once from setUpViews; it reports only whether the income text is non-blank, so "  "
     * counts as not entered.
     */
    private fun setupQuestionWatcher() = with(calculatorQuestions) {
        incomeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val income = incomeEditText.text.toString()
                viewModel.setEntered(income.isNotBlank())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * All four chips route to onClick below, which tells them apart by view id.
     */
    private fun setupClickListeners() = with(calculatorQuestions) {
        registeredInCAChip.setOnClickListener(this@CalculatorActivity)
        notRegisteredInCAChip.setOnClickListener(this@CalculatorActivity)
        headOfHouseholdChip.setOnClickListener(this@CalculatorActivity)
        independentChip.setOnClickListener(this@CalculatorActivity)
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.calculatorToolbar.toolbarTop)
        supportActionBar?.let {
            binding.calculatorToolbar.toolbarTitle.text = getString(R.string.estimated_calculator)
            // Blanks the action bar's own title so only the custom toolbarTitle text view shows
            // the calculator heading.
            it.setTitle("")

        }
        binding.calculatorToolbar.toolbarTop.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called from renderState whenever the button is enabled; setOnClickListener replaces the
     * previous listener rather than adding one.
     */
    private fun setupCalculateButton() = with(calculatorQuestions) {
        // Captured by the listener; they start at 0 and are only overwritten while agesLayout is
        // visible, so an independent household is sent 0 adults and 0 non-adults.
        var adult = 0
        var nonAdult = 0
        calculateButton.setOnClickListener {
            hideKeyboard()
            if (agesLayout.visibility == View.VISIBLE) {
                adult = adultsEditText.text.toString().toInt()
                nonAdult = nonAdultsEditText.text.toString().toInt()
            }
            // showResults reads the view model right after this, so the household details are
            // stored first.
            viewModel.setHouseholdDetails(adult, nonAdult, incomeEditText.text.toString().toInt())
            showResults()
        }
    }

    /**
     * Visibility is updated on every render, but the watchers are attached only on the first call.
     */
    private fun setupAgeFields(headOfHouseHoldChecked: Boolean) = with(calculatorQuestions) {
        agesLayout.visibility = if (headOfHouseHoldChecked) View.VISIBLE else View.GONE
        if (ageWatchersAdded) return@with
        ageWatchersAdded = true
        val editTexts = listOf(adultsEditText, nonAdultsEditText)
        for (editText in editTexts) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val adult = adultsEditText.text.toString()
                    val nonAdult = nonAdultsEditText.text.toString()
                    // Both fields must hold text; for example, adults "2" with non-adults blank
                    // gives false.
                    val ageStep = adult.isNotBlank() && nonAdult.isNotBlank()
                    viewModel.setFilled(ageStep)
                }
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun showResults() = with(layoutCalculationBinding) {
        contentCard.visibility = View.VISIBLE
        familysize.text = viewModel.getHouseholdSize()
        // roundToInt rounds to the nearest integer, so 1234.6 shows as 1235.
        taperingThreshold.text = viewModel.getIncomeThreshold().roundToInt().toString()
        zeroEntitlementThreshold.text = viewModel.getRoundedBaseAmount().toString()
        val result = viewModel.calculateAllowance()
        entitlementAmount.text = result.roundToInt().toString()
    }

    /**
     * setOnCheckedChangeListener replaces the old listener, so repeated renders leave one listener
     * per box.
     */
    private fun setupCheckBoxes(visible: Boolean) = with(calculatorQuestions) {
        checkBoxGroup.visibility = if (visible) View.VISIBLE else View.GONE
        val checkbox = listOf(firstCheckBox, secondCheckBox)
        for (box in checkbox) {
            box.setOnCheckedChangeListener { _, _ ->
                val firstChecked = checkbox[0].isChecked
                val secondChecked = checkbox[1].isChecked
                // The follow-up answer is true only while both boxes are checked.
                viewModel.setFollowUpChecked(firstChecked && secondChecked)
            }
        }
    }

    override fun createBinding() = CalculatorBinding.inflate(layoutInflater)

    /**
     * Runs for each emitted state and rebuilds visibility, step validity and the button from that
     * state alone.
     */
    override fun renderState(state: CalculationFormUiState) = with(state) {
        setupCheckBoxes(isHaveAccountChecked)
        setupAgeFields(isHeadOfHousehold)
        val checkBoxStepValid = isCheckBoxStepValid(
            allCheckBoxChecked = isCheckBoxesChecked,
            notHaveAccount = ifNotHaveAccountChecked
        )
        val dependentStepValid = isDependentStepValid(
            allDependentEntered = isAgesEntered,
            isIndependent = isIndependent
        )
        // For example, isCheckBoxesChecked false, ifNotHaveAccountChecked true, isAgesEntered
        // false, isIndependent true and income entered give (false||true) && (false||true) &&
        // true, which enables the button.
        calculatorQuestions.calculateButton.isEnabled =
            checkBoxStepValid && dependentStepValid  && isHouseHoldIncomeEntered
        if (calculatorQuestions.calculateButton.isEnabled)
            setupCalculateButton()
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.contentCalculatorQuestions.registeredInCAChip.id -> {
                // Unchecking both boxes fires their change listeners, so the view model also gets
                // setFollowUpChecked(false).
                calculatorQuestions.firstCheckBox.isChecked = false
                calculatorQuestions.secondCheckBox.isChecked = false
                viewModel.setFirstChoiceYes(calculatorQuestions.registeredInCAChip.isChecked)
            }

            calculatorQuestions.notRegisteredInCAChip.id -> {
                viewModel.setFirstChoiceNo(calculatorQuestions.notRegisteredInCAChip.isChecked)
            }

            calculatorQuestions.headOfHouseholdChip.id -> {
                // Once the age watchers are attached, clearing the fields fires them, so the view
                // model is told through setFilled(false) that the ages are not filled.
                calculatorQuestions.adultsEditText.setText(null)
                calculatorQuestions.nonAdultsEditText.setText(null)
                viewModel.setSecondChoiceYes(calculatorQuestions.headOfHouseholdChip.isChecked)
            }

            calculatorQuestions.independentChip.id -> {
                viewModel.setSecondChoiceNo(calculatorQuestions.independentChip.isChecked)
            }
        }
    }

    override fun setUpViews() {
        setupToolbar()
        // The lateinit bindings are assigned here, before the listener setup calls that read them.
        calculatorQuestions = binding.contentCalculatorQuestions
        layoutCalculationBinding = binding.contentCalculation
        setupClickListeners()
        setupQuestionWatcher()
    }

    /**
     * Passes when both boxes are checked or when ifNotHaveAccountChecked holds.
     */
    private fun isCheckBoxStepValid(allCheckBoxChecked: Boolean, notHaveAccount: Boolean): Boolean {
        return allCheckBoxChecked || notHaveAccount
    }

    /**
     * Passes when both age counts are entered or when the household is marked independent.
     */
    private fun isDependentStepValid(allDependentEntered: Boolean, isIndependent: Boolean): Boolean {
        return allDependentEntered || isIndependent
    }

    companion object

}
