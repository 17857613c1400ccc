/*
 * Adds spacing between RecyclerView items laid out by a LinearLayoutManager. The gap is applied
 * before each item after the first, on top or left depending on orientation. The first item gets
 * leading space and the last adapter item trailing space only when the matching flag is set.
 * Spacing is added only on each item's leading side, so neighbouring items never double the gap.
 */
package app.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration @JvmOverloads constructor(
        private val spacingPx: Int,
        private val addStartSpacing: Boolean = false,
        private val addEndSpacing: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val RecyclerView.orientation: Int
        get() {
            if (layoutManager is LinearLayoutManager) {
                // GridLayoutManager extends LinearLayoutManager, so it passes this check too.
                return (layoutManager as LinearLayoutManager).orientation
            } else
                throw IllegalStateException("SpacingItemDecoration can only be used with a LinearLayoutManager.")
        }

    private val RecyclerView.itemCount: Int
        get() {
            // Throws if no adapter is attached.
            return adapter!!.itemCount
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Zero or negative spacing leaves every offset untouched.
        if (spacingPx <= 0) return
        // Leading spacing applies when the layout position is at least 1, or below 1 only if addStartSpacing is
        // set.
        if (addStartSpacing && (parent.getChildLayoutPosition(view) < 1) || parent.getChildLayoutPosition(view) >= 1) {
            // Example: vertical, spacing 8, three items, no flags: items 1 and 2 get top 8, and
            // item 0 gets 0.
            if (parent.orientation == RecyclerView.VERTICAL) outRect.top = spacingPx
            else outRect.left = spacingPx
        }
        // Trailing spacing applies only when the adapter position equals the adapter's last index.
        if (addEndSpacing && parent.getChildAdapterPosition(view) == parent.itemCount - 1) {
            if (parent.orientation == RecyclerView.VERTICAL) outRect.bottom = spacingPx
            else outRect.right = spacingPx
        }
    }
}
