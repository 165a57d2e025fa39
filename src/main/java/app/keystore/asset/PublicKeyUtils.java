package app.keystore.asset;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * The public key that unwraps the key of the encrypted assets. The key and the encrypted assets
 * are not shipped with this build, so loading it fails and the encrypted-asset path gives up as
 * its callers handle.
 */
public class PublicKeyUtils {

    public static String loadPublicKeyText(Context context) throws IOException {
        // This always throws, so any caller that needs the key goes down its IOException path.
        throw new IOException("No public key is shipped with this build");
    }

    public static PublicKey toPublicKey(String text) throws Exception {
        // Strips PEM armour such as "-----BEGIN PUBLIC KEY-----" and all whitespace, leaving only
        // the Base64 body.
        String body = text.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        // The body must be a Base64 X.509 SubjectPublicKeyInfo of an RSA key; anything else throws
        // from decode or generatePublic.
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
    }
}
