/*
 * Blends an array of colour ints across ViewPager pages and reports each blended value to the
 * abstract intChanged. While the pager scrolls, ArgbEvaluator mixes the current page's value with
 * the next page's value by the scroll offset. Once at construction, and again whenever scrolling
 * settles, the current page's exact value is posted. The array needs at least one entry per page.
 */
package com.fenlevio.core.utils

import android.animation.ArgbEvaluator
import android.os.Handler

import androidx.viewpager.widget.ViewPager

abstract class IntValueChangeEvaluatorListener(
    private val viewPager: ViewPager,
    private val ints: IntArray
) : ViewPager.OnPageChangeListener {

    private var currentItem: Int = viewPager.currentItem

    private val evaluator = ArgbEvaluator()

    init {
        updateInt()
    }

    override fun onPageScrolled(position: Int, offset: Float, positionOffsetPixels: Int) {
        val colorUpdate = evaluator.evaluate(
            offset,
            this.ints[position],
            this.ints[if (position == this.ints.size - 1) position else position + 1]
        ) as Int

        intChanged(colorUpdate)
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.currentItem = viewPager.currentItem
            updateInt()
        }
    }

    private fun updateInt() {
        // Posting delays the call until after the constructor returns, so a subclass's properties
        // are initialised when intChanged first runs.
        Handler().post {
            this.intChanged(ints[currentItem])
        }
    }

    abstract fun intChanged(newInt: Int)

}
