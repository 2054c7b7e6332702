/*
 * Wraps Android runtime permission checks and requests for one Activity and uses the default
 * shared preferences for a stored per-request-code flag. Callers pass a request code, which both
 * the check and the request map to a permission name. Only the storage code maps to one, so any
 * other code yields false or no request. RequestUserPermission chooses between the system
 * permission dialog and ShowBackupDialogIfNotShownAgainChoosen, based on the system's rationale
 * answer and the stored flag. PozoviPermisijuExternalStorage and GoToSettingsExternalStorage are
 * direct entry points that ask for storage access or open the app's settings page.
 */
package com.pridario.mandalacoloringpages;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.buongiorno.wrapper.StartActivity;

public class UserPermisionsHelper {

    /**
     * Held for the helper's whole lifetime and used for permission checks, permission requests and
     * the settings intent.
     */
    private Activity activityInstance;

    /**
     * For the storage code the full key is this prefix followed by 2000, and a key that was never
     * written reads as false.
     */
    private String SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX = "SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX"; // IF USER SELECT "DONT ASK AGAIN" CHECKBOX FOR PERMISSION, CHECKED UNDER THIS KEY PLUS REQUEST CODE

    /**
     * Sentinel meaning the request code had no permission mapping.
     */
    private final String userPermissionNotFound = "USER_PERMISSION_NOT_FOUND";

    public static final int sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000;

    SharedPreferences sp;

    /**
     * Stored only through the getter and setter; nothing else in this class reads or changes it.
     */
    boolean explanationDialogShown = false;

    public UserPermisionsHelper(Activity activityInstance) {
        this.activityInstance = activityInstance;

        sp =  PreferenceManager.getDefaultSharedPreferences(activityInstance);

    }

    public boolean isExplanationDialogShown() {
        return explanationDialogShown;
    }

    public void setExplanationDialogShown(boolean explanationDialogShown) {
        this.explanationDialogShown = explanationDialogShown;
    }

    /**
     * Returns false both for an unmapped code and for a denied permission, so callers cannot tell
     * the two apart.
     */
    public boolean CheckIfUserPermmisionGranted(int requestCode){

        String userAskingForPermission = userPermissionNotFound;

        switch(requestCode){

            case sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST: {
                userAskingForPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            }
        }

        if (userAskingForPermission.equals(userPermissionNotFound))
            return false;

        boolean isUserPermissionGranted = ContextCompat.checkSelfPermission(activityInstance, userAskingForPermission) == PackageManager.PERMISSION_GRANTED;

        return isUserPermissionGranted;
    }

    public void RequestUserPermission(int requestCode){

        String userAskingForPermission = userPermissionNotFound;

        switch(requestCode){

            case sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST: {
                userAskingForPermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
            }
        }

        Log.i("perm", "dev:  RequestUserPermission: "+ userAskingForPermission );

        // An unmapped code asks for nothing.
        if (userAskingForPermission.equals(userPermissionNotFound))
            return;


        // The system answers true when the user has denied before without choosing not to be asked
        // again. It answers false both on a first request and after that choice, which is why the
        // stored flag decides the else branch.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activityInstance, userAskingForPermission)) {

            Log.i("perm", "dev:  ShowBackupDialogIfUserRefused: "+ userAskingForPermission );

            ShowSystemDialogForPermission(userAskingForPermission,requestCode);

        } else {

              Log.i("perm", "dev:  ShowBackupDialogIfUserRefused else : "+ userAskingForPermission );

            boolean userBeforeSelectedNotShowAgain = sp.getBoolean(SP_KEY_USER_REFUSED_PERMISSION_ONCE_PREFIX + Integer.toString(requestCode), false);

            if (!userBeforeSelectedNotShowAgain) {

                   Log.i("perm", "dev:  ShowSystemDialogForPermission : "+ userAskingForPermission );
                ShowSystemDialogForPermission(userAskingForPermission, requestCode);
            } else {

                   Log.i("perm", "dev:  ShowBackupDialogIfNotShownAgainChoosen : "+ userAskingForPermission );
                ShowBackupDialogIfNotShownAgainChoosen(requestCode);

            }
        }
    }

    /**
     * The user's answer arrives in the Activity's onRequestPermissionsResult with this same
     * request code.
     */
    private void ShowSystemDialogForPermission(String userAskingForPermission,int requestCode){

        ActivityCompat.requestPermissions(activityInstance,
                new String[]{userAskingForPermission},
                requestCode);

    }

    private void ShowBackupDialogIfUserRefused(String userAskingForPermission ,int requestCode){

    }

    private void ShowBackupDialogIfNotShownAgainChoosen(int requestCode){

    }

    public void PozoviPermisijuExternalStorage(String msg){

        Log.i("Unity","dev:  PozoviPermisijuExternalStorage");

        // This path skips the rationale and stored-flag checks in RequestUserPermission.
        ShowSystemDialogForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST);
    }

    /**
     * Returning from the settings page carries no grant result, so CheckIfUserPermmisionGranted is
     * how the caller learns whether access was turned on there.
     */
    public void GoToSettingsExternalStorage(String msg){

        Log.i("Unity","dev:  GoToSettingsExternalStorage");

        // open this app's system settings page
        final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activityInstance.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Reuses the storage permission request's code.
        StartActivity.startActivityForResult(activityInstance,intent,sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST);

    }
}
