/*
 * Base dialog fragment whose window is sized, placed and styled by subclass hooks and whose
 * content comes from a view binding. onCreateDialog builds a title-less dialog over an empty
 * full-size layout and applies the background, size, gravity and optional animations. onCreateView
 * then inflates the binding. onViewCreated switches the window to match-parent when the requested
 * size equals the screen and the subclass opts in, then calls onViewReady.
 */
package app.ui

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<T : ViewBinding> : DialogFragment() {

    private var _binding: T? = null

    protected abstract fun getDialogBackground(): Drawable

    protected open fun getDialogGravity() = Gravity.BOTTOM

    protected abstract fun getDialogHeight(): Int

    protected abstract fun getDialogWidth(): Int

    protected open fun getWindowAnimations(): Int? = null

    /**
     * Non-null view of _binding, which is set in onCreateView; reading it before that throws a
     * NullPointerException.
     */
    val binding: T
        get() = _binding!!

    abstract fun onViewReady()

    protected abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    protected abstract fun isFullScreenLayout(): Boolean
    
    protected open fun isDialogCancelable(): Boolean {
        return false
    }
    
    private fun createDialog(): Dialog {
        val rootView = RelativeLayout(requireActivity())

        // The fragment's cancelable flag defaults to false through isDialogCancelable, so by
        // default back presses and outside taps do not dismiss the dialog.
        isCancelable = isDialogCancelable()
        rootView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)

        dialog.window!!.setBackgroundDrawable(getDialogBackground())
        dialog.window!!.setLayout(getDialogWidth(), getDialogHeight())
        dialog.window!!.setGravity(getDialogGravity())
        // Window animations change only when a subclass returns a style; null leaves the default
        // animations.
        getWindowAnimations() ?. let { dialog.window!!.attributes.windowAnimations = it }
        return dialog
    }

    /**
     * Compares pixel sizes exactly. For example, a subclass returning 1080 by 2340 on a 1080 by
     * 2340 display counts as full screen, while MATCH_PARENT (-1) never matches.
     */
    private fun isFullScreen() = getDialogHeight() == resources.displayMetrics.heightPixels &&
        getDialogWidth() == resources.displayMetrics.widthPixels

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFullScreen() && isFullScreenLayout()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        onViewReady()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog()
    }
}
