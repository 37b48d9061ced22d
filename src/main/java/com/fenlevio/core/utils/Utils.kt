/*
 * Shared helpers: a Moshi instance for JSON with Joda DateTime and LocalDate adapters, a null
 * guard for two values, dp-to-pixel conversion, and bridges that turn data binding observables
 * into RxJava Observables. Every toRx overload goes through changes. changes registers a property
 * callback when subscribed and removes it when the subscription is disposed.
 */
package com.fenlevio.core.utils

import android.content.Context
import android.util.TypedValue

import androidx.databinding.Observable as BindingObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.fenlevio.core.utils.moshi.LocalDateAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.Observable

import org.joda.time.DateTime

object Utils {

    /**
     * Reads dates back in the ISO form they are written in, so stored objects round-trip.
     */
    private class IsoDateTimeAdapter {
        @ToJson
        fun toJson(d: DateTime): String = d.toString()

        @FromJson
        fun fromJson(s: String): DateTime = DateTime.parse(s)
    }

    /**
     * KotlinJsonAdapterFactory is added last, so the date adapters and Moshi's built-in adapters
     * take precedence and reflection handles only the remaining Kotlin classes.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(IsoDateTimeAdapter())
        .add(LocalDateAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * The adapter is picked from the runtime class of obj, so the type arguments of a generic
     * value are not seen.
     */
    fun jsonSerialize(obj: Any): String = moshi.adapter(obj.javaClass).toJson(obj)

    /**
     * Null when the text is not JSON of that class.
     */
    fun <T> getObjFromJson(type: Class<T>, json: String): T? =
        try {
            // Moshi also returns null for the JSON literal null, so a null result does not tell
            // that case apart from a parse failure.
            moshi.adapter(type).fromJson(json)
        } catch (e: Exception) {
            null
        }

    /**
     * block runs only when both values are non-null: safeLet(1, 2) { a, b -> a + b } gives 3, and
     * safeLet(1, null) gives null. A block that returns null looks the same as a skipped one.
     */
    fun <A, B, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
        if (a != null && b != null) block(a, b) else null

    /**
     * Multiplies by the display density, so 16 dp on a screen of density 2.0 gives 32 px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Emits every change of the field from now on; a null value is not emitted.
     */
    fun <T> toRx(field: ObservableField<T>): Observable<T> = changes(field) { field.get() }

    /**
     * Renamed on the JVM because, as a member extension, it would otherwise have the same
     * signature as toRx(field) above.
     */
    @JvmName("toRxExtension")
    fun <T> ObservableField<T>.toRx(): Observable<T> = toRx(this)

    fun toRx(field: ObservableInt): Observable<Int> = changes(field) { field.get() }

    fun toRx(field: ObservableBoolean): Observable<Boolean> = changes(field) { field.get() }

    /**
     * The callback ignores which property changed and reads the current value through value each
     * time. ObservableField notifies only when set receives a different reference, so setting an
     * equal but new object still emits.
     */
    private fun <T> changes(field: BindingObservable, value: () -> T?): Observable<T> =
        Observable.create { emitter ->
            val callback = object : BindingObservable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: BindingObservable, propertyId: Int) {
                    value()?.let { emitter.onNext(it) }
                }
            }
            field.addOnPropertyChangedCallback(callback)
            // Disposing the subscription unregisters the callback, so the field no longer holds a
            // reference to the emitter.
            emitter.setCancellable { field.removeOnPropertyChangedCallback(callback) }
        }
}
