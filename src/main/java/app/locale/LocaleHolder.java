package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;


import java.util.Locale;

public final class LocaleHolder
{
  public static volatile Locale cachedLocale;

  public static Locale getLocale(Context context)
  {
    // Computed once per process. Later changes to the saved language or system locale are not seen
    // until the language screen resets cachedLocale.
    if (cachedLocale == null) {
      String language = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", null);
      String country = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_country", null);

      // A missing or empty language means no saved choice, so the system locale is used.
      if (!TextUtils.isEmpty(language)) {

        cachedLocale = new Locale(language, country);
      }
      else {

        Configuration configuration = context.getResources().getConfiguration();
        // getLocales() exists only from API 24. Older releases expose just the single locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          cachedLocale = configuration.getLocales().get(0);
        } else {
          cachedLocale = configuration.locale;
        }
      }
    }
    return cachedLocale;
  }
}
