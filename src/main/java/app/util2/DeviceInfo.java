/*
 * Gathers device facts: country code, device name, OS version, brand, model, language and several
 * identifiers. The identifier getters check DeviceIdStore first and write back what they compute,
 * so later calls return the stored value. getUniqueId chains them: advertising id, then the secure
 * Android id, then the SHA-1 device id from getDeviceId. The advertising id lookup runs on
 * TaskExecutor while the calling thread blocks until it finishes.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.ConditionVariable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import analytics.bigquery.DeviceIdStore;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

import common.concurrent.executor.TaskExecutor;

/** @noinspection unused*/
public class DeviceInfo {
    /**
     * Throws even when called through reflection, which keeps the class static-only.
     */
    private DeviceInfo(){
        throw new  UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Writes each byte as two hex digits. Masking with 0xFF keeps negative bytes positive, and
     * single digits get a leading 0; for example, bytes {0x0A, -1} give "0AFF".
     */
    private static String bytesToHex(byte[] bs) {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < bs.length; i++) {
            String hex = Integer.toHexString(bs[i] & 0xFF);
            if (hex.length() == 1) {
                buf.append("0");
            }
            buf.append(hex);
        }
        return buf.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Returns "" only when the lookup throws. A null from settings passes through unchanged.
     */
    private static String getAndroidId(Context context) {
        String androidId;
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return androidId;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Reads the CDMA home operator system property by reflection, because
     * android.os.SystemProperties is a hidden API. It maps the property's first three digits to an
     * ISO country; for example, "310260" parses to 310 and gives "US". Unlisted codes yield null.
     * A missing or short property also yields null, because substring or parseInt throws and the
     * exception is caught.
     */
    @SuppressLint("PrivateApi")
    private static String getSystemPropertyCountry() {
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method method = SystemProperties.getMethod("get", String.class);
            String MCCMNC = (String) method.invoke(SystemProperties, "ro.cdma.home.operator.numeric");
            int mmc = Integer.parseInt(MCCMNC.substring(0, 3));
            switch (mmc) {
                case 232: {
                    return "AT";
                }
                case 310:
                case 311:
                case 312:
                case 316: {
                    return "US";
                }
                case 634: {
                    return "SD";
                }
                case 330: {
                    return "PR";
                }
                case 255: {
                    return "UA";
                }
                case 619: {
                    return "SL";
                }
                case 460: {
                    return "CN";
                }
                case 455: {
                    return "MO";
                }
                case 434: {
                    return "UZ";
                }
                case 204: {
                    return "NL";
                }
                case 247: {
                    return "LV";
                }
                case 283: {
                    return "AM";
                }
                case 262: {
                    return "DE";
                }
                case 450: {
                    return "KR";
                }
                case 414: {
                    return "MM";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts the first two-letter result from, in order: the SIM country, then the CDMA property
     * table or the network country, then the first locale's country. If none qualifies it returns
     * "US". Telephony values come back lowercase while the table and locale give uppercase, so the
     * case varies by source.
     */
    public static String getCountryCode(Context context) {
        String countryCode = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            countryCode = telephonyManager.getSimCountryIso();
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
            if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = getSystemPropertyCountry();
            } else {
                countryCode = telephonyManager.getNetworkCountryIso();
            }
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
        }
        // getLocales exists only from API 24; older versions expose only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            countryCode =
                    context.getResources().getConfiguration().locale.getCountry();
        }
        if (countryCode != null && countryCode.length() == 2) {
            return countryCode;
        }
        return "US";
    }

    /**
     * Returns the stored id when one exists. Otherwise it joins the non-empty parts with "|",
     * hashes them with SHA-1 into 40 uppercase hex characters, and stores the result.
     */
    public static String getDeviceId(Context context) {
        String deviceId = DeviceIdStore.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        StringBuilder deviceIdSb = new StringBuilder();
        String imei = getImeiPlaceholder(context);
        String androidId = getAndroidId(context);
        String serial = getSerial();
        String deviceAuto = getBuildUuid().replace("-", "");
        // Every part but the build UUID is followed by "|". For example, android id "abc", serial
        // "S1" and build UUID "u" join to "abc|S1|u".
        if (imei != null && imei.length() > 0) {
            deviceIdSb.append(imei).append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            deviceIdSb.append(androidId).append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceIdSb.append(serial).append("|");
        }
        if (deviceAuto != null && deviceAuto.length() > 0) {
            deviceIdSb.append(deviceAuto);
        }
        deviceId = deviceIdSb.toString();
        if (deviceIdSb.length() > 0) {
            try {
                // If hashing fails, sha1Bytes returns an empty array and the hex is empty, so the
                // raw joined string is kept as the id.
                byte[] data = sha1Bytes(deviceIdSb.toString());
                String sha1 = bytesToHex(data);
                if (sha1 != null && sha1.length() > 0) {
                    deviceId = sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only when every part was empty. The fallback is a random 32-character hex UUID.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        DeviceIdStore.setDeviceId(deviceId);
        return deviceId;
    }

    /**
     * When the setting is non-empty, the name is filtered and then formatted through StringUtils.
     * A null or empty value is returned unchanged.
     */
    public static String getDeviceName(Context context) {
        String deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
        if (!TextUtils.isEmpty(deviceName)) {
            deviceName = StringUtils.filterName(deviceName);
            if (!TextUtils.isEmpty(deviceName)) {
                deviceName = StringUtils.formatName(deviceName);
            }
        }
        return deviceName;
    }

    /**
     * Builds a repeatable UUID from Build fields. Each field's length mod 10 adds one digit after
     * a fixed prefix, so an 8-character BOARD adds "8" and a 12-character BRAND adds "2". Any
     * exception, such as from a null field, yields "".
     */
    private static String getBuildUuid() {
        try {
            final int m = 10;
            String serial = "3883756"
                    + Build.BOARD.length() % m
                    + Build.BRAND.length() % m
                    + Build.DEVICE.length() % m
                    + Build.HARDWARE.length() % m
                    + Build.ID.length() % m
                    + Build.MODEL.length() % m
                    + Build.PRODUCT.length() % m
                    + Build.SERIAL.length() % m;
            // The prefixed string's hashCode fills the high 64 bits. The serial's int hash is
            // sign-extended, so a negative hash sets the upper 32 of the low 64 bits.
            return new UUID(serial.hashCode(), ((long)Build.SERIAL.hashCode())).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * synchronized, so only one lookup runs at a time; a caller that waits then sees the value if
     * the first lookup stored one.
     */
    public static synchronized String getAdvertisingId(final Context context) {
        String gaid = DeviceIdStore.getGaid();
        if (!TextUtils.isEmpty(gaid)) {
            return gaid;
        }
        // The worker writes into the one-element array and then opens the condition. block()
        // returns only after open, so the read below sees the worker's result.
        final ConditionVariable conditionVariable = new ConditionVariable();
        final String[] adId = new String[1];
        TaskExecutor.getInstance().execute(()->{
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (IOException e) {
                // advertising id unavailable
            } catch (GooglePlayServicesNotAvailableException e) {
                // advertising id unavailable
            } catch (Exception e) {
                String happenErr =  "Exception:" + e.toString();
            }
            // Any lookup failure leaves adInfo null, so the method returns "" rather than
            // throwing. Only non-empty ids are stored, so a failed lookup is retried on the next
            // call.
            String id = (adInfo != null ? adInfo.getId() : "");
            // Discard the all-zero placeholder id
            if(!TextUtils.isEmpty(id) && "00000000-0000-0000-0000-000000000000".equals(id)) {
                id = null;
            }
            if(!TextUtils.isEmpty(id)) {
                DeviceIdStore.setGaid(id);
            }
            adId[0] = id;
            conditionVariable.open();
        });
        conditionVariable.block();
        return adId[0];
    }

    /**
     * Returns the 20-byte SHA-1 digest of the UTF-8 bytes, or an empty array if the algorithm or
     * encoding is unavailable.
     */
    private static byte[] sha1Bytes(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(text.getBytes("UTF-8"));
            return md.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    @SuppressLint("HardwareIds")
    private static String getImeiPlaceholder(Context context) {
        return "";
    }

    /**
     * Reads the Android id only on API 29 and up. Earlier versions get null, which makes
     * getUniqueId fall through to getDeviceId.
     */
    public static String getSecureAndroidId(Context context) {
        String id = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    public static String getBrand(){
        return Build.BRAND;
    }

    public static String getModel(){
        return Build.MODEL;
    }

    /**
     * Any exception while reading Build.SERIAL yields "".
     */
    private static String getSerial() {
        try {
            return android.os.Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Uses the configuration's single locale field and returns its language, for example "en".
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * The chosen id is lowercased before it is stored, so the uppercase SHA-1 hex from getDeviceId
     * matches the case of the other sources. An empty result is returned but not stored.
     */
    public static String getUniqueId(Context context){
        String uniqueId = DeviceIdStore.getUserId();
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        uniqueId = DeviceInfo.getAdvertisingId(context);
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = DeviceInfo.getSecureAndroidId(context);
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = DeviceInfo.getDeviceId(context);
            }
        }
        if (!TextUtils.isEmpty(uniqueId)) {
            uniqueId = uniqueId.toLowerCase();
            DeviceIdStore.setUserId(uniqueId);
        }
        return uniqueId;
    }
}
