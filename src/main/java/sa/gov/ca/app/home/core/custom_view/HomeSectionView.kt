/*
 * Inflates a section row layout into this FrameLayout and fills its image, label, value, forward
 * icon and divider once, from the XML attributes passed at construction. Nothing is re-read later,
 * so changing the attributes has no effect after the view is built.
 */
package sa.gov.ca.app.home.core.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.binding.HomeSectionBinding
import app.di.StyleableAttrs

@SuppressLint("CustomViewStyleable")
class HomeSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: HomeSectionBinding

    init {
        val inflater = LayoutInflater.from(context)
        // With a null parent, the layout_* attributes on the row's root are not applied; addView
        // then gives the root this FrameLayout's default layout params.
        binding = HomeSectionBinding.inflate(inflater, null, false)
        this.addView(binding.root)
        applyAttributes(attrs)
    }

    /**
     * Apply custom attributes
     */
    private fun applyAttributes(attributeSet: AttributeSet?) {
        // Indexes below refer to the AttrViewHomeSection styleable
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.AttrViewHomeSection)
        // -1 marks that no image was set: the image is then left unset and hidden.
        val itemImage = typedArray.getResourceId(1, -1)
        if (itemImage != -1)
            binding.itemImage.setImageResource(itemImage)

        binding.itemImage.isVisible = itemImage != -1

        binding.itemLabel.text =
            typedArray.getString(2)
        binding.itemValue.text =
            typedArray.getString(3)

        // When the attribute is missing, the forward icon and the divider both default to visible.
        binding.forwardIcon.isVisible =
            typedArray.getBoolean(
                0,
                true
            )
        binding.divider.isVisible =
            typedArray.getBoolean(
                4,
                true
            )

        // Recycled only after the last read, because a TypedArray must not be used after
        // recycle().
        typedArray.recycle()
    }

}
