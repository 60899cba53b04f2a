/*
 * A RecyclerView subclass with no added behaviour; @JvmOverloads supplies the XML-inflation
 * constructor.
 */
package com.jallenia.clear.view.weight

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MySmartRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)
