/*
 * Lets callers pass one lambda instead of a TextWatcher, and only the during-change callback
 * forwards anything.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object EditTextUtils {

    /**
     * Calls [onChanged] with the whole current text after every change of [editText].
     */
    fun onTextChanged(editText: EditText, onChanged: (CharSequence?) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // This also runs for programmatic setText, so a callback that sets this field's text
            // calls itself again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChanged(s)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }
}
