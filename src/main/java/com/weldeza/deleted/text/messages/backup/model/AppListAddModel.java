/*
 * Holds one entry for a selectable app list: package name, display name, icon, and two Boolean
 * flags for selection and instant messaging. It is Parcelable so entries can travel in Bundles or
 * Intents. CREATOR and the Parcel constructor rebuild an entry from the fields writeToParcel
 * writes, in the same order, while readFromParcel refills an existing object. The icon stays
 * behind, so any copy rebuilt from a parcel has a null icon until setIcon is called.
 */
package com.weldeza.deleted.text.messages.backup.model;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class AppListAddModel implements Parcelable {
   /**
    * The framework uses this to rebuild entries; newArray only sizes an array of nulls.
    */
   public static final Creator<AppListAddModel> CREATOR = new AppListAddModel.Creator<AppListAddModel>() {
      @Override
      public AppListAddModel createFromParcel(Parcel parcel) {
         return new AppListAddModel(parcel);
      }

      @Override
      public AppListAddModel[] newArray(int size) {
         return new AppListAddModel[size];
      }
   };
   private String appName;
   private Drawable icon;
   private Boolean isInstantMessaging;
   private Boolean isSelect;
   private String packageName;

   public AppListAddModel() {
      this.icon = null;
      // A fresh entry starts unselected and not instant messaging, while its names stay null until
      // set.
      Boolean defaultValue = Boolean.FALSE;
      this.isSelect = defaultValue;
      this.isInstantMessaging = defaultValue;
   }

   public AppListAddModel(Parcel parcel) {
      this.icon = null;
      this.packageName = parcel.readString();
      this.appName = parcel.readString();
      // readValue returns whatever writeValue stored, so a null flag survives the round trip as
      // null rather than FALSE.
      this.isSelect = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
      this.isInstantMessaging = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public String getAppName() {
      return this.appName;
   }

   public Drawable getIcon() {
      return this.icon;
   }

   public Boolean getInstantMessaging() {
      return this.isInstantMessaging;
   }

   public String getPackageName() {
      return this.packageName;
   }

   public Boolean getSelect() {
      return this.isSelect;
   }

   /**
    * This must read in the same order as writeToParcel: packageName, appName, isSelect,
    * isInstantMessaging. Swapping any two would mix the values.
    */
   public void readFromParcel(Parcel parcel) {
      this.packageName = parcel.readString();
      this.appName = parcel.readString();
      this.isSelect = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
      this.isInstantMessaging = (Boolean)parcel.readValue(Boolean.class.getClassLoader());
   }

   public void setAppName(String appName) {
      this.appName = appName;
   }

   public void setIcon(Drawable icon) {
      this.icon = icon;
   }

   public void setInstantMessaging(Boolean isInstantMessaging) {
      this.isInstantMessaging = isInstantMessaging;
   }

   public void setPackageName(String packageName) {
      this.packageName = packageName;
   }

   public void setSelect(Boolean isSelect) {
      this.isSelect = isSelect;
   }

   // The icon is not written to the parcel.
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.packageName);
      parcel.writeString(this.appName);
      parcel.writeValue(this.isSelect);
      parcel.writeValue(this.isInstantMessaging);
   }
}
