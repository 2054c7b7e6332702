/*
 * Hosts a UnityPlayer as the whole content view and forwards lifecycle, focus, configuration,
 * memory, key and touch events to it. Most of the other public methods take a String they ignore.
 * They schedule and cancel AlarmManager broadcasts to MyReceiver, show and close a loader dialog,
 * copy an image into a DCIM album once storage permission is granted, check free space and message
 * the player, and open a billing test panel. SaveImage and onRequestPermissionsResult share
 * putanjaZaTrenutnuSliku, the loader methods share mLoaderDialog, and the billing listeners share
 * selectedSku. onCreate must run first, because it builds the player and the permission helper.
 */
package com.pridario.mandalacoloringpages;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.buongiorno.wrapper.SuperStartActivity;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;
import com.buongiorno.wrapper.util.Utils;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class UnityPlayerActivity extends SuperStartActivity implements IUnityPlayerLifecycleEvents {
    private static final String TAG = "Reklame";
    /**
     * Only ever holds false: it starts false, and CheckInternetConnection sets it to false.
     */
    private boolean konektovan = false;
    protected UnityPlayer mUnityPlayer;
    private UserPermisionsHelper userPermisionsHelper;
    /**
     * Written by PodesiAktivanJezikIgre.
     */
    String aktivanJezikIgre = "";
    /**
     * Image path kept while the storage permission request is pending, so
     * onRequestPermissionsResult can copy the image once permission is granted.
     */
    String putanjaZaTrenutnuSliku ="";
    private   Context context;
    private   SharedPreferences sharedPref;
    /**
     * Latest dialog built by Loader; UgasiLoader, CekajIUgasiLoader and onResume dismiss it.
     */
    private AlertDialog mLoaderDialog;
    /**
     * Row picked in the billing list by SkuItemClickListener; it stays null until then, and Buy
     * and Consume clicks do nothing while it is null.
     */
    SkuDetail selectedSku;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The storage-permission request code's result is handled by re-checking the permission,
        // not by reading resultCode or data. All other codes go to the superclass.
        if (requestCode == UserPermisionsHelper.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST){
            userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode);
        }
         else {
            super.onActivityResult(requestCode, resultCode, data);
       }
    }

    /**
     * Returns the 'unity' extra unchanged; because it is protected, a subclass can rewrite it, and
     * onCreate stores the result back in the intent before building the player.
     */
    protected String updateUnityCommandLineArguments(String str) {
        return str;
    }

    protected void onCreate(Bundle bundle) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        String commandLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", commandLine);
        // The activity is passed as both context and lifecycle listener, so onUnityPlayerUnloaded
        // and onUnityPlayerQuitted call back here.
        this.mUnityPlayer = new UnityPlayer(this, this);
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();

            context = this;
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Built after the player; every permission method below uses it, so none of them may run
        // before onCreate.
        userPermisionsHelper = new UserPermisionsHelper( this);


    }

    public void onUnityPlayerUnloaded() {
        // When the player unloads, the task moves to the background instead of the activity
        // finishing.
        moveTaskToBack(true);
    }

    public void onUnityPlayerQuitted() {
        // Passes this process's own pid to Utils.kill.
        Utils.kill(android.os.Process.myPid());
    }

    protected void onNewIntent(Intent intent) {
        // setIntent comes first, so later getIntent calls see the new intent rather than the
        // launch one.
        setIntent(intent);
        this.mUnityPlayer.newIntent(intent);
    }

    protected void onDestroy() {
        // mUnityPlayer is null if onCreate never got as far as building the player.
        if (this.mUnityPlayer != null) {
            this.mUnityPlayer.destroy();
        }
        super.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        // The player pauses after the activity here and resumes after it in onResume.
        this.mUnityPlayer.pause();
    }

    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
        // Returning to the activity closes any loader still on screen.
        if (mLoaderDialog != null){ mLoaderDialog.dismiss();}
    }

    /**
     * Always answers false.
     */
    public boolean IsOnline(){ return false; }

    public void CekajIUgasiLoader() { // Ako imas loader ovde je dobro mesto da ga ugasis!
        // Closes the loader 2000 ms after this call, on the main thread, so any thread may call it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mLoaderDialog != null){mLoaderDialog.dismiss();}
        }, 2000);
    }

    /**
     * The argument is ignored.
     */
    public void PokrenutUnityZaPaljenjeIgre(String s){
        PodesiUnityPocetak(); // I ovde postavljas jezik da bi objekti mogli da se preurede na pravi jezik
    }

    void PodesiUnityPocetak(){ // Ovo je primer seta igre sa Unityja, moze da se raspodeli u razlicite metode po zelji
        try {
            // Sends the R.string.jezik value to the StartGame method of the Communication object;
            // any exception is dropped, so a failure leaves the game without its start message.
            UnityPlayer.UnitySendMessage("Communication", "StartGame", getString(R.string.jezik));
        }catch (Exception e){}
    }


    public void PodesiAktivanJezikIgre(String aktivanJezikIgre){
        this.aktivanJezikIgre = aktivanJezikIgre;
    }

    /**
     * Only writes the text to the Android log.
     */
    public void LogujFlurryDogadjaj(String s) {
        Log.i("Logovi", "Flurry loguje:          " + s);
    }


    /**
     * delay is in seconds, so 30 fires 30 000 ms from now. id is also the PendingIntent request
     * code that CancelNotification uses to find this alarm; scheduling the same id again replaces
     * its message.
     */
    public void ScheudleNotif(String message, int id, int delay) {
        // MyReceiver gets the message and id as extras when the alarm fires.
        Intent alarmIntent = new Intent(this, MyReceiver.class);
        alarmIntent.putExtra(MyReceiver.SUBJECT_KEY,message);
        alarmIntent.putExtra(MyReceiver.ID_KEY, id);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The alarm time below multiplies delay by 1000L, which makes the product a long: 3 000
        // 000 s becomes 3 000 000 000 ms instead of overflowing int.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // One-shot alarm, delay is given in seconds
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay * 1000L, pendingIntent);
        Log.i("Unity","Notif je --->" + message.toString() + " za vreme "+ delay+ " id je:  "+ "subject_key");
    }


    /**
     * Cancels the pending alarm for id first, then cancels any shown notification with that id in
     * NotificationManager.
     */
    public void izbrisiNotifikaciju(int id) {
        NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        CancelNotification(id);
        nm.cancel(id);
        Log.i("Unity","Brisem notif. Sve");

    }

    public void CancelNotification(int id) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matching uses request code id and the MyReceiver component, and extras don't count, so
        // this finds the PendingIntent ScheudleNotif made without needing its message; with flags
        // 0, getBroadcast makes a new one if none exists.
        PendingIntent cancel = PendingIntent.getBroadcast(this, id, new Intent(this, MyReceiver.class), 0);
        cancel.cancel();
        am.cancel(cancel);
    }

    /**
     * Clears only ids 100 to 103; alarms under any other id stay. The argument is ignored.
     */
    public void CancelAllNotif(String s) {
        izbrisiNotifikaciju(100);
        izbrisiNotifikaciju(101);
        izbrisiNotifikaciju(102);
        izbrisiNotifikaciju(103);
    }

    /**
     * Maps a language name to a fixed page link. Unknown names get the Engleski link, and a null
     * name throws NullPointerException from the string switch.
     */
    String VratiLinkZaFacebookLikeMobile(String jezik) {
        StringBuilder FacebookUrl = new StringBuilder(140);
        switch (jezik) {
            case "Engleski": FacebookUrl.append("fb://page/" + "100000000000009"); break;
            case "Italijanski": FacebookUrl.append("fb://page/" + "100000000000002"); break;
            case "Portugalski": FacebookUrl.append("fb://page/" + "100000000000008"); break;
            case "Ruski": FacebookUrl.append("fb://page/" + "100000000000006"); break;
            case "Nemacki": FacebookUrl.append("fb://page/" + "100000000000004"); break;
            case "Francuski": FacebookUrl.append("fb://page/" + "100000000000003"); break;
            case "Spanski": FacebookUrl.append("fb://page/" + "100000000000005"); break;
            case "Srpski": FacebookUrl.append("fb://page/" + "100000000000001"); break;
            case "Vijetnamski": FacebookUrl.append("fb://page/" + "100000000000007"); break;
            default: FacebookUrl.append("fb://page/" + "100000000000009"); break;
        }
        return  FacebookUrl.toString();
    }

    /**
     * Same language mapping and default as the method above, but returns web links.
     */
    String VratiLinkZaFacebookLikeWeb(String jezik) {
        StringBuilder FacebookUrl = new StringBuilder(140);
        switch (jezik) {
            case "Engleski": FacebookUrl.append("https://www.facebook.com/example-page-en/"); break;
            case "Italijanski": FacebookUrl.append("https://www.facebook.com/example-page-it/"); break;
            case "Portugalski": FacebookUrl.append("https://www.facebook.com/example-page-pt/"); break;
            case "Ruski": FacebookUrl.append("https://www.facebook.com/example-page-ru/"); break;
            case "Nemacki": FacebookUrl.append("https://www.facebook.com/example-page-de/"); break;
            case "Francuski": FacebookUrl.append("https://www.facebook.com/example-page-fr/"); break;
            case "Spanski": FacebookUrl.append("https://www.facebook.com/example-page-es/"); break;
            case "Srpski": FacebookUrl.append("https://www.facebook.com/example-page-sr/"); break;
            case "Vijetnamski": FacebookUrl.append("https://www.facebook.com/example-page-vi/"); break;
            default: FacebookUrl.append("https://www.facebook.com/example-page-en/"); break;
        }
        return  FacebookUrl.toString();
    }

    /**
     * Share text per language; languages with no case of their own, such as Nemacki, Srpski and
     * Vijetnamski, get the English text.
     */
    String VratiTextZaTwitterPhoto(String lang){
        StringBuilder TwitterText = new StringBuilder(140);
        switch (lang) {
            case "Turski": TwitterText.append( "Indir #MandalaBoyamaOyunları #boyama #boyamakitabi @ExampleStudio tarafından: http://link.example/app"); break;
            case "Engleski": TwitterText.append( "Download #MandalaColoringPages, #coloringbook #coloring, by @ExampleStudio: http://link.example/app"); break;
            case "Italijanski": TwitterText.append("Scarica #MandaladaColorare, #colorare #libridacolorare di @ExampleStudio: http://link.example/app"); break;
            case "Portugalski": TwitterText.append("Baixar #MandalasparaColorir, #livrodecolorir #colorir, por @ExampleStudio: http://link.example/app"); break;
            case "Ruski": TwitterText.append("Загрузите #РаскраскиМандала, #раскрась #раскраскиантистресс, @ExampleStudio: http://link.example/app"); break;
            case "Francuski": TwitterText.append("Téléchargez #ColoriageMandala, #coloriage #coloriagesantistress, de @ExampleStudio: http://link.example/app"); break;
            case "Spanski": TwitterText.append("Descarga #MandalasparaColorear, #colorear #libroparacolorear de @ExampleStudio: http://link.example/app"); break;
            default: TwitterText.append( "Download #MandalaColoringPages, #coloringbook #coloring, by @ExampleStudio: http://link.example/app"); break;
        }
        return  TwitterText.toString();
    }

    /**
     * Same language set and English default as VratiTextZaTwitterPhoto, with a shorter text.
     */
    String VratiTextZaDefaultPhoto(String lang){
        StringBuilder TwitterText = new StringBuilder(140);
        switch (lang) {
            case "Engleski": TwitterText.append( "Made with Mandala Coloring Pages Android app: http://link.example/app"); break;
            case "Turski": TwitterText.append( "Mandala Boyama Oyunları Android uygulaması ile yaratıld: http://link.example/app"); break;
            case "Italijanski": TwitterText.append( "Fatto con l'applicazione Android Mandala da Colorare: http://link.example/app"); break;
            case "Portugalski": TwitterText.append("Feito com a aplicação Android Mandalas para Colorir: http://link.example/app"); break;
            case "Ruski": TwitterText.append( "Создана с помощью Раскраски Мандала приложения для Android: http://link.example/app"); break;
            case "Francuski": TwitterText.append(  "Fabriqué avec Coloriage Mandala App Android: http://link.example/app"); break;
            case "Spanski": TwitterText.append( "Creado con la aplicación de Android Mandalas para Colorear: http://link.example/app"); break;
            default: TwitterText.append( "Made with Mandala Coloring Pages Android app: http://link.example/app"); break;
        }
        return TwitterText.toString();
    }

    private boolean isPackageInstalled(String packageName,Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, and
            // the catch turns that into false.
            packageManager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void NoInternetConnection(String s) {
        // The argument is ignored; the toast text comes from R.string.no_internet.
        Toastuj(getString(R.string.no_internet));
    }

    public void Toastuj(String toast){
        // runOnUiThread lets callers on any thread show the toast, which must be made on the main
        // thread.
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show());
    }

    public void CheckInternetConnection(String string) {
        // This is all the method does; the argument is ignored.
        konektovan = false;
    }

    /**
     * Calls LowMemoryDialog on the DialogsControl object when the checked storage has under 100 MB
     * free. External space is checked when getFreeExternalMemorySize reports at least one whole
     * MB; otherwise the app's internal storage is checked.
     */
    public void ProverSlobodnuMemoriju(String s) {

        // Byte counts are divided as longs before becoming double, so the MB figures are whole: 3
        // 221 225 472 bytes gives 3072.0, and anything under 1 048 576 bytes gives 0.0 and falls
        // to the internal check.
        try {
            //Get the memory value from external storage or sdcard
            double avstorage = getFreeExternalMemorySize()/(1024 * 1024);
                    //Get the memory value from the phone or in built memory
            if (avstorage == 0.0)
            {
                Log.i(TAG,"Nema SD Kartica je: " + avstorage);
                // Free space of the app's files directory in whole MB; 52 428 800 bytes gives
                // 50.0, which is under 100 and triggers the dialog.
                double availableSpaceInMB =  (new File(context.getFilesDir().getAbsoluteFile().toString()).getFreeSpace())/(1024 * 1024);
                Log.i(TAG,"Nema SD Kartica MEM Tel je: " + availableSpaceInMB);
                if (availableSpaceInMB < 100)
                {
                    UnityPlayer.UnitySendMessage("DialogsControl", "LowMemoryDialog", "nema");
                }
            }
            else
            {
                Log.i(TAG,"Ima SD Kartica je: " + avstorage);
                if (avstorage < 100)
                {
                    UnityPlayer.UnitySendMessage("DialogsControl", "LowMemoryDialog", "nema");
                }
            }
        }
        catch (Exception e)
        {
            // Any exception, such as StatFs rejecting a bad path, is only logged, and no dialog is
            // shown.
            Log.i("memorija",e.toString());
        }



    }

    /**
     * Free bytes on the path named by the SECONDARY_STORAGE environment variable, or 0 when that
     * variable is unset.
     */
    public static long getFreeExternalMemorySize() {
        //Get the path for SDCard
        String stringPathSdCard = System.getenv("SECONDARY_STORAGE");
        if (stringPathSdCard == null) {
            return 0;
        }
        File pathSdCard = new File(stringPathSdCard);
        StatFs sdStatFs = new StatFs(pathSdCard.getPath());
        long sdBlockSize = sdStatFs.getBlockSize();
        long sdAvailBlocks = sdStatFs.getAvailableBlocks();
        // Block size times available blocks: 4096 × 262 144 = 1 073 741 824 bytes, which is 1024
        // MB.
        long sdFreeSize = sdBlockSize * sdAvailBlocks;

        return sdFreeSize;

    }


    /**
     * With permission granted, copies the image on the UI thread right away; otherwise it asks for
     * permission and stores the path, which onRequestPermissionsResult uses if the grant comes.
     */
    public void SaveImage(String path) {
        if (CheckExternalStoragePermision("aaa")){
            Log.i("perm","Ima permisiju");
            runOnUiThread(() -> {
                OsveziGaleriju(path);
            });
        }
        else{
            Log.i("perm","NEMA permisiju zovi proveru");
            ProveriPermisijuExternalStorage("");
            // A second SaveImage before the answer arrives replaces this path, so only the latest
            // image is copied.
            putanjaZaTrenutnuSliku = path;
        }
    }

    /**
     * Requests the write-storage permission only when the helper reports it missing; the argument
     * is ignored.
     */
    public  void  ProveriPermisijuExternalStorage(String s){
        if (!userPermisionsHelper.CheckIfUserPermmisionGranted(UserPermisionsHelper.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)) {
            Log.i("perm","NEMA permisiju zovi u proveri");
            userPermisionsHelper.RequestUserPermission(UserPermisionsHelper.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST);
        }
        else
        {
            Log.i("perm","IMa permisiju u proveri");
        }
    }

    /**
     * The argument is ignored.
     */
    public boolean CheckExternalStoragePermision(String s){
        return userPermisionsHelper.CheckIfUserPermmisionGranted(UserPermisionsHelper.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST);
    }

    /**
     * Re-checks the permission with the helper instead of reading grantResults, then copies the
     * image waiting in putanjaZaTrenutnuSliku; other request codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("Unity","dule glavna:  onRequestPermissionsResult " + requestCode + "  ---permisions: " + permissions + "-----grantres: "+grantResults);
        if(requestCode == UserPermisionsHelper.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
            if (userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode)) {
                OsveziGaleriju(putanjaZaTrenutnuSliku);
            }
        }
    }

    /**
     * Copies the file at path into the NazivAlbuma folder under DCIM under the same name, adds a
     * MediaStore row for the copy and sends a scan broadcast; the toast and log entry come only
     * after all of that succeeds.
     */
    public void OsveziGaleriju(String path){
        Log.i("Unity","Osvezi galerijuuuuuuuuu");
        Log.i("Unity",path);

        File source = new File(path);
        String name = source.getName();
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File album = new File(dcim, StatickePromenljiveZaPromenu.NazivAlbuma);
        if (!album.exists()) {
            // mkdirs also creates DCIM if needed; its result isn't checked, so a failure surfaces
            // as an IOException from the copy.
            album.mkdirs();
        }

        // A file of the same name already in the album is overwritten.
        File destination = new File(album.getAbsolutePath() + File.separator + name);
        try {
            copy(source, destination);

            String absolutePath = destination.getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, StatickePromenljiveZaPromenu.NazivAlbuma);
            values.put(MediaStore.Images.Media.DESCRIPTION, StatickePromenljiveZaPromenu.NazivAlbuma);
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.ImageColumns.BUCKET_ID, StatickePromenljiveZaPromenu.NazivAlbuma);
            values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, StatickePromenljiveZaPromenu.NazivAlbuma);
            // DATA holds the copy's absolute path, which ties the row to the file on disk.
            values.put(MediaStore.Images.Media.DATA, absolutePath);
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(new File(absolutePath));
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
            Toastuj(getString(R.string.photo_saved));
            LogujFlurryDogadjaj("Snimljena Slika u Galeriju");

        } catch (IOException e) {
            // An IOException from the copy ends the method after logging: no MediaStore row, no
            // broadcast and no toast.
            Log.i("Unity", "Baca Exception mamu li mu jebem " + e.toString());
        }
    }
    /**
     * Copies src into dst with one FileChannel.transferTo call over src's whole size; dst is
     * created or truncated first, and try-with-resources closes both streams on any exit.
     */
    public void copy(File src, File dst) throws IOException {
        try (FileInputStream inStream = new FileInputStream(src);
             FileOutputStream outStream = new FileOutputStream(dst)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }
    }

    /**
     * Builds a new non-cancelable dialog on every call and closes the one before it, as
     * mLoaderDialog keeps only the latest one for the dismiss paths.
     */
    public void  Loader(String s){

        runOnUiThread(() -> {
            if (mLoaderDialog != null) { mLoaderDialog.dismiss(); }
            // context is this activity, set in onCreate.
            mLoaderDialog = new AlertDialog.Builder(context).create();
            mLoaderDialog.setCancelable(false);
            mLoaderDialog.setTitle(R.string.please_wait_title);
            View customView = getLayoutInflater().inflate(R.layout.view_loading, null);
            mLoaderDialog.setView(customView);
            mLoaderDialog.show();
        });
    }

    /**
     * Dismisses on the UI thread; the dialog object stays in mLoaderDialog, and dismissing it
     * again later has no effect.
     */
    public void  UgasiLoader(String s){
        runOnUiThread(() -> {
            if ( mLoaderDialog != null) {  mLoaderDialog.dismiss(); }
        });
    }

    /**
     * These calls have empty bodies, so each returns without effect; isAppPremium always answers
     * true.
     */
    public void DefaultImageShare(String message){}
    public void DefaultImageShareUnlock(String message){}
    public void Twitt(String message){}
    public void TwitterImageShare(String message){}
    public void FaceImageShare(String message){}
    public void InstagramImageShare(String message){}
    public void PinterestImageShare(String message){}
    public void VKImageShare(String message){}
    public void VKLike(String message){}
    public void PodesiPozicijuBanera(int position){}
    public void PrivacyPolicy(String s) {}
    public void OurWebsite(String s) {}
    public void RateGame(String s) {}
    public void MoreGames(String s) {}
    public void PageLike(String s) {}
    public void CompanyLike(String s) {}
    public void SetUpInstalledApps(String s) {}
    public void CheckVideoAds(String s) {}
    public void ShowVideoAd(String s) {}
    public boolean isAppPremium(){
        return true;
    }
    public void PrikaziBaner(String s) {}
    public void PrikaziOstaleReklame(String s) {}
    public void PrikaziReklamu(String s) {}
    public void SkloniBaner(String s) {}
    public void SkloniChartboost(String s) {}
    public void TwitterFollow(String s) {}

    /**
     * Lays the billing test panel over the Unity player and sets each of its listeners. The
     * argument is ignored.
     */
    public void PrikaziBillingTest(String s) {
        runOnUiThread(() -> {
            View panel = getLayoutInflater().inflate(R.layout.billing_test, null);
            // addContentView lays the panel over the player without replacing it, so each call
            // adds another panel.
            addContentView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ListView listView = panel.findViewById(R.id.billing_list);
            listView.setOnItemClickListener(new SkuItemClickListener(this));
            panel.findViewById(R.id.auth).setOnClickListener(new AuthOnClickListener(this));
            panel.findViewById(R.id.sku_details).setOnClickListener(new SkuDetailsClickListener(this, listView));
            panel.findViewById(R.id.purchases).setOnClickListener(new PurchasesClickListener(this, listView));
            panel.findViewById(R.id.buy).setOnClickListener(new BuyClickListener(this));
            panel.findViewById(R.id.consume).setOnClickListener(new ConsumeClickListener(this, listView));
            panel.findViewById(R.id.manage_subs).setOnClickListener(new ManageSubsClickListener(this));
            OrientationClickListener orientationClickListener = new OrientationClickListener(this);
            // All seven orientation buttons share one listener, which picks the orientation from
            // the clicked view's id.
            int[] orientationIds = {R.id.orientation_locked, R.id.orientation_reverse_landscape, R.id.orientation_sensor_landscape,
                    R.id.orientation_portrait, R.id.orientation_reverse_portrait, R.id.orientation_sensor_portrait, R.id.orientation_full_sensor};
            for (int id : orientationIds) {
                panel.findViewById(id).setOnClickListener(orientationClickListener);
            }
        });
    }

    /**
     * The three billing calls below run on the calling thread (their listeners call them off the
     * UI thread) and hand the list they get to the UI thread.
     */
    void retriveSkuDetails(String packageName, ListView listView) {
        runOnUiThread(new ListRefreshRunnable(this, listView, dvwaa_2.getSkuDetails(packageName)));
    }

    void retrievePurchases(String packageName, ListView listView) {
        runOnUiThread(new ListRefreshRunnable2(this, listView, dvwaa_2.getPurchases(packageName)));
    }

    /**
     * Consumes the purchase, then lists the purchases left.
     */
    void consumePurchase(String packageName, String title, String productId, ListView listView) {
        Log.i(TAG, "Consume " + title + " " + productId);
        dvwaa_2.consumePurchase(packageName, productId);
        // getPurchases runs only after dvwaa_2.consumePurchase returns.
        runOnUiThread(new ListRefreshRunnable3(this, listView, dvwaa_2.getPurchases(packageName)));
    }

    void populateListView(ListView listView, ArrayList list) {
        // ArrayAdapter with simple_list_item_1 shows each element's toString; SkuItemClickListener
        // later reads the tapped element back from the adapter.
        listView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, list));
    }

    void manageSubs() {
        // Runs on whichever thread calls it; ManageSubsClickListener calls it from a click on the
        // UI thread.
        dvwaa_2.manageSubscriptions(this);
    }

    public void onLowMemory() {
        super.onLowMemory();
        // Passes the system low-memory signal on to the player.
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level reaches the player; other trim levels stop at the
        // superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Forwarded after the superclass, so the player sees each configuration change delivered
        // to the activity.
        mUnityPlayer.configurationChanged(configuration);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // ACTION_MULTIPLE goes straight to the player. Down and up events dispatch normally and
        // reach onKeyDown/onKeyUp, which also forward them.
        if (keyEvent.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Key up and down events go only to the player, without super, so the activity's own key
        // handling, such as Back closing it, doesn't run; the player's answer decides whether the
        // event counts as handled.
        return this.mUnityPlayer.injectEvent(keyEvent);
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return this.mUnityPlayer.injectEvent(keyEvent);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touch and generic motion events likewise go only to the player, whose answer is
        // returned.
        return this.mUnityPlayer.injectEvent(motionEvent);
    }

    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return this.mUnityPlayer.injectEvent(motionEvent);
    }

    /**
     * Sets the activity's requested orientation from the clicked view's id. An unmatched id leaves
     * SCREEN_ORIENTATION_LANDSCAPE.
     */
    private static class OrientationClickListener implements View.OnClickListener {
        private Activity activity;
        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }
        public void onClick(View v) {
            int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            switch (v.getId()) {
                case R.id.orientation_locked:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case R.id.orientation_reverse_landscape:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case R.id.orientation_sensor_landscape:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case R.id.orientation_portrait:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case R.id.orientation_reverse_portrait:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case R.id.orientation_sensor_portrait:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case R.id.orientation_full_sensor:
                    orientation =  ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
                default:
                    break;
            }
            this.activity.setRequestedOrientation(orientation);
        }
    }
}
