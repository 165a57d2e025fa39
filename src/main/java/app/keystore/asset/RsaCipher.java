/*
 * Static RSA helpers with PKCS#1 v1.5 padding, in which the private key encrypts and the public
 * key decrypts; EncryptedAssets uses the decrypt side.
 */
package app.keystore.asset;

import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;

public class RsaCipher {
    /**
     * The data must be exactly one RSA block; otherwise doFinal throws.
     */
    public static byte[] decryptWithPublicKey(byte[] data, PublicKey pubkey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pubkey);
        return cipher.doFinal(data);
    }

    public static byte[] encryptWithPrivateKey(byte[] data, PrivateKey prikey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, prikey);
        return cipher.doFinal(data);
    }
}
