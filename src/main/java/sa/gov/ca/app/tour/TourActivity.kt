/*
 * Shows a full-screen step-by-step tour in a blurred, right-to-left ViewPager2 whose pages come
 * from the TourTypeParam in the launching Intent. Button clicks and page changes go to
 * TourViewModel as TourAction events. renderState updates the back button and the next-button
 * label, and handleEffect turns ChangePage, ShowSteps and FinishTour into pager moves, list
 * submissions or closing the screen. A page move loops back: setCurrentItem triggers
 * onPageSelected, which reports the new position to the view model, which then issues a new state.
 */
package sa.gov.ca.app.tour

import app.menu.adapter.MenuAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import eightbitlab.com.blurview.RenderScriptBlur
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TourDialogBinding
import javax.inject.Inject
import app.onboarding.StepItem
import app.onboarding.TourAction
import app.onboarding.TourEffect
import app.onboarding.TourTypeParam
import app.onboarding.TourUIState

@AndroidEntryPoint
class TourActivity :
    HiltTourActivityBase<TourDialogBinding, TourUIState, TourEffect, TourAction, TourViewModel>() {

    /**
     * Read lazily from the launching Intent. It is null when no extra was put under this key, and
     * then the title is cleared and no steps are loaded.
     */
    private val tourType: TourTypeParam? by lazy {
        intent?.getParcelableExtra(KEY_TOUR_TYPE_PARAM)
    }
    override val viewModel: TourViewModel by viewModels()

    @Inject
    lateinit var adapter: MenuAdapter
    /**
     * Assigned in bindListeners and unregistered in finish, so bindListeners must run before
     * finish is reached.
     */
    private lateinit var switchButton: OnPageChangeCallback

    companion object {
        private const val KEY_TOUR_TYPE_PARAM: String = "TOUR_TYPE_PARAM"
        /**
         * The key written here must match the one tourType reads back.
         */
        fun start(context: Context, tourType: TourTypeParam){
            val intent = Intent(context, TourActivity::class.java)
            intent.putExtra(KEY_TOUR_TYPE_PARAM, tourType)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): TourDialogBinding {
        return TourDialogBinding.inflate(layoutInflater)
    }

    override fun handleEffect(effect: TourEffect) {
        when (effect) {
            is TourEffect.ChangePage -> setCurrentPage(effect.position)
            is TourEffect.FinishTour -> finish()
            is TourEffect.ShowSteps -> showSteps(effect.steps)
        }
    }

    override fun renderState(state: TourUIState) {
        setButtonVisibility(state.showBackButton)
        binding.nextButton.setText(state.showNextButtonText)
    }

    override fun initViews() {
        setupBackgroundBlur()
        setupViewPager()
        binding.titleText.text = tourType?.title
        bindListeners()
        tourType?.let {
            showSteps(it.steps)
            // The steps go to the adapter directly and also to the view model, which needs them to
            // judge whether a position is first or last.
            dispatchEvent(TourAction.SetSteps(it.steps))
        }
    }

    override fun finish() {
        super.finish()
        binding.viewPager.unregisterOnPageChangeCallback(switchButton)
    }
    private fun bindListeners() {
        binding.closeButton.setOnClickListener { finish() }
        switchButton = object : OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Fires for every page change, including those made by setCurrentPage, so the view
                // model's currentPosition follows the pager.
                dispatchEvent(TourAction.UpdateCurrentPosition(position))
            }
        }
        binding.viewPager.registerOnPageChangeCallback(switchButton)
        // The view model handles Finish as next-or-finish and Start as a move to the previous
        // page.
        binding.nextButton.setOnClickListener { dispatchEvent(TourAction.Finish) }
        binding.previousButton.setOnClickListener { dispatchEvent(TourAction.Start) }
    }

    private fun setupViewPager() {
        binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_RTL
        // Pages are changed only through the buttons
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
    }

    private fun setupBackgroundBlur() {
        val windowBackground = window?.decorView?.background

        RenderScriptBlur(this).let { target ->
            binding.blurView.setupWith(binding.root, target)
                .setFrameClearDrawable(windowBackground)
                .setOverlayColor(Color.argb(100, 0, 0, 0))
                .setBlurRadius(10f)
        }
    }

    private fun setButtonVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.previousButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun showSteps(steps: List<StepItem>) {
        adapter.submitList(steps)
        // The indicator is re-attached after each list submission.
        binding.pageIndicator.setViewPager(binding.viewPager)
        setCurrentPage(0)
    }

    private fun dispatchEvent(event: TourAction){
        viewModel.sendEvent(event)
    }

    private fun setCurrentPage(position: Int) {
        binding.viewPager.setCurrentItem(position,)
    }

}
