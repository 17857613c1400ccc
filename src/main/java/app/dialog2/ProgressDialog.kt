/*
 * Shows a progress bar layout in a plain dialog through view binding. The dialog cannot be
 * canceled, and each call to show makes the bar visible again.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.ProgressBarBinding

class ProgressDialog(context: Context) : Dialog(context) {
    
    private var binding: ProgressBarBinding? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressBarBinding.inflate(layoutInflater)
        binding?.root?.rootView?.let { setContentView(it) }
        setCancelable(false)
    }
    
    override fun show() {
        super.show()
        // Dialog.show runs onCreate on the first show, so binding is already inflated when this
        // line runs.
        binding?.progressBar?.visibility = View.VISIBLE
    }
    
}
