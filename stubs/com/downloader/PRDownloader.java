// Stand-in for PRDownloader (not served): nothing is downloaded here.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    public static void initialize(Context context) {
    }
}
