/*
 * Compound view that inflates the points layout into itself and shows a number, with an optional
 * image and an optional suffix label. The constructor inflates first and then applies three
 * resource values: image visibility, suffix visibility and suffix text. The setters look up child
 * views by id, so they only work after inflation. updateValue writes the number and colours both
 * the number and the suffix by its sign. updateValueString only replaces the text.
 */
package com.fenlevio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fenlevio.core.R

class PointsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var isWithImage = true
    private fun setWithImage(value: Boolean) {
        isWithImage = value
        if (value) {
            findViewById<ImageView>(R.id.image_view).visibility = View.VISIBLE
        }
        else {
            findViewById<ImageView>(R.id.image_view).visibility = View.GONE
        }
    }

    private var isWithSuffix = true
    private fun setWithSuffix(value: Boolean) {
        isWithSuffix = value
        if (value) {
            findViewById<TextView>(R.id.suffix_text_view).visibility = View.VISIBLE
        }
        else {
            findViewById<TextView>(R.id.suffix_text_view).visibility = View.GONE
        }
    }

    private var suffix = ""
    private fun setSuffix(value: String) {
        suffix = value
        findViewById<TextView>(R.id.suffix_text_view).text = suffix
    }

    private var textColor = 0
    private fun setTextColor(value: Int) {
        textColor = value
        findViewById<TextView>(R.id.text_view).setTextColor(textColor)
        findViewById<TextView>(R.id.suffix_text_view).setTextColor(textColor)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_points, this, true)

        setWithImage(context.resources.getBoolean(R.bool.is_points_view_image_shown))
        setWithSuffix(context.resources.getBoolean(R.bool.is_points_view_with_suffix))
        setSuffix(context.resources.getString(R.string.points_view_suffix))
    }

    fun updateValue(value: Int) {
        findViewById<TextView>(R.id.text_view).text = value.toString()
        // Zero counts as positive: -3 selects points_negative, while 0 and 7 select
        // points_positive.
        setTextColor(
            if (value < 0) ContextCompat.getColor(
                context,
                R.color.points_negative
            ) else ContextCompat.getColor(context, R.color.points_positive)
        )
    }

    fun updateValueString(value: String) {
        // The colour is left as the last updateValue call or the layout set it.
        findViewById<TextView>(R.id.text_view).text = value
    }
}
