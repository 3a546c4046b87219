package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Prices and amounts as the app shows them: at most two decimals, rounded half up, without
 * trailing zeros, e.g. 4.0 gives "4" and 12.505 gives "12.51". A missing or unreadable value
 * shows as "0".
 */
object PriceFormatter {
    @JvmStatic
    fun format(value: BigDecimal?): String {
        val rounded = value?.setScale(2, RoundingMode.HALF_UP)?.stripTrailingZeros() ?: return "0"
        return if (rounded.signum() == 0) "0" else rounded.toPlainString()
    }

    @JvmStatic
    fun format(value: String?): String = format(value?.trim()?.toBigDecimalOrNull())

    @JvmStatic
    fun format(value: Double): String = format(BigDecimal.valueOf(value))

    @JvmStatic
    fun formatPrice(value: BigDecimal?): String = format(value)

    @JvmStatic
    fun formatPrice(value: String?): String = format(value)

    @JvmStatic
    fun formatPrice(value: Double): String = format(value)

    @JvmStatic
    fun formatAmount(value: BigDecimal?): String = format(value)

    @JvmStatic
    fun formatAmount(value: String?): String = format(value)
}
