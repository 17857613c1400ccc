/*
 * Renders a vertically stacked, centered list from one of two sources. The first is Item values,
 * each inflated from a layout resource and bound to up to three text views and an image. The
 * second is TaggedItem wrappers, whose nested list views are added as they are. Setting either
 * list rebuilds all children, and so do showMessage and showProgressBar(true), so rows, a message
 * or a spinner replace one another rather than stack. Colours, the row layout and a default end
 * icon come from XML attributes read once in init. Row clicks go to the Item's own lambda first
 * and to the list-wide listener otherwise.
 */
package sa.gov.ca.app.custom_views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import sa.gov.ca.R

class CustomListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var items: List<Item>? = null
    /**
     * A null value stores null but leaves the current children on screen. Only a non-null list
     * triggers a rebuild.
     */
    fun setItems(value: List<Item>?) {
            items = value
            if (value != null) {
                populateItems()
            } }
    private var items2: List<TaggedItem>? = null
    /**
     * Same rule as setItems: null keeps the current children, and a non-null list rebuilds from
     * the tagged items.
     */
    fun setItems2(value: List<TaggedItem>?) {
            items2 = value
            if (value != null) {
                populateItems2()
            }
        }

    /**
     * Receives the row's index in the items list. It is called only for rows whose Item has no
     * cellListener.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null
    fun setOnItemClickListener(listener: (Int) -> Unit) { onItemClickListener = listener }

    /**
     * Holds the generated id of the current spinner so that showProgressBar(false) can find and
     * remove it. It stays -1 until a spinner is first shown.
     */
    private var progressBarId: Int = -1

    private var messageViewId: Int = -1

    /**
     * A value of -1 means the layout's own text colour is kept. Color.WHITE is the int -1, so a
     * missing attribute, which defaults to white, also leaves the layout colour in place.
     */
    var textColorLabel: Int = -1
        private set
    var colorTextSubLabel: Int = -1
        private set
    var colorTextValue: Int = -1
        private set
    /**
     * Inflated once per Item row and searched for image1, text1, text2 and text3. Any of the text
     * views may be absent, and absent ones are skipped.
     */
    var layoutItem: Int = R.layout.list_item
        private set
    private var defaultNavigationIcon: Int = -1

    var showProgress: Boolean = false

    private val inflater = LayoutInflater.from(context)

    /**
     * Defaults to a no-op, so tapping a message before a listener is set does nothing.
     */
    private var onRefreshClickListener: () -> Unit = {}
    fun setOnRefreshClickListener(listener: () -> Unit) { onRefreshClickListener = listener }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // obtainStyledAttributes must be paired with recycle. The finally block ensures this
        // happens even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomListView)
        // Attribute indices within R.styleable.CustomListView
        try {
            textColorLabel = typedArray.getColor(4, Color.WHITE)
            colorTextSubLabel =
                typedArray.getColor(5, Color.WHITE)
            colorTextValue = typedArray.getColor(6, Color.WHITE)
            layoutItem = typedArray.getResourceId(2, R.layout.list_item)
            // -1 means there is no default end icon, so a row shows one only if its Item supplies
            // icon.
            defaultNavigationIcon =
                typedArray.getResourceId(1, -1)
            showProgress = typedArray.getBoolean(3, false)
        } finally {
            typedArray.recycle()
        }
    }

    private fun populateItems() {
        // Clears every child first, including any message or spinner, so the rows replace whatever
        // was shown.
        removeAllViews()
        val items = items
        items?.forEachIndexed { index, item ->
            val view = inflater.inflate(layoutItem, this, false)
            // With COMPLEX_UNIT_PX, applyDimension returns the dimension unchanged, so the top
            // margin is the resolved pixel value truncated (12.75 becomes 12). The left, right and
            // bottom margins are forced to 0.
            if (item.topMargin != -1) {
                val layoutParams = view.layoutParams as MarginLayoutParams
                val top: Int = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(item.topMargin),
                    view.context.resources.displayMetrics
                ).toInt()
                layoutParams.setMargins(0, top, 0, 0)
                view.layoutParams = layoutParams
            }
            val image1 = view.findViewById<ImageView>(R.id.image1)
            // The image is only ever made visible here, never hidden, so the layout's own
            // visibility applies when no image is given.
            if (item.leftImageResId != -1) {
                image1.visibility = View.VISIBLE
                image1.setImageResource(item.leftImageResId)
            }
            val text1 = view.findViewById<TextView>(R.id.text1)
            text1?.let {
                text1.text = item.title
                // The Item's titleColor is applied after the list-wide colour, so a per-item
                // colour overrides it. The same order holds for the sub-label and value.
                if (textColorLabel != -1) {
                    text1.setTextColor(textColorLabel)
                }
                if (item.titleSize != -1) {
                    text1.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, text1.resources.getDimension(item.titleSize)
                    )
                }
                if (item.titleColor != -1) {
                    text1.setTextColor(ContextCompat.getColor(text1.context, item.titleColor))
                }
            }
            val text2 = view.findViewById<TextView>(R.id.text2)
            text2?.let {
                // An empty or null subLabel hides text2 with GONE, so the view takes no space in
                // the row.
                text2.visibility = if (TextUtils.isEmpty(item.subLabel)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                text2.text = item.subLabel
                if (colorTextSubLabel != -1) {
                    text2.setTextColor(colorTextSubLabel)
                }
                if (item.subLabelFontSize != -1) {
                    text2.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, text2.resources.getDimension(item.subLabelFontSize)
                    )
                }
                if (colorTextSubLabel != -1) {
                    text2.setTextColor(colorTextSubLabel)
                }
                if (item.subLabelColor != -1) {
                    text2.setTextColor(ContextCompat.getColor(text2.context, item.subLabelColor))
                }
                if (item.subLabelBackground != -1) {
                    text2.background = ContextCompat.getDrawable(text2.context, item.subLabelBackground)
                }
                text2.setOnClickListener { onSubLabelClick(item, it) }
            }

            val text3 = view.findViewById<TextView>(R.id.text3)
            text3?.let {
                text3.text = item.value
                if (item.valueFontSize != -1) {
                    text3.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, text3.resources.getDimension(item.valueFontSize)
                    )
                }
                if (colorTextValue != -1) {
                    text3.setTextColor(colorTextValue)
                }
                if (item.valueColor != -1) {
                    text3.setTextColor(ContextCompat.getColor(text3.context, item.valueColor))
                }
                if (item.valueBackground != -1) {
                    text3.background = ContextCompat.getDrawable(text3.context, item.valueBackground)
                }
                // Item.icon is nullable, and both null and -1 fall back to defaultNavigationIcon.
                // The chosen drawable is placed at the end of the value text, which is the right
                // side in left-to-right layouts.
                val navigationIcon = item.icon.takeIf { it != -1 } ?: defaultNavigationIcon
                if (navigationIcon != -1) {
                    text3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, navigationIcon, 0)
                }
                text3.setOnClickListener { onValueClick(item, it) }
            }
            // A row gets a click handler only if some listener exists, so rows with neither
            // listener stay non-clickable.
            if (item.cellListener != null || onItemClickListener != null) {
                view.setOnClickListener { onCellClick(item, this, index, it) }
            }
            // Hidden items are inflated and bound but not added. The index still counts them, so
            // onItemClickListener receives the position in the items list, not the child position.
            if (item.showItem) {
                addView(view)
            }
        }
    }

    private fun onSubLabelClick(item: Item, view: View) {
        item.subLabelListener?.invoke()
    }
    private fun onValueClick(item: Item, view: View) {
        item.valueListener?.invoke()
    }

    /**
     * The Item's own cellListener takes precedence. The list-wide listener gets the position only
     * when the Item has none.
     */
    private fun onCellClick(item: Item, viewGroup: ViewGroup, position: Int, view: View) {
        if (item.cellListener != null) {
            item.cellListener?.invoke()
        } else {
            onItemClickListener?.invoke(position)
        }
    }

    /**
     * Each TaggedItem's view is added directly. A view can have only one parent, so a view already
     * attached elsewhere makes addView throw IllegalStateException.
     */
    private fun populateItems2() {
        removeAllViews()
        val items2 = items2
        items2?.forEach { item ->
            item.cellListener?.let { cellListener ->
                item.item.setOnClickListener { onTaggedItemClick(cellListener, item, it) }
            }
            addView(item.item)

        }
    }
    /**
     * Passes the item's tag, which may be null, to its own listener.
     */
    private fun onTaggedItemClick(cellListener: (String?) -> Unit, item: TaggedItem, view: View) {
        cellListener(item.tag)
    }

    private fun onRefreshButtonClick(itemListView: CustomListView, view: View) {
        itemListView.onRefreshClickListener()
    }

    /**
     * Lists set before inflation finished are rendered here. In the layout editor, a single sample
     * row replaces items so that the preview is not empty.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            items = arrayListOf(Item("SAMPLE USER NAME"))
        }
        if (items != null) {
            populateItems()
        }
        if (items2 != null) {
            populateItems2()
        }
    }

    /**
     * Replaces all children with a padded, tappable text that calls the refresh listener. It uses
     * the theme's selectableItemBackground for touch feedback, and each call generates a fresh
     * view id.
     */
    fun showMessage(message: String?) {
        removeAllViews()
        val textView = TextView(context).also {
            it.text = message
            it.isClickable = true
            messageViewId = View.generateViewId()
            it.id = messageViewId
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            val padding = it.resources.getDimensionPixelSize(R.dimen.default_spacing_full)
            it.setPadding(padding, padding, padding, padding)
            val typedValue = TypedValue()
            it.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            it.setBackgroundResource(typedValue.resourceId)
            it.setOnClickListener { view1 -> onRefreshButtonClick(this, view1) }
        }
        addView(textView)
    }
    fun showProgressBar(show: Boolean) {
        // Hiding removes only the spinner. Showing removes every row or message and only the
        // spinner remains.
        if (!show) {
            removeView(findViewById(progressBarId))
            return
        }
        removeAllViews()
        val progress = ProgressBar(context).also {
            progressBarId = View.generateViewId()
            it.id = progressBarId
            it.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        addView(progress)
    }

    /**
     * Wraps a prebuilt CustomListView that is shown as one child. On click, tag is handed to
     * cellListener.
     */
    class TaggedItem(
        var item: CustomListView,
        val tag: String? = null,
        val cellListener: ((String?) -> Unit)? = null
    )

    /**
     * Row data for populateItems. A -1 in any resource field means the field is not set, so the
     * layout or list-wide value stays. The size fields are dimension resources resolved to pixels.
     */
    class Item(
        var title: String? = null,
        val subLabel: String? = null,
        val value: String? = null,
        @DrawableRes val leftImageResId: Int = -1,
        @DrawableRes val icon: Int? = null,
        val cellListener: (() -> Unit)? = null,
        @ColorRes val titleColor: Int = -1, val titleSize: Int = -1,
        @ColorRes val subLabelColor: Int = -1,
        @DrawableRes val subLabelBackground: Int = -1, val subLabelFontSize: Int = -1,
        val subLabelListener: (() -> Unit)? = null,
        @ColorRes val valueColor: Int = -1,

        @DrawableRes val valueBackground: Int = -1, val valueFontSize: Int = -1,
        val valueListener: (() -> Unit)? = null,
        @DimenRes val topMargin: Int = -1,
        val showItem: Boolean = true
    )
}
