/*
 * Keeps the chosen language code in private preferences and applies it to resources. Screens call
 * setLocale before inflating, and after saveLocale, setLocale must run again for the change to
 * show.
 */
package com.sysafen.docx.word.reader.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

object SystemUtil {
    private const val PREF_NAME = "MY_PRE"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    /**
     * The languages both language screens offer, in display order.
     */
    val languageCodes = listOf("en", "fr", "es", "de")

    /**
     * Applies the saved language to the context's resources, so views inflated afterwards use it.
     * An activity also updates the application's resources.
     */
    fun setLocale(context: Context) {
        // A bare language code gives a locale with no region, so "fr" is French for every country.
        val locale = Locale(getPreLanguage(context))
        // setDefault also changes the process-wide default locale, which formatting without an
        // explicit locale uses.
        Locale.setDefault(locale)
        updateResources(context.resources, locale)
        if (context is Activity) {
            updateResources(context.applicationContext.resources, locale)
        }
    }

    private fun updateResources(resources: Resources, locale: Locale) {
        // Copying the current configuration keeps every other setting and changes only the locale.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun saveLocale(context: Context, lang: String) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LANGUAGE, lang)
            .apply()
    }

    /**
     * Returns "en" until a language has been saved.
     */
    fun getPreLanguage(context: Context): String {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, "en")!!
    }

    /**
     * The language's name in that language itself, e.g. "fr" gives "Français".
     */
    fun getLanguageName(code: String): String {
        val locale = Locale(code)
        // Capitalising is needed because some names come back in lower case: "fr" gives
        // "français", which becomes "Français" under French rules.
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
