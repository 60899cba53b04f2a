package com.ralterix.android.tools.loan

import kotlin.math.pow

/** One month of a repayment schedule, in yuan. */
data class LoanMonth(val month: Int, val payment: Double, val principal: Double, val interest: Double, val remaining: Double)

/** Monthly schedules of a loan of [amount] yuan over [years] years at [ratePercent] % a year. */
object LoanCalculator {

    /** 等额本息: the same payment each month; interest is paid on what is still owed. */
    fun equalInstalment(amount: Double, years: Int, ratePercent: Double): List<LoanMonth> {
        val n = years * 12
        val r = ratePercent / 100 / 12
        val payment = if (r == 0.0) amount / n else amount * r * (1 + r).pow(n) / ((1 + r).pow(n) - 1)
        var remaining = amount
        return (1..n).map {
            val interest = remaining * r
            remaining -= payment - interest
            LoanMonth(it, payment, payment - interest, interest, maxOf(remaining, 0.0))
        }
    }

    /** 等额本金: the same share of the principal each month plus the interest on what is still owed. */
    fun equalPrincipal(amount: Double, years: Int, ratePercent: Double): List<LoanMonth> {
        val n = years * 12
        val r = ratePercent / 100 / 12
        val principal = amount / n
        var remaining = amount
        return (1..n).map {
            val interest = remaining * r
            remaining -= principal
            LoanMonth(it, principal + interest, principal, interest, maxOf(remaining, 0.0))
        }
    }
}
