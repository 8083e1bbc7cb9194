/*
 * Wraps the private SharedPreferences file "spMessagesManageUtils" with typed get and put helpers.
 * getInstance hands out one shared instance, kept in a ConcurrentHashMap under that file name. The
 * constructor asks ApplicationHolder for the Application, so the first call throws
 * NullPointerException if no Application can be found.
 */
package com.weldeza.deleted.text.messages.backup.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public final class PreferenceUtils {
   public static final ConcurrentHashMap<String, PreferenceUtils> instances = new ConcurrentHashMap<>();
   public final SharedPreferences preferences;

   public PreferenceUtils(String name) {
      this.preferences = ApplicationHolder.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
   }

   // Lazily creates the shared instance with double-checked locking.
   public static PreferenceUtils getInstance() {
      ConcurrentHashMap<String, PreferenceUtils> map = instances;
      PreferenceUtils instance = map.get("spMessagesManageUtils");
      if(instance == null) {
         // The second lookup inside the lock stops two threads that both saw null from each
         // building an instance, so only one is ever put into the map.
         synchronized(PreferenceUtils.class) {
            instance = map.get("spMessagesManageUtils");
            if(instance == null) {
               instance = new PreferenceUtils("spMessagesManageUtils");
               map.put("spMessagesManageUtils", instance);
            }
         }
      }
      return instance;
   }

   public final long getLong(String key) {
      // A missing key reads as 0.
      return this.preferences.getLong(key, 0L);
   }

   public final boolean getBoolean(String key, boolean defaultValue) {
      return this.preferences.getBoolean(key, defaultValue);
   }

   public final void putLong(long value, String key) {
      // apply() updates memory at once and writes to disk later in the background without
      // reporting failure, so a read right after already sees the new value.
      this.preferences.edit().putLong(key, value).apply();
   }

   public final String getString(String key) {
      return this.preferences.getString(key, "");
   }

   public final void putBoolean(String key, boolean value) {
      this.preferences.edit().putBoolean(key, value).apply();
   }

   /** Same as putBoolean; the guide and first-show flags are written through this name. */
   public final void putBoolean2(String key, boolean value) {
      putBoolean(key, value);
   }

   public final SharedPreferences getSharedPreferences() {
      return this.preferences;
   }

   public final void putString(String key, String value) {
      this.preferences.edit().putString(key, value).apply();
   }
}
