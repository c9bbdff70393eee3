package com.dalreto.playcar.utils;

import android.support.v4.content.FileProvider;

/**
 * Shares the downloaded upgrade APK with the installer (authority com.dalreto.playcar.fileProvider,
 * paths in res/xml/upgrade_file_paths.xml).
 */
public class UpgradeFileProvider extends FileProvider {
}
