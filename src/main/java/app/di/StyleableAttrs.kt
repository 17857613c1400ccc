package app.di

import sa.gov.ca.R

/**
 * Styleable attribute arrays that custom views read outside R. Each array is aapt's own, so the
 * indices the views use follow the attribute order in res/values/attrs.xml.
 */
object StyleableAttrs {
    @JvmField
    val AttrViewHomeSection: IntArray = R.styleable.AttrViewHomeSection
}
