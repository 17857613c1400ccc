/*
 * Shows one dot image per page of a ViewPager2 in a centered horizontal row and moves the selected
 * drawable to whichever page the pager reports. setViewPager stores the pager, registers a
 * page-change callback that calls highlightPage, and then builds the dots with createIndicators.
 * The dot count is therefore the adapter's item count at that moment. Child i of this layout
 * stands for page i, because highlightPage finds dots by child index.
 */
package sa.gov.ca.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import sa.gov.ca.R

class HorizontalPageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null

    private var unselectedResId = R.drawable.page_indicator_unselected

    private var selectedResId = R.drawable.page_indicator_selected

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }


    /**
     * Dot 0 starts selected, matching the pager's first page; with no pager or adapter the count
     * is 0 and no dot is added.
     */
    private fun createIndicators() {
        val pageCount = viewPager?.adapter?.itemCount ?: 0
        for (i in 0 until pageCount) {
            val indicator = ImageView(context)
            indicator.setImageResource(if (i == 0) selectedResId else unselectedResId)
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The same size is used for all four margins, so two neighbouring dots end up twice
            // that size apart.
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.indicator_size),
                resources.getDimensionPixelSize(R.dimen.indicator_size),
                resources.getDimensionPixelSize(R.dimen.indicator_size),
                resources.getDimensionPixelSize(R.dimen.indicator_size)
            )
            indicator.layoutParams = params
            addView(indicator)
        }
    }

    private fun highlightPage(selectedPosition: Int) {
        for (i in 0 until childCount) {
            // Every child must be an ImageView or the cast throws; a position not below childCount
            // leaves every dot unselected.
            val indicator = getChildAt(i) as ImageView
            indicator.setImageResource(if (i == selectedPosition) selectedResId else unselectedResId)
        }
    }

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightPage(position)
            }
        })
        createIndicators()
    }
}
