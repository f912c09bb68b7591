package com.quarolor.fantasy.today.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens the page where the user grants this app's permissions: the app's system settings page,
 * or a vendor's security app. A page that can't be opened falls back to the app settings page.
 */
public class PermissionPageUtils {

    public final Activity context;

    public PermissionPageUtils(Activity context) {
        this.context = context;
    }

    /** Opens this app's page in the system settings. */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /**
     * Opens the named app (a vendor's security center); ":process" after the package name is
     * dropped. Falls back to the app settings page when the app isn't there.
     */
    public void openPackage(String packageName) {
        int colon = packageName.indexOf(':');
        String name = colon >= 0 ? packageName.substring(0, colon) : packageName;
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(name);
        if (intent == null) {
            openAppSettings();
            return;
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings();
        }
    }

    /** The MIUI version name ("V9"...), or "" when the system is not MIUI. */
    public static String getMiuiVersion() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024)) {
                String line = reader.readLine();
                return line == null ? "" : line.trim();
            }
        } catch (IOException e) {
            return "";
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
