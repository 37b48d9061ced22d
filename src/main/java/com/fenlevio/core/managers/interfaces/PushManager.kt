/*
 * Declares two separate string queues, push data and plot data, each with add, read-all, clear and
 * pop; pop returns String?, so callers must handle null.
 */
package com.fenlevio.core.managers.interfaces

interface PushManager {
    fun addPushData(pushData: String)
    fun addPlotData(plotData: String)
    fun clearPushDataQueue()
    fun clearPlotDataQueue()
    fun getPushDataQueue(): List<String>
    fun getPlotDataQueue(): List<String>
    fun popPushDataFromQueue(): String?
    fun popPlotDataFromQueue(): String?
}
