/*
 * Callback contract for handing over a picked day, month and year.
 */
package ru.renneto.service122.menu.home.helpers

/**
 * Receives the date picked in SpinnerDatePickerDialogFragment (month counted from 1).
 */
interface DatePickerOperator {
    fun apply(day: Int, month: Int, year: Int)
}
