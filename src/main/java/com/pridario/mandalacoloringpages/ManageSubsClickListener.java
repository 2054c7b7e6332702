/*
 * Button listener that calls the activity's manageSubs on the thread the click arrives on.
 */
package com.pridario.mandalacoloringpages;

import android.view.View;

class ManageSubsClickListener implements View.OnClickListener {
    final UnityPlayerActivity activity;

    ManageSubsClickListener(UnityPlayerActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.manageSubs();
    }
}
