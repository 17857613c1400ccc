/*
 * Renders a vertical list of status rows from a list of Item values, inflating one row layout per
 * item and filling up to four text slots and an optional icon. Text colors and the row layout come
 * from XML attributes that are read once in init. Assigning items rebuilds every row, but rows are
 * only built once the view has a parent, and onFinishInflate repeats the rebuild when items are
 * already set. Each row click goes to the item's own listener if it has one, otherwise to
 * onItemClickListener with the row index. After the rows are built, the last row and the container
 * get border drawables.
 */
package sa.gov.ca.app.custom_views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import sa.gov.ca.R

class CustomStatuseListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {

    var showProgress = false
    var items: List<Item>? = null
        set(value) {
            field = value
            if (value != null) rebuildItems()
        }

    // List item
    class Item(
            val label1: String? = null,
            val label2: String? = null,
            val label3: String? = null,
            val value: String? = null,
            val valueColor: Int = -1,
            val navigationIcon: Int = -1,
            val listener: (() -> Unit)? = null)

    // Selection
    private var selectedPosition = -1
    private var selectedIndexCache = -1

    // Callbacks
    var onItemClickListener: (Int) -> Unit = {}
    var onRefreshClickListener: () -> Unit = {}

    private val inflater: LayoutInflater
    val layoutItem: Int

    /**
     * These are color values, not resource ids, and -1 means the layout's own color is kept; -1 is
     * also the int of opaque white, so a white attribute is skipped in the same way.
     */
    val textColorLabel1: Int
    val colorTextLabel2: Int
    val colorTextLabel3: Int
    val colorTextValue: Int
    private val styleIndex: Int


    init {

        // One dp of vertical padding
        val padV = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
        setPadding(0, padV, 0, padV)
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.singleListItemHeight)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        inflater = LayoutInflater.from(context)

        // The typed array has to be recycled even if a read throws, which is why recycle sits in
        // finally.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomListView)
        try {
            textColorLabel1 = a.getColor(4, -1)
            colorTextLabel2 = a.getColor(5, -1)
            colorTextLabel3 = a.getColor(5, -1)
            colorTextValue = a.getColor(6, -1)
            // A replacement layout needs image1 whenever an item sets navigationIcon, because that
            // view is used without a null check; the text views and contentView may be absent.
            layoutItem = a.getResourceId(2, R.layout.item_list_statuse)
            styleIndex = a.getResourceId(1, -1)
            showProgress = a.getBoolean(3, false)
        } finally {
            a.recycle()
        }

    }

    private fun rebuildItems() {
        // Old rows are removed first, so each rebuild replaces rows rather than appending; with no
        // parent the list stays empty but still gets the top border below.
        removeAllViews()
        if (parent != null && items != null) {

            // Populate inner layout
            for ((idx, item) in items!!.withIndex()) {
                // Inflate layout
                val row = inflater.inflate(layoutItem, this, false)

                val icon = row.findViewById<ImageView>(R.id.image1)
                // The icon is only ever made visible here, never hidden, so its hidden default
                // must come from the layout.
                if (item.navigationIcon != -1) {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(item.navigationIcon)
                }

                val textView1 = row.findViewById<TextView>(R.id.text1)
                if (textView1 != null) {
                    textView1.text = highlightLabel(item.label1)

                    if (textColorLabel1 != -1)
                        textView1.setTextColor(textColorLabel1)
                }

                val textView2 = row.findViewById<TextView>(R.id.text2)
                if (textView2 != null) {
                    // Null or empty labels collapse to GONE so they take no space in the row.
                    textView2.visibility = if (TextUtils.isEmpty(item.label2)) View.GONE else View.VISIBLE // optional
                    textView2.text = highlightLabel(item.label2)

                    if (colorTextLabel2 != -1)
                        textView2.setTextColor(colorTextLabel2)
                }

                val textView3 = row.findViewById<TextView>(R.id.text3)
                if (textView3 != null) {
                    textView3.visibility = if (TextUtils.isEmpty(item.label3)) View.GONE else View.VISIBLE // optional
                    textView3.text = item.label3

                    if (colorTextLabel3 != -1)
                        textView3.setTextColor(colorTextLabel3)
                }

                val textView4 = row.findViewById<TextView>(R.id.text4)
                if (textView4 != null) {
                    textView4.visibility = if (TextUtils.isEmpty(item.value)) View.GONE else View.VISIBLE
                    textView4.text = item.value
                    // valueColor is a color resource id resolved through ContextCompat, unlike the
                    // attribute colors, and -1 keeps the layout's color.
                    if (item.valueColor != -1) {
                        textView4.setTextColor(ContextCompat.getColor(textView4.context, item.valueColor))
                    }
                }


                // Forward clicks
                row.setOnClickListener { onItemClicked(item, this@CustomStatuseListView, idx, it) }

                // The last row swaps its inner background for a bottom border, so together with
                // the container's top border the list is framed once.
                if (idx == items!!.size - 1) {

                    val contentView = row.findViewById<ConstraintLayout>(R.id.contentView)

                    contentView?.background = null

                    row.background = ContextCompat.getDrawable(row.context, R.drawable.bottom_border)

                }

                addView(row)
            }
        }

        gravity = Gravity.START or Gravity.TOP
        background = ContextCompat.getDrawable(context, R.drawable.top_border)

    }

    /**
     * An item listener replaces the list callback for that row, and index is the item's position
     * in items.
     */
    private fun onItemClicked(item: Item, list: CustomStatuseListView, index: Int, view: View) {
        // Forward click to the item's own listener, else to the list
        val listener = item.listener
        if (listener != null)
            listener()
        else
            list.onItemClickListener(index)
    }

    // Greys out the label part of the text, up to and including the first ':'
    fun highlightLabel(text: String?): SpannableString {

        val spannable = SpannableString(text ?: "")

        // The span ends one past the first ':', so for "Status: Active" the colon at index 6 turns
        // characters 0 to 6 gray; with no colon indexOf gives -1, the span is 0..0 and nothing is
        // colored, and null text becomes an empty string.
        spannable.setSpan(
                ForegroundColorSpan(Color.GRAY),
                0, spannable.indexOf(':') + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannable
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Testing
        if (isInEditMode) {
            // In the layout editor a single sample row is supplied so the preview is not empty.
            val testItems = ArrayList<Item>(5)
            testItems.add(Item(label1 = "JOHN ADAM SMITH"))
            items = testItems
        }

        // XML loading
        if (items != null) rebuildItems()
    }




}
