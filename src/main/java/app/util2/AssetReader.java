/*
 * Reads a text asset line by line into a single string.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    /**
     * Line breaks are not re-added, so lines "a" and "b" come back as "ab". On IOException it
     * prints the trace and returns what was read so far, possibly "".
     */
    public static String readAssetText(Context ctx, String assetsPath) {
        AssetManager assetManager;
        BufferedReader bf;
        StringBuffer sb = new StringBuffer();
        try {
            assetManager = ctx.getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open(assetsPath)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
