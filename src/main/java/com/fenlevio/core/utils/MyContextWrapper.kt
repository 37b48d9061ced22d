/*
 * Returns a context wrapper after forcing a chosen language into the resources of the given
 * context. wrap compares the requested language code with the configuration's first locale. It
 * changes the JVM default locale and the resource configuration only when the two differ. The
 * legacy getter and setter use the deprecated single-locale field instead of the locale list.
 */
package com.fenlevio.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base, ) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            val config: Configuration = context.resources.configuration
            val sysLocale: Locale = getSystemLocale(config)

            // For example, "de" on an "en" system switches the locale, while "" or "en" leaves it
            // unchanged. Either way a wrapper is returned.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                setSystemLocale(config, locale)
                // This updates the passed context's own Resources in place, so the base context
                // sees the new locale too, not only the wrapper.
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
            return MyContextWrapper(context)
        }

        @Suppress("deprecation")
        fun getSystemLocaleLegacy(config: Configuration): Locale = config.locale

        fun getSystemLocale(config: Configuration): Locale = config.locales[0]

        @Suppress("deprecation")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }
    }
}
