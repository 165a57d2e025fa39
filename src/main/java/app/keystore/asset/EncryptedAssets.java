/*
 * Opens an encrypted asset as a stream that decrypts as it is read. It gets a PublicKey through
 * PublicKeyUtils, reads the RSA-wrapped AES key from the asset named by KeyConstants, and unwraps
 * that key with RsaCipher. It then wraps the asset stream in an AES CipherInputStream.
 */
package app.keystore.asset;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import app.keystore.KeyConstants;

public class EncryptedAssets {

    /**
     * Copies the stream into a byte array in chunks of up to 1024 bytes until read returns -1; an
     * empty stream yields an empty array.
     */
    private static byte[] readAllBytes(InputStream is) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while ((read = is.read(buffer)) != -1) {
            baos.write(buffer, 0, read);
        }
        return baos.toByteArray();
    }

    /**
     * Rebuilds the key on every call. The asset must hold one RSA block that decrypts with this
     * public key.
     */
    private static byte[] loadAesKey(Context context) throws Exception {
        String pubTxt = PublicKeyUtils.loadPublicKeyText(context);
        PublicKey pub = PublicKeyUtils.toPublicKey(pubTxt);

        InputStream rsaCipherStream = context.getAssets().open(KeyConstants.privateKeyFileName);
        byte[] rsaCipher = readAllBytes(rsaCipherStream);

        // The AES key is stored RSA-encrypted; unwrap it with the public key
        return RsaCipher.decryptWithPublicKey(rsaCipher, pub);
    }

    /**
     * Returns null instead of throwing when the asset, the key or the cipher setup fails, so
     * callers must check for null.
     */
    public static InputStream openEncryptedAsset(Context context, String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] keyEnc = loadAesKey(context);
            // The unwrapped bytes must be a valid AES key length (16, 24 or 32 bytes), or init
            // throws and the method returns null.
            SecretKeySpec key = new SecretKeySpec(keyEnc, "AES");
            Cipher aes = Cipher.getInstance("AES");
            aes.init(Cipher.DECRYPT_MODE, key);
            // Decryption happens as the caller reads. Closing the returned stream also closes the
            // asset stream.
            return new CipherInputStream(is, aes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
