package com.buongiorno.wrapper.util;

/**
 * Stand-in for the billing wrapper SDK's utilities, which can't be had here: kill ends the process
 * with that id.
 */
public class Utils {
    public static void kill(int pid) {
        android.os.Process.killProcess(pid);
    }
}
