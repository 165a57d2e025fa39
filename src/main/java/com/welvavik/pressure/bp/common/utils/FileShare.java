package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares an exported file with other apps through the app's FileProvider (authority
 * "{package}.fileprovider", paths in res/xml/file_paths.xml).
 */
public class FileShare {

    /**
     * A file:// uri is turned into a content:// uri of the provider; other uris are shared as
     * they are.
     */
    public static void shareFile(Context context, Uri uri) {
        Uri shared = uri;
        if ("file".equals(uri.getScheme())) {
            shared = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                    new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/csv");
        intent.putExtra(Intent.EXTRA_STREAM, shared);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
