@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.dialog2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.MDUtil.getStringArray
import com.afollestad.materialdialogs.utils.resolveColor

fun MaterialDialog.attachRecyclerView(
    adapter: RecyclerView.Adapter<*>,
    layoutManager: RecyclerView.LayoutManager? = null
): MaterialDialog {
    this.view.contentLayout
        .addRecyclerView(this, adapter, layoutManager)
    return this
}

/** Resolves the list item selector drawable and tints its ripple with the dialog's ripple color. */
fun MaterialDialog.getRippleBackground(): Drawable? {
    val context: Context = this.getContext()
    val drawable = MDUtil.resolveDrawable(context, attr = R.attr.md_item_selector)
    // RippleDrawable and its setColor exist only from API 21, so older devices keep the drawable
    // untinted.
    if (Build.VERSION.SDK_INT >= 21) {
        if (drawable is RippleDrawable) {
            val rippleColor = resolveColor(attr = R.attr.md_ripple_color)
            // A resolved color of 0 is treated as unset, leaving the drawable's own ripple color.
            if (rippleColor != 0) {
                drawable.setColor(ColorStateList.valueOf(rippleColor))
            }
        }
    }
    return drawable
}

/** Retrieves the adapter that is attached to the dialog if it is a list dialog. */
fun MaterialDialog.getRecyclerAdapter(): RecyclerView.Adapter<*>? {
    val recyclerView: RecyclerView? = view.contentLayout
        .recyclerView
    // Null when the dialog content holds no RecyclerView, i.e. it is not a list dialog.
    return if (recyclerView != null) recyclerView.getAdapter() else null
}

/**
 * Show a basic list of items and receive a selection callback.
 *
 * @param res An optional array resource containing list items, use either this or [items].
 * @param items A plain list of items, use either this or [res].
 * @param disabledIndices Indices in the list which will not response to selection.
 * @param waitForPositiveButton Whether to wait for a positive button press before delivering the
 * selection to your callback.
 * @param selection A selection callback to receive both the index and text of an item the user
 * selects.
 *
 * @return The same MaterialDialog instance, for chaining.
 */
fun MaterialDialog.showListItems(
    res: Int? = null,
    items: List<CharSequence>? = null,
    disabledIndices: IntArray? = null,
    waitForPositiveButton: Boolean = true,
    selection: ((dialog: MaterialDialog, index: Int, text: CharSequence) -> Unit)? = null
): MaterialDialog {
    MDUtil.assertOneSet("listItems", items, res)
    // Items passed directly take precedence; the array resource is read only when items is null.
    val finalItems = items ?: windowContext.getStringArray(res)
        .toList()
    // A second call updates the existing adapter instead of attaching another list;
    // waitForPositiveButton is not reapplied then.
    if (getRecyclerAdapter() != null) {
        return refreshListItems(res, items, disabledIndices, selection)
    }
    val listAdapter = PlainListDialogAdapter(
        this,
        finalItems,
        disabledIndices,
        waitForPositiveButton,
        selection
    )
    return attachRecyclerView(listAdapter)
}

/** Replaces the items of an already created plain list dialog. */
fun MaterialDialog.refreshListItems(
    res: Int?,
    items: List<CharSequence>?,
    disabledIndices: IntArray?,
    selection: ((dialog: MaterialDialog, index: Int, text: CharSequence) -> Unit)?
): MaterialDialog {
    MDUtil.assertOneSet("updateListItems", items, res)
    val finalItems = items ?: windowContext.getStringArray(res)
        .toList()
    // Also throws when a custom adapter was attached through attachRecyclerView, since only
    // PlainListDialogAdapter can be refreshed.
    when (val adapter = getRecyclerAdapter()) {
        is PlainListDialogAdapter -> {
            adapter.replaceItems(finalItems, selection)
            // With null disabledIndices, disableItems is not called.
            disabledIndices?.let {
                adapter.disableItems(it)
            }
        }
        else ->
            throw IllegalStateException(
                "updateListItems(...) can't be used before you've created a plain list dialog."
            )
    }
    return this
}
