/*
 * Wraps a Context so that anything asking it for Resources gets a custom Resources object instead
 * of the base one. String and text lookups answer with the resource's full name rather than its
 * text. Values, XML, layouts, identifiers, configuration and string arrays are logged through
 * Timber and then served by the normal lookup. The custom object is built from the base context's
 * assets, display metrics and configuration, so those other lookups resolve as the base context
 * would.
 */
package com.fenlevio.core.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.TypedValue
import timber.log.Timber

internal class TalkOnlineContextWrapper(base: Context) : ContextWrapper(base) {

    // Resources that return resource names in place of texts and log every lookup
    private val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {

        // The name is fetched twice, once for the result and once for the log line, and an id
        // unknown to the base resources makes getResourceName throw.
        override fun getString(resId: Int): String {
            return base.resources.getResourceName(resId).also { Timber.d("getString " + base.resources.getResourceName(resId)) }
        }

        override fun getText(id: Int): CharSequence {
            return base.resources.getResourceName(id).also { Timber.d("getText $it") }
        }

        // The default text is only logged and never returned; the caller always gets the resource
        // name, even when a default is given.
        override fun getText(id: Int, def: CharSequence?): CharSequence {
            return base.resources.getResourceName(id).also { Timber.v("getText $it, $def") }
        }

        // Only logs, then hands the lookup to the standard implementation so the returned value is
        // unchanged.
        override fun getValue(id: Int, outValue: TypedValue, resolveRefs: Boolean) {
            Timber.v("getValue " + base.resources.getResourceName(id) + ", " + outValue + ", " + resolveRefs)
            super.getValue(id, outValue, resolveRefs)
        }

        override fun getValue(name: String, outValue: TypedValue, resolveRefs: Boolean) {
            Timber.v("getValue $name, $outValue, $resolveRefs")
            super.getValue(name, outValue, resolveRefs)
        }

        override fun getXml(id: Int): XmlResourceParser {
            Timber.v("getXML " + base.resources.getResourceName(id))
            return super.getXml(id)
        }

        override fun getIdentifier(name: String, defType: String, defPackage: String): Int {
            Timber.v("getIdentifier")
            return super.getIdentifier(name, defType, defPackage)
        }

        override fun getConfiguration(): Configuration {
            Timber.v("getConfiguration")
            return super.getConfiguration()
        }

        override fun getStringArray(id: Int): Array<String> {
            Timber.v("getStringArray")
            return super.getStringArray(id)
        }

        override fun getLayout(id: Int): XmlResourceParser {
            Timber.v("getLayout " + base.resources.getResourceName(id))
            return super.getLayout(id)
        }
    }

    /**
     * Callers of getResources on this wrapper receive the logging object above, not the base
     * context's Resources.
     */
    override fun getResources(): Resources = res

}
