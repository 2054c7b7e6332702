/*
 * Turns an incoming broadcast into a big-picture notification that opens UnityPlayerActivity when
 * tapped. onReceive fetches the notification service into the NM field and makes sure the channel
 * exists. It then cancels any notification with the incoming id, URL-decodes the subject text and
 * posts a new notification under that same id with one of four bundled pictures.
 * izbrisiNotifikaciju relies on NM, so it works only after onReceive has assigned it on this
 * instance.
 */
package com.pridario.mandalacoloringpages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.net.URLDecoder;
import java.util.Random;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Extra names the sender must use on the broadcast Intent for their values to be found here.
     */
    public final static String TITLE_KEY = "TITLE_KEY";
    public final static String BODY_KEY = "body_key";
    public final static String SUBJECT_KEY = "subject_key";
    public final static String ID_KEY = "id";

    /**
     * Assigned fresh at the start of every onReceive call and null until then.
     */
    NotificationManager NM;

    @Override
    public void onReceive(Context context, Intent intent) {

        NM  = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        try {
            // Channels exist only from API 26. Creating one whose id already exists leaves the
            // existing channel in place, so repeating this on every broadcast does not duplicate
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "mandala_adult_coloring";
                NotificationChannel mChannel = new NotificationChannel("mandala_adult_coloring", name, NotificationManager.IMPORTANCE_HIGH);
                NM.createNotificationChannel(mChannel);
            }
        }catch (Exception e){
            Log.i("Reklame","greska pri kreiranju notification kanala ");
        }

        // Falls back to 100 when the broadcast carries no id, so all such broadcasts share one
        // notification slot.
        int idNotifSaServera = intent.getIntExtra(ID_KEY,100);

        // Cancelling first removes any notification already shown under this id, so the one posted
        // below replaces it instead of updating it in place.
        izbrisiNotifikaciju(idNotifSaServera);

        String title       = intent.getStringExtra(TITLE_KEY);
        String subjectKey  = intent.getStringExtra(SUBJECT_KEY);
        String bodyKey     = intent.getStringExtra(BODY_KEY);
        Bitmap picture;

        try{
            // Reverses URL encoding, e.g. "Time%20to+color" becomes "Time to color". If the extra
            // is missing, decode throws on null, the catch only logs, and subjectKey stays null,
            // so the notification shows no text.
            subjectKey = URLDecoder.decode(subjectKey, "UTF-8");
            Log.i("datumlog","URLDecoder "  + subjectKey);
        }catch (Exception e){
            Log.i("datumlog","URLDecoder Greska "  + e.toString());
        }

        picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl_0);
        Random generator = new Random();
        // pick one of four notification pictures at random
        int brojStrane = generator.nextInt(4) + 1;

        // brojStrane is 1 to 4; e.g. nextInt returning 2 gives 3 and picks sl_2. Every value in
        // that fixed range has a case.
        switch(brojStrane) {

            case 1:
                picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl_0);
                break;
            case 2:
                picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl_1);
                break;
            case 3:
                picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl_2);
                break;
            case 4:
                picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.sl_3);
                break;

        }

        Log.i("Unity","Prikazujem notifikaciju " + subjectKey);

        Intent activityIntent = new Intent(context, UnityPlayerActivity.class);

        // Using the notification id as the request code keeps pending intents for different ids
        // distinct, so one does not overwrite another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, idNotifSaServera, activityIntent, 0);

        // Points at the bundled raw sound by package name and resource id. From API 26 the
        // channel's own sound settings govern instead of this per-notification sound.
        Uri alarmSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification);

        NotificationCompat.Builder  builder = new NotificationCompat.Builder(context, "mandala_adult_coloring")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(subjectKey)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(picture)
                        .setBigContentTitle(context.getResources().getString(R.string.app_name))
                        .setSummaryText(subjectKey))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSound(alarmSound);

            // This channel id must match the one created above and passed to the builder, or the
            // notification is tied to a channel that was never created.
            builder.setChannelId("mandala_adult_coloring");
            builder.setColor(Color.parseColor("#a78af5"));

            // Posted under the same id that was cancelled above and used as the pending intent's
            // request code.
            NM.notify(idNotifSaServera, builder.build());

    }

    /**
     * Removes the notification with the given id; NM must already have been set by onReceive.
     */
    public void izbrisiNotifikaciju(int idIzbrisati){
        NM.cancel(idIzbrisati);
    }
}
