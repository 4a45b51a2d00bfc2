/*
 * Stand-in for AndroidX's NotificationCompat (androidx.core, not served from Maven Central): just
 * the Builder and BigTextStyle calls that the app makes, handed on to android.app.Notification.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Each setter passes its argument to one platform Notification.Builder and returns this; build
 * returns that builder's Notification, so tests read platform notifications.
 */
public class NotificationCompat {

  public static class Builder {
    private final Notification.Builder builder;

    @SuppressWarnings("deprecation")
    public Builder(Context context) {
      builder = new Notification.Builder(context);
    }

    public Builder setSmallIcon(int icon) {
      builder.setSmallIcon(icon);
      return this;
    }

    public Builder setContentTitle(CharSequence title) {
      builder.setContentTitle(title);
      return this;
    }

    public Builder setContentText(CharSequence text) {
      builder.setContentText(text);
      return this;
    }

    public Builder setContentIntent(PendingIntent intent) {
      builder.setContentIntent(intent);
      return this;
    }

    public Builder setAutoCancel(boolean autoCancel) {
      builder.setAutoCancel(autoCancel);
      return this;
    }

    public Builder setStyle(BigTextStyle style) {
      builder.setStyle(style.style);
      return this;
    }

    public Notification build() {
      return builder.build();
    }
  }

  public static class BigTextStyle {
    final Notification.BigTextStyle style = new Notification.BigTextStyle();

    public BigTextStyle bigText(CharSequence text) {
      style.bigText(text);
      return this;
    }
  }
}
