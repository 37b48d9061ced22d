/*
 * Inflates a code input cell layout into itself, then sets the cell's text and passes taps on its
 * root view to a caller's lambda.
 */
package com.fenlevio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.fenlevio.core.R

class CodeInputCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_code_input_cell, this, true)
    }

    fun setValue(value: String?) {
        // A null value leaves the cell's text empty.
        findViewById<TextView>(R.id.text_view).text = value
    }

    fun onClick(onClick: () -> Unit) {
        findViewById<RelativeLayout>(R.id.root_view).setOnClickListener { onClick() }
    }
}
