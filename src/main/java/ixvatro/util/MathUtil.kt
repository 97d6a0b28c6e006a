/*
 * BigDecimal.valueOf uses the double's shortest decimal form, so round(2.675, 2) gives 2.68;
 * halves of negative numbers round away from zero.
 */
package ixvatro.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {
    /**
     * Rounds half up to [places] decimal places, so round(40.71275, 4) gives 40.7128.
     */
    fun round(value: Double, places: Int): Double =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
}
