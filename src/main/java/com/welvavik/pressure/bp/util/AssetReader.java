/*
 * Reads a whole text asset into one string.
 */
package com.welvavik.pressure.bp.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    /**
     * Lines are joined without their line breaks, and bytes are decoded with the platform default
     * charset. On IOException the text read so far is returned, which is empty if the open itself
     * failed.
     */
    public static String readAsset(Context context, String name) {
        StringBuffer content = new StringBuffer();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(name)));
            String line = "";
            while ((line = bf.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content.toString();
    }
}
