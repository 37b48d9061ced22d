/*
 * Holds two in-memory first-in-first-out string queues, one for plot data and one for push data,
 * in a singleton so producers and consumers share them. Items are added at the end and popped from
 * the front, and popping an empty queue gives null. The getters return the live lists, so changes
 * made through them change the queues.
 */
package com.fenlevio.core.managers

import com.fenlevio.core.managers.interfaces.PushManager
import javax.inject.Singleton

@Singleton
class PushManagerImpl : PushManager {
    private val plotDataQueue = ArrayList<String>()
    private val pushDataQueue = ArrayList<String>()

    override fun getPlotDataQueue(): MutableList<String> {
        return plotDataQueue
    }

    override fun addPlotData(plotData: String) {
        plotDataQueue.add(plotData)
    }

    override fun popPlotDataFromQueue(): String? {
        return if (plotDataQueue.size > 0) {
            // removeAt(0) shifts every remaining element left, so each pop costs time proportional
            // to the queue length.
            plotDataQueue.removeAt(0)
        } else {
            null
        }
    }

    override fun clearPlotDataQueue() {
        plotDataQueue.clear()
    }

    override fun getPushDataQueue(): MutableList<String> {
        return pushDataQueue
    }

    override fun addPushData(pushData: String) {
        pushDataQueue.add(pushData)
    }

    override fun popPushDataFromQueue(): String? {
        return if (pushDataQueue.size > 0) {
            pushDataQueue.removeAt(0)
        } else {
            null
        }
    }

    override fun clearPushDataQueue() {
        pushDataQueue.clear()
    }

}
