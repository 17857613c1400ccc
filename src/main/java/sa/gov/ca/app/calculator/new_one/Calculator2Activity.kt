/*
 * Drives a calculator screen by turning chip clicks, checkbox clicks and text edits into
 * CalculatorEvent objects sent to CalculatorViewModel. The view model answers with a
 * CalculatorState, which renderState copies onto the views, and with one-off CalculatorEffect
 * values, which handleEffect turns into view actions. Calculator2BaseActivity is given the
 * binding, state, effect, event and view-model types. initViews reads binding, which createBinding
 * inflates.
 */
package sa.gov.ca.app.calculator.new_one

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.binding.CalculatorBinding
import app.util.EditTextUtils
import sa.gov.ca.R
import app.common.ui.hideKeyboard
import calculator.CalculatorEffect
import calculator.CalculatorEvent
import calculator.CalculatorState

class Calculator2Activity :
    Calculator2BaseActivity<CalculatorBinding, CalculatorState, CalculatorEffect, CalculatorEvent, CalculatorViewModel>() {

    /**
     * Activity-scoped through viewModels(), so the same instance and its state survive
     * configuration changes such as rotation.
     */
    override val viewModel: CalculatorViewModel by viewModels()

    companion object Launcher {
        // Callers start this screen with the returned intent; it carries no extras.
        fun newIntent(context: Context) = Intent(context, Calculator2Activity::class.java)
    }

    override fun createBinding() = CalculatorBinding.inflate(layoutInflater)

    override fun initViews() {
        setupToolbar()
        bindListeners()
    }
    /**
     * Only the adults and non-adults fields are emptied here; incomeEditText keeps its text.
     */
    private fun clearIncomeFields() {
        binding.contentCalculatorQuestions.adultsEditText.setText("")
        binding.contentCalculatorQuestions.nonAdultsEditText.setText("")
    }
    /**
     * Setting isChecked in code does not invoke the checkboxes' OnClickListener, so this sends no
     * CaQuestionsChangedEvent.
     */
    private fun uncheckBoxes() {
        binding.contentCalculatorQuestions.firstCheckBox.isChecked = false
        binding.contentCalculatorQuestions.secondCheckBox.isChecked = false
    }

    /**
     * The when covers three effect types, each mapped to a single view action with no event sent
     * back.
     */
    override fun handleEffect(effect: CalculatorEffect) {
        when (effect) {
            is CalculatorEffect.ShowInfoEffect -> {
                uncheckBoxes()
            }
            is CalculatorEffect.ShowPromptEffect -> {
                clearIncomeFields()
            }
            is CalculatorEffect.ShowResultEffect -> {
                hideKeyboard()
            }
        }
    }

    /**
     * Every call rewrites all bound views from the state alone, so the screen holds no state of
     * its own. For example, showCaQuestions false sets the checkbox group to GONE, which removes
     * it from the layout instead of leaving blank space.
     */
    override fun renderState(state: CalculatorState) {
        binding.run {
            this.contentCalculatorQuestions.calculateButton.isEnabled = state.isFormValid
            this.contentCalculatorQuestions.checkBoxGroup.visibility = if (state.showCaQuestions) View.VISIBLE else View.GONE
            this.contentCalculatorQuestions.agesLayout.visibility = if (state.hasChildren) View.VISIBLE else View.GONE
            this.contentCalculation.entitlementAmount.text = state.monthlyAmount
            // familySize is converted with toString, unlike the other amounts, which the state
            // supplies as text already.
            this.contentCalculation.familysize.text = state.familySize.toString()
            this.contentCalculation.taperingThreshold.text = state.threshold
            this.contentCalculation.zeroEntitlementThreshold.text = state.annualAmount
        }
    }

    /**
     * Each text watcher forwards the whole current text on every change, not just the edited part.
     */
    private fun bindListeners() {
        binding.contentCalculatorQuestions.registeredInCAChip.setOnClickListener { onNonAdultIncrement(it) }
        binding.contentCalculatorQuestions.notRegisteredInCAChip.setOnClickListener { onNonAdultDecrement(it) }
        binding.contentCalculatorQuestions.independentChip.setOnClickListener { onChildIncrement(it) }
        binding.contentCalculatorQuestions.headOfHouseholdChip.setOnClickListener { onChildDecrement(it) }
        EditTextUtils.onTextChanged(binding.contentCalculatorQuestions.incomeEditText) {
            sendEvent(CalculatorEvent.IncomeChangedEvent(it.toString()))
        }
        EditTextUtils.onTextChanged(binding.contentCalculatorQuestions.adultsEditText) {
            sendEvent(CalculatorEvent.SpouseIncomeChangedEvent(it.toString()))
        }
        EditTextUtils.onTextChanged(binding.contentCalculatorQuestions.nonAdultsEditText) {
            sendEvent(CalculatorEvent.HouseholdChangedEvent(it.toString()))
        }
        binding.contentCalculatorQuestions.firstCheckBox.setOnClickListener { onCalculateClick(it) }
        binding.contentCalculatorQuestions.secondCheckBox.setOnClickListener { onRecalculateClick(it) }
        binding.contentCalculatorQuestions.calculateButton.setOnClickListener { onResetClick(it) }
    }

    private fun onNonAdultIncrement(view: View) = sendEvent(CalculatorEvent.RegisteredChangedEvent(true))
    private fun onNonAdultDecrement(view: View) = sendEvent(CalculatorEvent.RegisteredChangedEvent(false))
    private fun onChildIncrement(view: View) = sendEvent(CalculatorEvent.IndependentChangedEvent(true))
    private fun onChildDecrement(view: View) = sendEvent(CalculatorEvent.IndependentChangedEvent(false))
    /**
     * CompoundButton toggles its checked state before the click listener runs, so
     * sendCalculateEvent reads the new values.
     */
    private fun onCalculateClick(view: View) = sendCalculateEvent()
    private fun onRecalculateClick(view: View) =  sendCalculateEvent()
    private fun onResetClick(view: View) = sendEvent(CalculatorEvent.ReapplyEvent)

    private fun setupToolbar() {
        setSupportActionBar(binding.calculatorToolbar.toolbarTop)
        supportActionBar?.run {
            binding.calculatorToolbar.toolbarTitle.text = getString(R.string.estimated_calculator)
            // Blanking the action bar title leaves toolbarTitle as the only visible title text.
            title = ""
        }
        binding.calculatorToolbar.toolbarTop.setNavigationOnClickListener { onNavigateUp(it) }
    }

    private fun onNavigateUp(view: View) {
        onBackPressed()
    }
    private fun sendEvent(event: CalculatorEvent) = viewModel.sendEvent(event)
    /**
     * Both checkbox states are sent together, so either click reports the full pair, for example
     * true and false.
     */
    private fun sendCalculateEvent() {
        sendEvent(
            CalculatorEvent.CaQuestionsChangedEvent(
                binding.contentCalculatorQuestions.firstCheckBox.isChecked,
                binding.contentCalculatorQuestions.secondCheckBox.isChecked,
            ),
        )
    }
}
