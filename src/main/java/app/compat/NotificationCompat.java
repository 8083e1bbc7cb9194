/*
 * Static helpers that add a Person to a notification, set a window's display-cutout layout mode
 * and tag a notification action with a semantic action.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.view.WindowManager;

public final class NotificationCompat {
    public static void addNotificationPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void setActionSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
