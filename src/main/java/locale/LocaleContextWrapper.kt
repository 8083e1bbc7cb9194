package locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/** Gives a context whose resources use the given locale (the language picked on the language screen). */
object LocaleContextWrapper {
    @JvmStatic
    fun wrap(context: Context, locale: Locale): Context {
        val config = Configuration(context.resources.configuration)
        if (config.locales[0] == locale) return context
        Locale.setDefault(locale)
        config.setLocale(locale)
        config.setLocales(LocaleList(locale))
        return context.createConfigurationContext(config)
    }
}
