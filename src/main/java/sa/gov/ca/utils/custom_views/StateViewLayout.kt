/*
 * Overlays loading, empty and error states on a FrameLayout using an inflated state-view layout.
 * Each show method sets its own flag, toggles its section, then calls updateContentVisibility.
 * That call shows the whole overlay while at least one flag is set and hides it once all three are
 * cleared. The flags are independent, so an error and a loading card can be visible together.
 */
package sa.gov.ca.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.LayoutStateViewBinding

class StateViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loading: Boolean = false
    private var hasError: Boolean = false
    private var hasEmpty: Boolean = false
    /**
     * Inflated without a parent and attached in init, so the overlay sits inside this FrameLayout.
     */
    private val binding = LayoutStateViewBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.root)
    }

    private fun updateContentVisibility() {
        binding.root.apply {
            visibility = if (hasActiveState()) VISIBLE else GONE
        }
    }

    private fun hasActiveState(): Boolean {
        return hasError || hasEmpty || loading
    }

    fun showEmpty(emptyMessage: String?, emptyIcon: Int? = null, showIcon: Boolean = true) {
        // A null message clears the empty state and hides its section.
        hasEmpty = emptyMessage != null
        binding.emptyLayout.visibility = if (hasEmpty) View.VISIBLE else View.GONE
        binding.emptyMessage.text = emptyMessage
        updateContentVisibility()
        // The icon changes only when both conditions hold; otherwise the drawable from an earlier
        // call stays.
        if (showIcon && emptyIcon != null) binding.emptyIcon.setImageResource(emptyIcon)
    }

    fun showError(
        errorMessage: String?,
        showIcon: Boolean = false,
        showRetry: Boolean = false,
        retry: (() -> Unit)? = null
    ) {
        hasError = errorMessage != null
        binding.errorLayout.visibility = if (hasError) View.VISIBLE else View.GONE
        binding.errorMessage.text = errorMessage
        binding.retryText.visibility = if (showRetry) View.VISIBLE else View.GONE
        binding.errorIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
        updateContentVisibility()
        // Each call replaces the retry listener, so only the latest callback runs; with a null
        // retry a tap does nothing.
        binding.retryText.setOnClickListener {
            retry?.invoke()
        }
    }

    fun showLoading(loading: Boolean) {
        this.loading = loading
        binding.loadingCard.visibility = if (loading) View.VISIBLE else View.GONE
        updateContentVisibility()
    }

    /**
     * Takes a color resource id, resolved through ContextCompat, not a packed color value.
     */
    fun setStateViewBackgroundColor(backgroundColor: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }

}
