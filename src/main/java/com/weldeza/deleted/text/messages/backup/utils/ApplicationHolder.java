/*
 * Keeps a process-wide reference to the running Application so code without a Context can reach
 * one. getApplication returns the cached value or, on first use, finds it by reflection on
 * ActivityThread and caches it. getApp and getContext are plain aliases of it.
 */
package com.weldeza.deleted.text.messages.backup.utils;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationHolder {
   @SuppressLint({"StaticFieldLeak"})
   public static Application application;

   public static void setApplication(Application app) {
      // With nothing cached, a null argument falls back to the reflective lookup. Once a value is
      // set, a non-null app of a different class replaces it, while null or a same-class app keeps
      // the current one.
      if(application == null) {
         if(app == null) {
            application = findApplication();
         } else {
            application = app;
         }
      } else if(app != null && app.getClass() != application.getClass()) {
         application = app;
      }
   }

   public static Application getApplication() {
      Application current = application;
      if(current != null) {
         return current;
      }
      Application found = findApplication();
      setApplication(found);
      return found;
   }

   public static Application getApp() {
      return getApplication();
   }

   public static Application getContext() {
      return getApplication();
   }

   // Looks up the running Application through the hidden ActivityThread API.
   public static Application findApplication() {
      try {
         Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
         Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
         Object app = activityThreadClass.getMethod("getApplication").invoke(activityThread);
         // A null result and any reflection failure both end in NullPointerException, so callers
         // never receive null from this method.
         if(app == null) {
            throw new NullPointerException("u should init first");
         }
         return (Application)app;
      } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
         e.printStackTrace();
         throw new NullPointerException("u should init first");
      }
   }
}
