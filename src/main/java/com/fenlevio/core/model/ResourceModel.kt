/*
 * Resolves user-facing strings and keeps the user's language, ISO and country choices saved in
 * SharedPreferences. On construction it reads the saved choices and falls back to the device
 * locale when none are saved. Downloaded strings load into stringsMap only when a caller
 * subscribes to getAppString. After that, getString prefers the downloaded text for each language
 * over the bundled Android string resources. Downloaded keys are converted to snake_case so they
 * match resource entry names, and their %@ placeholders become %s so the usual formatting works.
 */
package com.fenlevio.core.model

import android.content.Context
import android.content.SharedPreferences
import com.fenlevio.core.CoreApp
import com.fenlevio.core.R
import com.fenlevio.core.api.services.TalkOnlineService
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ResourceModel @Inject constructor(
    private val context: Context,
    private val talkOnlineService: TalkOnlineService,
    private val sharedPreferences: SharedPreferences
) {

    private var userLang: String?
    private var userIso: String?
    private var userCountry: String?
    private var stringsMap: HashMap<String, Map<String, String>> = HashMap()

    init {
        // An empty default_lang resource means no fixed app language, so the device language
        // becomes the fallback for user_lang.
        val defaultLang = context.resources.getString(R.string.default_lang)
        userLang = sharedPreferences.getString(
            "user_lang",
            if (defaultLang.isEmpty()) deviceLang() else defaultLang
        )
        userIso =
            sharedPreferences.getString("user_iso", deviceCountry())
        userCountry =
            sharedPreferences.getString("user_country", deviceCountry())
    }

    fun deviceLang(): String = Locale.getDefault().language

    fun deviceCountry(): String = Locale.getDefault().country

    fun deviceLanguageTag(): String = Locale.getDefault().toLanguageTag()

    fun getUserLang(): String? = userLang

    fun setUserLang(value: String?) {
        Timber.v("Set user language to $value")
        userLang = value
        // userLang is assigned before this edit, so the splash_label stored here is already
        // resolved in the new language. Reordering these steps would save the old language's
        // label.
        sharedPreferences.edit()
            .putString("user_lang", value)
            .putString(
                "splash_label",
                getString("splash_label")
            )
            .apply()
    }

    fun getUserIso(): String? = userIso

    fun setUserIso(value: String?) {
        Timber.v("Set user iso value to $value")
        userIso = value
        sharedPreferences.edit()
            .putString("user_iso", value)
            .apply()
    }

    fun getUserCountry(): String? = userCountry

    fun setUserCountry(value: String?) {
        Timber.v("Set user iso value to $value")
        userCountry = value
        sharedPreferences.edit()
            .putString("user_country", value)
            .apply()
    }

    /**
     * Menu ids are first translated to string resource ids. The id is then resolved to its entry
     * name and looked up through getString, so downloaded overrides also apply to id-based
     * lookups.
     */
    fun getStringResById(stringResId: Int): String {

        val finalStringResId = mapToFinalStringResId(stringResId)
        return try {
            val resourceName = context.resources.getResourceEntryName(finalStringResId)
            val value = getString(resourceName).trim()
            value
        } catch (e: Exception) {
            // On an exception the method returns a "NotFound getStringResById <entry name>" text
            // instead of throwing.
            Timber.v("getStringResById " + e.message)
            var notFound = context.resources.getResourceEntryName(finalStringResId)
            notFound = "NotFound getStringResById $notFound"
            notFound.trim()
        }
    }

    /**
     * Any exception, such as an id that is missing or not a boolean, leaves defaultValue as the
     * result.
     */
    fun getBoolean(resId: Int, defaultValue: Boolean = true): Boolean {
        var retVal = defaultValue
        try {
            retVal = context.resources.getBoolean(resId)
        } catch (e: Exception) {
        }
        return retVal
    }

    /**
     * Lookup order: the bundled string for this name, or the name itself if none exists; then the
     * downloaded text in userLang, or else in "eng". Example: if "menu_faq" has no "deu" entry
     * while userLang is "deu", the "eng" text wins over the bundled resource.
     */
    fun getString(stringResId: String): String {
        var staticString: String
        try {
            staticString = getStringResourceByName(stringResId)
        } catch (e: Exception) {
            staticString = stringResId
        }
        var dynamicString = stringsMap[stringResId]?.get(userLang)
        if (dynamicString == null) {
            dynamicString = stringsMap[stringResId]?.get("eng")
        }

        Timber.v("Requested resId: $stringResId - ($userLang/$userIso) - static: $staticString, dynamic: $dynamicString")

        // Downloaded strings take precedence over the bundled resources.
        return dynamicString ?: staticString
    }

    /**
     * Becomes true only after a getAppString response has produced at least one entry.
     */
    fun isAppStringsDownloaded(): Boolean = stringsMap.isNotEmpty()

    /**
     * The map is stored as a side effect in doOnNext, so nothing loads until the returned
     * Observable is subscribed.
     */
    fun getAppString(): Observable<Map<Any, Any>> =
        talkOnlineService.getAppStrings(CoreApp.CLIENT_UUID).doOnNext { strings ->
            Timber.i("Dynamic Strings initialized!")
            stringsMap = extractStringMap(strings)
        }

    fun getInteger(intResId: Int): Int {
        return context.resources.getInteger(intResId)
    }

    private fun getStringResourceByName(aString: String): String {
        val packageName = context.packageName
        // getIdentifier returns 0 for an unknown name. context.getString(0) then throws, and
        // getString catches that and falls back to the raw name.
        val resId = context.resources.getIdentifier(aString, "string", packageName)
        return context.getString(resId)
    }

    private fun extractStringMap(response: Map<Any, Any>): HashMap<String, Map<String, String>> {
        val stringMap = HashMap<String, Map<String, String>>()

        // Expects response["data"] to be a map whose values are maps of key to (language to text).
        // Any other shape gives an empty result. When a snake_case key appears more than once, the
        // later group overwrites the earlier one.
        val strings = LinkedHashMap(response)["data"] as? Map<*, *>
        if (strings != null) {
            val values = strings.values

            for (value in values) {
                if (value is Map<*, *>) {
                    val map = hashMapOf<String, Map<String, String>>()
                    // Each key is normalised, for example "splashLabel" becomes "splash_label".
                    for ((key, entryValue) in value) {
                        @Suppress("UNCHECKED_CAST")
                        map[(key as String?).toSnakeCase()!!] =
                            sanitizeValues(entryValue as Map<String, String>)
                    }
                    stringMap.putAll(map)
                }
            }
        }
        return stringMap
    }

    /**
     * Replaces the %@ placeholders of every value with %s
     */
    private fun sanitizeValues(value: Map<String, String>): HashMap<String, String> {
        val map = HashMap<String, String>()
        for ((key, value) in value)
            map[key] = value.replacePlaceholderStrings()!!
        return map
    }

    /**
     * Converts a camelCase string into snake_case
     */
    private fun String?.toSnakeCase(): String? = this?.replace("(.)(\\p{Upper})".toRegex(), "$1_$2")
        ?.lowercase(Locale.ROOT)

    /**
     * Replaces all %@ and % @ placeholders with %s
     */
    private fun String?.replacePlaceholderStrings(): String? = this
        ?.replace("%@", "%s")
        ?.replace("% @", "%s")

    /**
     * Only the six listed menu item ids are translated to their label string resources. Any other
     * id passes through unchanged and is treated as a string resource id.
     */
    private fun mapToFinalStringResId(menuId: Int): Int {
        var finalStringResId: Int = menuId
        if (menuId == R.id.menu_sub_agb)
            finalStringResId = R.string.menu_privacy
        else if (menuId == R.id.menu_sub_contact)
            finalStringResId = R.string.menu_contact
        else if (menuId == R.id.menu_sub_general)
            finalStringResId = R.string.menu_faq
        else if (menuId == R.id.menu_sub_terms)
            finalStringResId = R.string.menu_terms
        else if (menuId == R.id.menu_sub_invite_friends)
            finalStringResId = R.string.menu_invite
        else if (menuId == R.id.menu_sub_logout)
            finalStringResId = R.string.menu_logout
        return finalStringResId
    }
}
