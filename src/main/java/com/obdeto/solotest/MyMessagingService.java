/*
 * Turns an incoming Firebase push message that carries a notification payload into a local
 * notification built by showbildirim.
 */
package com.obdeto.solotest;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        // data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }

        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();

        showbildirim(title,message);
    }

    public void showbildirim(String title, String message) {

        // Posts on the "MyNotifications" channel; setAutoCancel makes the notification disappear
        // when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotifications")
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.simgey)
                .setAutoCancel(true)
                .setContentText(message);

        // The fixed id 999 means each new message replaces the notification already shown instead
        // of adding another.
        NotificationManagerCompat.from(this).notify(999, builder.build());



    }
}
