package ixvatro.presentation.view

import android.content.Context
import android.util.AttributeSet

import com.github.naz013.colorslider.ColorSlider

/**
 * The colour slider of the customer group editor, declared in its layout; it is used as the plain
 * ColorSlider (setGradient, selectedColor).
 */
class CustomColorSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ColorSlider(context, attrs, defStyleAttr)
