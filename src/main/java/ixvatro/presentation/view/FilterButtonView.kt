/*
 * A card-styled filter button that shows a title, a subtitle and an icon. These are set once from
 * XML attributes when the view is built, and handleFilterButton recolors the card to mark it
 * selected or unselected. The init block reads the styled attributes, applies title, icon and
 * subtitle in that order, then recycles the TypedArray.
 */
package ixvatro.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.ixvatro.R
import com.ixvatro.databinding.ViewFilterButtonBinding

class FilterButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent attaches the inflated views directly to the card. The property is
     * declared before init, so it is already set when the attribute setters use binding.
     */
    private val binding: ViewFilterButtonBinding =
        ViewFilterButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FilterButtonView, defStyleAttr, 0
        )
        try {
            applyAttributeTitle(ta)
            applyAttributeIcon(ta)
            applyAttributeSubtitle(ta)
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            ta.recycle()
        }
    }

    private fun applyAttributeTitle(ta: TypedArray) {
        binding.title.text = ta.getString(R.styleable.FilterButtonView_title)
    }

    private fun applyAttributeIcon(ta: TypedArray) {
        // When the attribute is absent, the icon from the layout is kept instead of calling
        // setImageResource with the default id 0.
        if (!ta.hasValue(R.styleable.FilterButtonView_icon)) return
        binding.icon.setImageResource(ta.getResourceId(R.styleable.FilterButtonView_icon, 0))
    }

    private fun applyAttributeSubtitle(ta: TypedArray) {
        binding.subtitle.text = ta.getString(R.styleable.FilterButtonView_subtitle)
    }

    fun handleFilterButton(title: String, isSelected: Boolean) {
        // Selection inverts the palette. Selected uses mainBackground for text and icon on a
        // primary card; unselected uses inverseMainBackground on a mainBackground card.
        val iconAndTextColor = if (isSelected) {
            MaterialColors.getColor(binding.constraint, R.attr.mainBackground)
        } else {
            MaterialColors.getColor(binding.constraint, R.attr.inverseMainBackground)
        }

        val backgroundColor = if (isSelected) {
            MaterialColors.getColor(binding.constraint, R.attr.primary)
        } else {
            MaterialColors.getColor(binding.constraint, R.attr.mainBackground)
        }

        setCardBackgroundColor(backgroundColor)

        binding.apply {
            this.title.text = title
            this.title.setTextColor(iconAndTextColor)
            subtitle.setTextColor(iconAndTextColor)
            icon.setColorFilter(iconAndTextColor)
        }
    }
}
