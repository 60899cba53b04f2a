/*
 * Serves as either a permission callback or a date wheel selection listener, depending on which
 * public constructor builds it, and both roles share the owner, first and second slots. The
 * permission constructor stores a context and two optional lambdas, while the wheel constructor
 * stores a g0.l_2 picker and two lists. Each method casts the slots to its own role's types, so
 * only the methods of the role the instance was built for should be called.
 */
package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import animation.PermissionCallback

/**
 * 权限回调，同时用作日期滚轮的选中监听
 */
class DateWheelListener private constructor(
    private val owner: Any,
    private val first: Any?,
    private val second: Any?
) : PermissionCallback, z1.b_2 {

    /** 日期滚轮选中监听 */
    constructor(
        picker: g0.l_2,
        firstList: List<*>,
        secondList: List<*>
    ) : this(picker as Any, firstList as Any?, secondList as Any?)

    /** 权限回调 */
    constructor(
        context: Context,
        grantedCallback: (() -> Unit)?,
        deniedCallback: (() -> Unit)?
    ) : this(context as Any, grantedCallback as Any?, deniedCallback as Any?)

    /**
     * Runs the denied lambda if one was given; with none, owner must be an AppCompatActivity,
     * which is finished.
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        val denied = second as (() -> Unit)?
        if (denied != null) denied.invoke() else (owner as AppCompatActivity).finish()
    }

    /**
     * Only a full grant runs the granted lambda.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            val granted = first as (() -> Unit)?
            granted?.invoke()
        }
    }

    /** 滚轮选中项变化时重新设置日的范围 */
    override fun b(i: Int) {
        // The wheel index is zero-based and selected is one-based, e.g. i = 2 gives 3.
        val selected = i + 1
        val picker = owner as g0.l_2
        val firstList = first as List<*>
        val secondList = second as List<*>
        val startYear = picker.j
        val endYear = picker.k

        // When picker.j equals picker.k, the month is selected offset by picker.l, e.g. l = 4 and
        // selected = 3 give 4 + 3 - 1 = 6.
        if (startYear == endYear) {
            val startMonth = picker.l
            val month = selected + startMonth - 1
            val endMonth = picker.m
            // The last two bounds vary by case: picker.n and picker.o when picker.l equals
            // picker.m, picker.n and 31 at picker.l, 1 and picker.o at picker.m, and 1 and 31 for
            // any other month.
            if (startMonth == endMonth) {
                g0.l_2.a(picker, picker.p, month, picker.n, picker.o, firstList, secondList)
            } else if (startMonth == month) {
                g0.l_2.a(picker, picker.p, month, picker.n, 31, firstList, secondList)
            } else if (endMonth == month) {
                g0.l_2.a(picker, picker.p, month, 1, picker.o, firstList, secondList)
            } else {
                g0.l_2.a(picker, picker.p, month, 1, 31, firstList, secondList)
            }
        } else {
            // Otherwise picker.p picks the case: if it equals picker.j, the same picker.l offset
            // is used; if it equals picker.k, the month comes from picker.c.currentItem + 1; any
            // other value passes selected unchanged with 1 and 31.
            val currentYear = picker.p
            if (currentYear == startYear) {
                val startMonth = picker.l
                val month = selected + startMonth - 1
                if (month == startMonth) {
                    g0.l_2.a(picker, currentYear, month, picker.n, 31, firstList, secondList)
                } else {
                    g0.l_2.a(picker, currentYear, month, 1, 31, firstList, secondList)
                }
            } else if (currentYear == endYear) {
                // In this case picker.o replaces 31 only when selected equals picker.m.
                if (selected == picker.m) {
                    g0.l_2.a(picker, currentYear, picker.c.currentItem + 1, 1, picker.o, firstList, secondList)
                } else {
                    g0.l_2.a(picker, currentYear, picker.c.currentItem + 1, 1, 31, firstList, secondList)
                }
            } else {
                g0.l_2.a(picker, currentYear, selected, 1, 31, firstList, secondList)
            }
        }
    }
}
