/*
 * Keeps three groups of text fields in step: typing a number into one field rewrites every other
 * field of the same group. There is a length group, a temperature group and a time group. initView
 * binds all fields, uses an int extra to choose which group's container to show, and then calls
 * initData, which gives each field its own TextWatcher. Each watcher acts only while its own field
 * has focus, so the setText calls it makes on sibling fields do not set off their watchers in
 * turn. Length and time values go through bigDecimalMath, most temperature values come from Double
 * formulas wrapped in BigDecimal, and the companion functions build the launching Intent.
 */
package com.ralterix.android.tools.conversion

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.whxm.memorycleanerking.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Screen whose ViewModel is the plain BaseViewModel. All field references start null and stay null
 * until initView looks them up, so every access goes through ?. and quietly does nothing while a
 * field is still unset.
 */
class UnitConvertActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Length group, nine fields. Each one is both an input and an output: its own watcher reads
     * it, and the watchers of the other eight fields of the group write to it.
     */
    private var must_mm_et: EditText? = null
    private var must_m_et: EditText? = null
    private var must_km_et: EditText? = null
    private var must_dm_et: EditText? = null
    private var must_cm_et: EditText? = null
    private var must_lkm_et: EditText? = null
    private var must_c_et: EditText? = null
    private var must_f_et: EditText? = null
    private var must_l_et: EditText? = null
    /**
     * Temperature group, five fields. Each watcher writes only to the other four, never to fields
     * outside this group.
     */
    private var must_ssd_et: EditText? = null
    private var must_hsd_et: EditText? = null
    private var must_ksd_et: EditText? = null
    private var must_lsd_et: EditText? = null
    private var must_lsds_et: EditText? = null
    /**
     * Time group, nine fields. As with length, each watcher writes to the other eight fields of
     * the group.
     */
    private var must_time_s_et: EditText? = null
    private var must_time_m_et: EditText? = null
    private var must_time_h_et: EditText? = null
    private var must_time_t_et: EditText? = null
    private var must_time_z_et: EditText? = null
    private var must_time_n_et: EditText? = null
    private var must_time_hm_et: EditText? = null
    private var must_time_wm_et: EditText? = null
    private var must_time_pm_et: EditText? = null

    /** Dark status-bar text over the light title bar. */
    private val darkFront = true

    /**
     * Tag that selects the multiply path of bigDecimalMath. Tags are compared with ==, which
     * compares string contents in Kotlin, so any equal string selects it, not only this instance.
     */
    @JvmField
    val MU = ""
    /**
     * Tag that selects the divide path of bigDecimalMath. It is tested only after MU, so a tag
     * that equals both takes the multiply path.
     */
    @JvmField
    val DI = ""

    /**
     * Parses num1 and num2 as BigDecimal and multiplies or divides them according to tag,
     * returning a value trimmed for display. Any other tag leaves the initial BigDecimal(0.0),
     * which has scale 0 and prints as 0. Both strings must be non-null decimal text, because the
     * BigDecimal(String) constructor throws on null or unparseable input. The method reads no
     * activity state besides the two tags, so it gives the same answer wherever it is called from.
     */
    fun bigDecimalMath(num1: String?, num2: String?, tag: String?): BigDecimal {
        var bigDecimal = BigDecimal(0.0)
        if (tag == MU) {
            // Truncates toward zero to four places. For example, 2.5 × 1.23456 = 3.086400 becomes
            // 3.0864, 1 × 1.23456 becomes 1.2345, and a product of −0.00009 becomes zero.
            var mDecimal = BigDecimal(num1).multiply(BigDecimal(num2))
                .setScale(4, RoundingMode.DOWN)
            // Zero is rebuilt as an unscaled 0, so it prints as 0 rather than 0.0000. Any other
            // value drops its trailing zeros, so 3.1000 becomes 3.1.
            mDecimal = if (mDecimal.signum() == 0) BigDecimal(
                BigInteger.ZERO,
                0
            ) else mDecimal.stripTrailingZeros()
            // stripTrailingZeros can leave a negative scale, and toString prints that in exponent
            // form: 1200.0000 strips to 1.2E+3. Reparsing its toPlainString gives 1200 with scale
            // 0, which prints as 1200.
            bigDecimal = BigDecimal(mDecimal.toPlainString())
        } else if (tag == DI) {
            // A trial division, truncated to one decimal, chooses the format by the length of its
            // text, counting the sign and the point. 1234567.8 (nine characters) and 123456.7
            // (eight) take the first branch. 12345.6 (seven) takes the four-place branch, but
            // −12345.6 is eight characters and does not. BigDecimal.divide throws
            // ArithmeticException when num2 is zero.
            if (BigDecimal(num1).divide(BigDecimal(num2), 1, RoundingMode.DOWN).toString().length > 7) {
                // Large quotients keep one decimal but round away from zero, so 1234567.81 becomes
                // 1234567.9. The division is done again instead of reusing the trial result,
                // because the trial used DOWN.
                var bigDecimalShang = BigDecimal(num1).divide(BigDecimal(num2), 1, RoundingMode.UP)
                // Trailing zeros are stripped, but this branch does not reparse through
                // toPlainString. A quotient of 12000000.0 therefore strips to 1.2E+7 and prints in
                // that form.
                bigDecimalShang =
                    if (bigDecimalShang.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else bigDecimalShang.stripTrailingZeros()
                bigDecimal = bigDecimalShang
            } else {
                // Smaller quotients keep four places, truncated: 10 ÷ 3 gives 3.3333 and 2 ÷ 3
                // gives 0.6666. Trailing zeros and zero itself are then handled as on the multiply
                // path.
                var bigDecimalShang = BigDecimal(num1).divide(BigDecimal(num2), 4, RoundingMode.DOWN)
                bigDecimalShang =
                    if (bigDecimalShang.signum() == 0) BigDecimal(
                        BigInteger.ZERO,
                        0
                    ) else bigDecimalShang.stripTrailingZeros()
                // Reparsed through toPlainString as on the multiply path, so a result such as 100
                // prints as 100 rather than 1E+2.
                bigDecimal = BigDecimal(bigDecimalShang.toPlainString())
            }
        }
        return bigDecimal
    }

    /**
     * Attaches one TextWatcher to each of the 23 fields. It has to run after initView has looked
     * the fields up, because a field that is still null gets no watcher, silently, through ?. .
     * Every watcher has the same shape: it acts only while its own field has focus; if the text
     * parses as a number it writes a converted value into each sibling of its group, and otherwise
     * it blanks every sibling. It is called once from initView, and a second call would add a
     * second watcher to each field.
     */
    @SuppressLint("")
    private fun initData() {
            // mm watcher: divides for m, km, dm, cm and lkm, and multiplies for c, f and l.
            must_mm_et?.addTextChangedListener(object : TextWatcher {
                // beforeTextChanged and onTextChanged are required by TextWatcher but left empty;
                // all the work happens once the edit has been applied.
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                // Runs after the edit is in the buffer, so editable holds the field's complete new
                // text, not just the typed characters.
                override fun afterTextChanged(editable: Editable?) {
                    // The focus check stops conversions from running again when sibling watchers
                    // write into this field with setText, because only the field being typed in
                    // has focus. The expression is also true for a null field, but a null field
                    // never received this watcher.
                    if (must_mm_et?.hasFocus() != false) {
                        // Empty text, or text that toFloatOrNull rejects, takes the else branch.
                        // Deleting the last digit therefore blanks the whole group instead of
                        // showing zeros.
                        if (isNumeric(editable)) {
                            // The raw text is passed on unchanged, and bigDecimalMath parses it
                            // again as BigDecimal.
                            val say = editable.toString()
                            // Each result becomes text through string concatenation, which uses
                            // BigDecimal.toString, so the scale chosen in bigDecimalMath decides
                            // how many decimals appear.
                            must_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_km_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            // Each sibling is set to empty text. Their own watchers run, see that
                            // they lack focus, and return, so the clearing does not cascade.
                            must_m_et?.setText("")
                            must_km_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // m watcher: multiplies for mm, dm, cm, c, f and l, and divides for km and lkm.
            must_m_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Same focus guard as the other watchers, so values that mm's watcher writes
                    // here are not converted back into mm.
                    if (must_m_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_km_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_km_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // km watcher: multiplies for all eight siblings and never divides.
            must_km_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_km_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // dm watcher: multiplies for mm, cm, c, f and l, and divides for m, km and lkm.
            must_dm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_dm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_km_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_km_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // cm watcher: multiplies only for mm and divides for the other seven siblings,
            // including c, f and l.
            must_cm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_cm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_km_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_c_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_f_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_l_et?.setText("" + bigDecimalMath(say, "", DI))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_km_et?.setText("")
                            must_dm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // lkm watcher: like km, it multiplies for all eight siblings.
            must_lkm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_lkm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_km_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_km_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // c watcher: multiplies for all eight siblings.
            must_c_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_c_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_km_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_km_et?.setText("")
                            must_f_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // f watcher: multiplies for every sibling except c, which takes the divide path.
            must_f_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_f_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_km_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_c_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_l_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_km_et?.setText("")
                            must_c_et?.setText("")
                            must_l_et?.setText("")
                        }
                    }
                }
            })
            // l watcher: multiplies for all eight siblings.
            must_l_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_l_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_mm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_dm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_cm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_lkm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_km_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_c_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_f_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_mm_et?.setText("")
                            must_m_et?.setText("")
                            must_dm_et?.setText("")
                            must_cm_et?.setText("")
                            must_lkm_et?.setText("")
                            must_km_et?.setText("")
                            must_c_et?.setText("")
                            must_f_et?.setText("")
                        }
                    }
                }
            })


            // ssd watcher. It works on num, the input minus 1, and each constant absorbs that
            // shift. So hsd = num × 1.8 + 33.8 equals input × 1.8 + 32, ksd = num + 274.15 equals
            // input + 273.15, and lsd = num × 1.8 + 493.47 equals input × 1.8 + 491.67.
            must_ssd_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_ssd_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val parsed = editable.toString().toDouble()
                            val num = parsed - 1
                            // BigDecimal(Double) holds the double's exact binary value, so
                            // setScale(2, UP) raises any tail beyond the second decimal to the
                            // next hundredth. The .let block then shows exact zero as 0 and drops
                            // trailing zeros from other values. Input 10 gives num 9 and a result
                            // close to 50.
                            must_hsd_et?.setText("" + BigDecimal(num * 1.8 + 33.8).setScale(2, RoundingMode.UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() })
                            // No stripping here, so the value always shows two decimals. Input 10
                            // gives a value at or just above 283.15.
                            must_ksd_et?.setText("" + BigDecimal(num + 274.15).setScale(2, RoundingMode.UP))
                            // Rounded up to one place: input 10 gives 9 × 1.8 + 493.47 ≈ 509.67,
                            // shown as 509.7.
                            must_lsd_et?.setText("" + BigDecimal(num * 1.8 + 493.47).setScale(1, RoundingMode.UP))
                            // lsds is the only target here computed through bigDecimalMath, and it
                            // uses the unshifted parsed value. Double.toString supplies its text,
                            // for example 10.0 for input 10.
                            must_lsds_et?.setText("" + bigDecimalMath(parsed.toString(), "", MU))
                        } else {
                            must_hsd_et?.setText("")
                            must_ksd_et?.setText("")
                            must_lsd_et?.setText("")
                            must_lsds_et?.setText("")
                        }
                    }
                }
            })
            // hsd watcher. The input is narrowed to Float before the formulas run, and num / 1.8
            // widens it back to Double, so this group's results from hsd carry only Float
            // precision of the input. None of its four outputs strip trailing zeros.
            must_hsd_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_hsd_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            val parsed = say.toDouble().toFloat()
                            val num = parsed - 1f
                            // Input 50 gives num 49, and 49 / 1.8 − 17.22 ≈ 10.0022, which rounds
                            // up to 10.01.
                            must_ssd_et?.setText("" + BigDecimal(num / 1.8 + -17.22).setScale(2, RoundingMode.UP))
                            // Same input 50: 27.2222 + 255.92 ≈ 283.1422, which rounds up to
                            // 283.15.
                            must_ksd_et?.setText("" + BigDecimal(num / 1.8 + 255.92).setScale(2, RoundingMode.UP))
                            // The 1f factor leaves num unchanged, so the sum equals input +
                            // 459.67.
                            must_lsd_et?.setText("" + BigDecimal(1f * num + 460.67).setScale(2, RoundingMode.UP))
                            // Input 50 gives 49 / 2.25 − 13.78 ≈ 7.9978, which rounds up and shows
                            // as 8.00.
                            must_lsds_et?.setText("" + BigDecimal(num / 2.25 + -13.78).setScale(2, RoundingMode.UP))
                        } else {
                            must_ssd_et?.setText("")
                            must_ksd_et?.setText("")
                            must_lsd_et?.setText("")
                            must_lsds_et?.setText("")
                        }
                    }
                }
            })
            // ksd watcher. Once the shift by one is folded in, ssd = input − 273.15, lsd = input ×
            // 1.8, hsd = input × 1.8 − 459.67 and lsds = input × 0.8 − 218.52. Each is rounded up
            // to two places and then passed through the zero and trailing-zero .let used
            // elsewhere.
            must_ksd_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_ksd_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            val parsed = say.toDouble()
                            val num = parsed - 1
                            // Because this output is stripped, a result of 26.80 shows as 26.8,
                            // and an exact zero shows as 0 rather than 0.00.
                            must_ssd_et?.setText("" + BigDecimal(num + -272.15).setScale(2, RoundingMode.UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() })
                            // Input 100 gives 99 × 1.8 + 1.8, which is close to 180.
                            must_lsd_et?.setText("" + BigDecimal(num * 1.8 + 1.8).setScale(2, RoundingMode.UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() })
                            must_hsd_et?.setText("" + BigDecimal(num * 1.8 + -457.87).setScale(2, RoundingMode.UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() })
                            must_lsds_et?.setText("" + BigDecimal(num * 0.8 + -217.72).setScale(2, RoundingMode.UP)
                                .let { if (it.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else it.stripTrailingZeros() })
                        } else {
                            must_ssd_et?.setText("")
                            must_lsd_et?.setText("")
                            must_hsd_et?.setText("")
                            must_lsds_et?.setText("")
                        }
                    }
                }
            })

            // lsd watcher. Once the shift is folded in, ssd = input / 1.8 − 273.1456, ksd = input
            // / 1.8 + 0.0044, hsd = input − 459.67 and lsds = input / 2.25 − 218.5144. All are
            // rounded up to two places with no stripping.
            must_lsd_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_lsd_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            val parsed = say.toDouble()
                            val num = parsed - 1
                            // Input 491.67 gives 490.67 / 1.8 ≈ 272.5944, so ssd ≈ 0.0044, which
                            // rounds up to 0.01. On the next line, ksd ≈ 273.1544 rounds up to
                            // 273.16.
                            must_ssd_et?.setText("" + BigDecimal(num / 1.8 + -272.59).setScale(2, RoundingMode.UP))
                            must_ksd_et?.setText("" + BigDecimal(num / 1.8 + 0.56).setScale(2, RoundingMode.UP))
                            must_hsd_et?.setText("" + BigDecimal(num + -458.67).setScale(2, RoundingMode.UP))
                            must_lsds_et?.setText("" + BigDecimal(num / 2.25 + -218.07).setScale(2, RoundingMode.UP))
                        } else {
                            must_ssd_et?.setText("")
                            must_ksd_et?.setText("")
                            must_hsd_et?.setText("")
                            must_lsds_et?.setText("")
                        }
                    }
                }
            })
            // lsds watcher. ssd is filled first, through bigDecimalMath and from Double.toString
            // of the unshifted input. The other three use num = input − 1, which gives ksd = input
            // × 1.25 + 273.15, hsd = input × 2.25 + 32 and lsd = input × 2.25 + 491.67.
            must_lsds_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_lsds_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            val parsed = say.toDouble()
                            must_ssd_et?.setText("" + bigDecimalMath(parsed.toString(), "", MU))
                            val num = parsed - 1
                            // Input 8 gives 7 × 1.25 + 274.4 ≈ 283.15. The next two lines give 7 ×
                            // 2.25 + 34.25 ≈ 50 and 15.75 + 493.92 ≈ 509.67. All three keep two
                            // decimals and are rounded up.
                            must_ksd_et?.setText("" + BigDecimal(num * 1.25 + 274.4).setScale(2, RoundingMode.UP))
                            must_hsd_et?.setText("" + BigDecimal(num * 2.25 + 34.25).setScale(2, RoundingMode.UP))
                            must_lsd_et?.setText("" + BigDecimal(num * 2.25 + 493.92).setScale(2, RoundingMode.UP))
                        } else {
                            must_ssd_et?.setText("")
                            must_ksd_et?.setText("")
                            must_hsd_et?.setText("")
                            must_lsd_et?.setText("")
                        }
                    }
                }
            })

            // time s watcher: divides for m, h, t, z and n, and multiplies for hm, wm and pm.
            must_time_s_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_s_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time m watcher: multiplies for s, hm, wm and pm, and divides for h, t, z and n.
            must_time_m_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_m_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time h watcher: multiplies for s, m, hm, wm and pm, and divides for t, z and n.
            must_time_h_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_h_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time t watcher: multiplies for s, m, h, hm, wm and pm, and divides only for z and n.
            must_time_t_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_t_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time z watcher: multiplies for every sibling except n, which takes the divide path.
            must_time_z_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_z_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time n watcher: multiplies for all eight siblings.
            must_time_n_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_n_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time hm watcher: divides for s, m, h, t, z and n, and multiplies for wm and pm.
            must_time_hm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_hm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_wm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time wm watcher: divides for every sibling except pm, which takes the multiply path.
            must_time_wm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_wm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_pm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_pm_et?.setText("")
                        }
                    }
                }
            })
            // time pm watcher: divides for s, m, h, t, z and n, and multiplies for hm and wm.
            must_time_pm_et?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    if (must_time_pm_et?.hasFocus() != false) {
                        if (isNumeric(editable)) {
                            val say = editable.toString()
                            must_time_s_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_m_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_h_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_t_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_z_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_n_et?.setText("" + bigDecimalMath(say, "", DI))
                            must_time_hm_et?.setText("" + bigDecimalMath(say, "", MU))
                            must_time_wm_et?.setText("" + bigDecimalMath(say, "", MU))
                        } else {
                            must_time_s_et?.setText("")
                            must_time_m_et?.setText("")
                            must_time_h_et?.setText("")
                            must_time_t_et?.setText("")
                            must_time_z_et?.setText("")
                            must_time_n_et?.setText("")
                            must_time_hm_et?.setText("")
                            must_time_wm_et?.setText("")
                        }
                    }
                }
            })
    }

    /**
     * Layout that contains the containers and fields of all three groups. findViewById returns
     * null for any id missing from it, and the ?. calls tolerate that.
     */
    override fun getLayoutId(): Int = R.layout.activity_unit_convert

    /**
     * The raw BaseViewModel class is cast to the star-projected type the base class asks for.
     * Generics are erased at runtime, so the cast adds no runtime check.
     */
    override fun getViewModel(): Class<BaseViewModel<*>> = BaseViewModel::class.java as Class<BaseViewModel<*>>

    /**
     * Left empty: the screen observes no state, and every update goes through the watchers
     * attached in initData.
     */
    override fun initDataObserver() {}

    /**
     * Styles the status bar, binds the fields, sets the back action and title, reveals one group,
     * and attaches the watchers last. The order matters because initData relies on the fields
     * found here.
     */
    override fun initView() {

        // The top view is handed to ImmersionBar only when the layout has one. init() applies the
        // settings gathered on the builder, so it comes after statusBarView and statusBarDarkFont.
        val topView = findViewById<View>(R.id.must_top_any)
        val immersionBar = ImmersionBar.with(this)
        if (topView != null) {
            immersionBar.statusBarView(topView)
        }
        immersionBar.statusBarDarkFont(darkFront)
        immersionBar.init()


        // Every field must be assigned before the initData call at the end of this method, or its
        // watcher is skipped.
        must_mm_et = findViewById(R.id.must_mm_et)
        must_m_et = findViewById(R.id.must_m_et)
        must_km_et = findViewById(R.id.must_km_et)
        must_dm_et = findViewById(R.id.must_dm_et)
        must_cm_et = findViewById(R.id.must_cm_et)
        must_lkm_et = findViewById(R.id.must_lkm_et)
        must_c_et = findViewById(R.id.must_c_et)
        must_f_et = findViewById(R.id.must_f_et)
        must_l_et = findViewById(R.id.must_l_et)

        must_ssd_et = findViewById(R.id.must_ssd_et)
        must_hsd_et = findViewById(R.id.must_hsd_et)
        must_ksd_et = findViewById(R.id.must_ksd_et)
        must_lsd_et = findViewById(R.id.must_lsd_et)
        must_lsds_et = findViewById(R.id.must_lsds_et)

        must_time_s_et = findViewById(R.id.must_time_s_et)
        must_time_m_et = findViewById(R.id.must_time_m_et)
        must_time_h_et = findViewById(R.id.must_time_h_et)
        must_time_t_et = findViewById(R.id.must_time_t_et)
        must_time_z_et = findViewById(R.id.must_time_z_et)
        must_time_n_et = findViewById(R.id.must_time_n_et)
        must_time_hm_et = findViewById(R.id.must_time_hm_et)
        must_time_wm_et = findViewById(R.id.must_time_wm_et)
        must_time_pm_et = findViewById(R.id.must_time_pm_et)

        // An int extra, defaulting to 0 when absent, chooses the group. A string extra, which may
        // be null, becomes the title; a TextView given null text shows nothing.
        val layout = intent.getIntExtra("", 0)
        val id = intent.getStringExtra("")

        // Looked up as nullable, so a layout without these views leaves them untouched instead of
        // failing.
        val must_back_any = findViewById<View?>(R.id.must_back_any)
        val must_title_tv = findViewById<TextView?>(R.id.must_title_tv)

        val must_length_any = findViewById<View?>(R.id.must_length_any)
        val must_temperature_any = findViewById<View?>(R.id.must_temperature_any)
        val must_time_any = findViewById<View?>(R.id.must_time_any)

        // The back view closes the screen with finish(), the same action as onViewClicked.
        must_back_any?.setOnClickListener { finish() }
        must_title_tv?.text = id

        // 0: length, 1: temperature, 2: time
        when (layout) {
            // Only the matching container is set VISIBLE. Nothing here hides the other two, so
            // their starting visibility comes from the layout, and a value outside 0 to 2 changes
            // none of them.
            0 -> {
                must_length_any?.visibility = View.VISIBLE
            }
            1 -> {
                must_temperature_any?.visibility = View.VISIBLE
            }
            2 -> {
                must_time_any?.visibility = View.VISIBLE
            }
        }
        // Runs last, once every field above has been looked up, so the watchers attach to
        // whichever fields exist.
        initData()

    }


    private fun isNumeric(editable: Editable?): Boolean {
        val s = editable?.toString() ?: return false
        val p = s.toFloatOrNull()
        return s.isNotEmpty() && p != null
    }

    /**
     * Launch helpers. The three start functions differ only in the number each one writes under
     * AD_TYPE: 0, 1 or 2.
     */
    companion object {

        /**
         * Extra key under which each start function writes its group number.
         */
        private const val AD_TYPE = ""

        /** The back view's click: the screen's only control besides its inputs. */
        fun onViewClicked(activity: UnitConvertActivity, view: View) = activity.finish()

        /**
         * Builds an explicit Intent for this activity and adds extras in a fixed order: layout,
         * adShow, request, title, and then 0 under AD_TYPE. It then starts the activity from
         * context.
         */
        fun startLength(
            context: Context,
            @LayoutRes layout: Int? = null,
            adShow: Int = 0,
            request: Boolean = false,
            title: String = ""
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            // A null layout adds no extra at all, rather than storing a null value.
            layout?.let { intent.putExtra("", it) }
            intent.putExtra("", adShow)
            intent.putExtra("", request)
            intent.putExtra("", title)
            intent.putExtra(AD_TYPE, 0)
            context.startActivity(intent)
        }

        /**
         * Same steps as startLength, except that it writes 1 under AD_TYPE.
         */
        fun startTemperature(
            context: Context,
            @LayoutRes layout: Int? = null,
            adShow: Int = 0,
            request: Boolean = false,
            title: String = ""
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            layout?.let { intent.putExtra("", it) }
            intent.putExtra("", adShow)
            intent.putExtra("", request)
            intent.putExtra("", title)
            intent.putExtra(AD_TYPE, 1)
            context.startActivity(intent)
        }

        /**
         * Same steps as startLength, except that it writes 2 under AD_TYPE.
         */
        fun startTime(
            context: Context,
            @LayoutRes layout: Int? = null,
            adShow: Int = 0,
            request: Boolean = false,
            title: String = ""
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            layout?.let { intent.putExtra("", it) }
            intent.putExtra("", adShow)
            intent.putExtra("", request)
            intent.putExtra("", title)
            intent.putExtra(AD_TYPE, 2)
            context.startActivity(intent)
        }


    }
}
