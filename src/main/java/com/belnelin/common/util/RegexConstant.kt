/*
 * Holds a message-summary pattern and an age calculation.
 */
package com.belnelin.common.util

import java.util.Calendar
import java.util.Date

/** Text patterns and the age a birthday gives. */
object RegexConstant {

    /** A whole text in square brackets, e.g. "[图片]": how a message that is not text is summed up. */
    val REGEX_SQUARE_BRACKETS = Regex("\\[.*]")

    /** Full years from [birthday] to today (0 for a date not yet reached). */
    fun calculateAge(birthday: Date): Int {
        val born = Calendar.getInstance().apply { time = birthday }
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) - born.get(Calendar.MONTH)
        // A birthday not yet reached this year takes one year off: born on the 20th of month 5,
        // with today the 19th of month 5 twenty-four years on, the age is 24 - 1 = 23.
        if (month < 0 || month == 0 && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) age--
        return maxOf(age, 0)
    }
}
