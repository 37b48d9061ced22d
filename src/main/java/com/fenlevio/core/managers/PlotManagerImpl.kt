/*
 * Connects the Plot SDK to the app. initPlot starts it, sends the signed-in user's panel fields as
 * segmentation properties, and restores the on/off state saved under the "talk_on_the_road"
 * preference. enablePlot and disablePlot write that preference while switching the SDK, and
 * isPlotEnabled only reads it back. The user lookup runs on the io scheduler, so segmentation may
 * be set after the enable or disable call that follows it.
 */
package com.fenlevio.core.managers

import android.content.Context
import android.content.SharedPreferences
import com.plotprojects.retail.android.Plot
import com.fenlevio.core.entity.domain.User
import com.fenlevio.core.managers.interfaces.PlotManager
import com.fenlevio.core.model.interfaces.AuthenticationModel
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.joda.time.format.DateTimeFormat
import timber.log.Timber

@Singleton
class PlotManagerImpl @Inject constructor(
    val context: Context,
    @param:Named("ioScheduler") private val ioScheduler: Scheduler,
    val sharedPreferences: SharedPreferences,
    val authenticationModel: AuthenticationModel
) : PlotManager {
    override fun initPlot() {
        Timber.d("init plot")
        // Runs first so the SDK is initialised before the segmentation and enable or disable calls
        // below.
        Plot.init(context)
        authenticationModel.user()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .subscribe({
                setSegmentationProperties(it)
            }, {
                // A failed user lookup is only printed, and the stored on/off state is still
                // applied below.
                it.printStackTrace()
            })
        // An unset preference counts as off, so this calls disablePlot.
        if (sharedPreferences.getBoolean("talk_on_the_road", false)) {
            enablePlot()
        } else {
            disablePlot()
        }
    }

    private fun setSegmentationProperties(user: User) {
        // The uuid is always sent; each later field is sent only when answersShort and that field
        // are non-null.
        Plot.setStringSegmentationProperty("panelistID", user.uuid)
        user.answersShort?.country?.let { Plot.setStringSegmentationProperty("country", it) }
        user.answersShort?.gender?.let { Plot.setStringSegmentationProperty("gender", it) }
        // Stored as dd-MM-yyyy and sent as yyyyMMdd, e.g. "05-03-1990" becomes "19900305". Any
        // other shape is logged and skipped; province is still sent.
        user.answersShort?.birthday?.let {
            val formatter = DateTimeFormat.forPattern("dd-MM-yyyy")
            val dateTime = try { formatter.parseDateTime(it) } catch (e: IllegalArgumentException) { Timber.w(e); return@let }
            Plot.setStringSegmentationProperty(
                "birthday",
                dateTime.toString("yyyyMMdd")
            )
        }
        user.answersShort?.province?.let { Plot.setStringSegmentationProperty("province", it) }
    }

    override fun enablePlot() {
        // The SDK call runs on a coroutine whose result is discarded, while the preference is
        // written at once, so isPlotEnabled can report true before Plot.enable has finished.
        GlobalScope.async {
            Timber.d("enable plot")
            Plot.enable()
        }
        sharedPreferences.edit().putBoolean("talk_on_the_road", true).apply()
    }

    override fun disablePlot() {
        Timber.d("disable plot")
        GlobalScope.async {
            Plot.disable()
        }
        sharedPreferences.edit().putBoolean("talk_on_the_road", false).apply()
    }

    /**
     * Reports the stored preference and does not ask the SDK.
     */
    override fun isPlotEnabled(): Boolean =
        sharedPreferences.getBoolean("talk_on_the_road", false)
}
