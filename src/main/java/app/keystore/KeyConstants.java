/*
 * Holds the asset file name from which EncryptedAssets reads its RSA-wrapped AES key.
 */
package app.keystore;

public class KeyConstants {
    public static final String privateKeyFileName = "private_key.dat";
}
