/*
 * Contract for starting the Plot SDK and switching it on or off.
 */
package com.fenlevio.core.managers.interfaces

interface PlotManager {
    fun initPlot()

    fun enablePlot()

    fun disablePlot()

    fun isPlotEnabled(): Boolean
}
