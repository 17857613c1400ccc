/*
 * Builds an AppCompat alert dialog from plain strings, string resource ids, optional button labels
 * with click listeners, and a cancelable flag. Callers set these through the second constructor
 * and the setters before the dialog is shown, and onCreateDialog combines them into one
 * AlertDialog.Builder. When both a resource id and a plain string are set, the resource text comes
 * first and the string follows it. Only the resource ids and the cancelable flag go into the saved
 * state, and onCreateDialog reads them back when the fragment is recreated.
 */
package app.dialog2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment

class AlertDialogFragment : AppCompatDialogFragment {
    
    companion object {
        /**
         * Bundle keys used to write these values in onSaveInstanceState and read them back in
         * onCreateDialog.
         */
        private const val keyTitle = "keyTitle"
        private const val keyMessage = "keyMessage"
        private const val keyPositiveButtonText = "keyPositiveButtonText"
        private const val keyNegativeButtonText = "keyNegativeButtonText"
        private const val keyIsCancelable = "keyIsCancelable"
    }
    
    constructor()
    
    /**
     * These strings are shown alone when no resource id is set, or appended after the resource
     * text when one is.
     */
    constructor(title: String, message: String) {
        this.title = title
        this.message = message
    }
    
    private var title: String = ""
    private var message: String = ""
    private var cancelable: Boolean = true
    
    /**
     * A value of -1 means unset, and every branch in onCreateDialog tests against -1.
     */
    private var titleResId = -1
    private var messageResId = -1
    
    private var positiveButtonResId = -1
    private var negativeButtonResId = -1
    
    /**
     * The default listener only dismisses the dialog, and its button appears only if
     * positiveButtonResId is set.
     */
    private var positiveListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { di, _ -> di?.dismiss() }
    private var negativeListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { di, _ -> di?.dismiss() }
    
    fun setTitleResId(value: Int) { titleResId = value }
    fun setMessageResId(value: Int) { messageResId = value }
    
    fun setDialogCancelable(value: Boolean) { cancelable = value }
    fun setPositiveButtonResId(value: Int) { positiveButtonResId = value }
    fun setNegativeButtonResId(value: Int) { negativeButtonResId = value }
    
    fun setPositiveListener(listener: DialogInterface.OnClickListener) {
        this.positiveListener = listener
    }
    fun setNegativeListener(listener: DialogInterface.OnClickListener) {
        this.negativeListener = listener
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(keyTitle, titleResId)
        outState.putInt(keyMessage, messageResId)
        outState.putInt(keyPositiveButtonText, positiveButtonResId)
        outState.putInt(keyNegativeButtonText, negativeButtonResId)
        outState.putBoolean(keyIsCancelable, cancelable)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        
        // A non-null bundle means the fragment is being recreated, so the saved ids and flag
        // replace the current fields.
        if(savedInstanceState != null) {
            titleResId = savedInstanceState.getInt(keyTitle)
            messageResId = savedInstanceState.getInt(keyMessage)
            positiveButtonResId = savedInstanceState.getInt(keyPositiveButtonText)
            negativeButtonResId = savedInstanceState.getInt(keyNegativeButtonText)
            cancelable = savedInstanceState.getBoolean(keyIsCancelable, true)
        }
        
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        
        // With titleResId set and title "Bob", the title becomes the resource text, a space, then
        // "Bob"; with title empty it is the resource text alone.
        if(titleResId != -1) {
            if(title.isNotEmpty()) {
                builder.setTitle("${ getString(titleResId) } $title")
            } else
                builder.setTitle(getString(titleResId))
        } else {
            builder.setTitle(title)
        }
        
        if(messageResId != -1) {
            if(message.isNotEmpty()) {
                builder.setMessage("${ getString(messageResId) } $message")
            } else
                builder.setMessage(getString(messageResId))
        } else {
            builder.setMessage(message)
        }
        
        // A button with no label resource is left off, so its listener is never attached.
        if(positiveButtonResId != -1) {
            builder.setPositiveButton(positiveButtonResId, positiveListener)
        }
        
        if(negativeButtonResId != -1) {
            builder.setNegativeButton(negativeButtonResId, negativeListener)
        }
        
        
        // The flag is applied to the fragment rather than the builder, so that cancelation is
        // handled by the fragment.
        setCancelable(cancelable)
        
        
        return builder.create()
    }
}
