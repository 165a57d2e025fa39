/*
 * Adds an Authorization Bearer header to every outgoing request. Requests that isGoogleRequest
 * routes to Google get an OAuth access token scoped to BigQuery data insertion; the rest get an
 * HS256 JWT whose claims depend on Analytics.getRequestHeaders(). Analytics must already hold a
 * context, a base URL and a service-account asset name, since each request reads them.
 */
package app.network.auth;

import android.content.Context;

import analytics.Analytics;
import app.keystore.asset.EncryptedAssets;
import app.util2.DeviceInfo;

import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.OAuth2Credentials;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthInterceptor implements Interceptor {
    private String createJwtToken() {
        Context context = Analytics.getContext();
        // A null model skips the switch, so the JWT is still signed but carries an empty claims
        // map.
        AiModel model = Analytics.getRequestHeaders();
        Map<String, Object> map = new HashMap<>();
        if (model != null) {
            switch (model) {
                case AiChatGPT:
                    map.put("user_id", "1233333");
                    map.put("user_name", "");
                    map.put("sub", "1234567890");
                    break;
                case AiArt:
                    // For AiArt the device's unique id is used as both user_id and sub, and the
                    // device name becomes user_name.
                    String uniqueId = DeviceInfo.getUniqueId(context);
                    String deviceName = DeviceInfo.getDeviceName(context);
                    map.put("user_id", uniqueId);
                    map.put("user_name", deviceName);
                    map.put("sub", uniqueId);
                    break;
                default:
                    break;
            }
        }
        return Jwts.builder().setClaims(map).signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SIGNING_KEY".getBytes()).compact();
    }

    private String fetchGoogleAccessToken() {
        try {
            // A new credential is read from the encrypted asset, scoped and refreshed on every
            // intercepted request, not cached between calls.
            InputStream openEncryptedAsset = EncryptedAssets.openEncryptedAsset(Analytics.getContext(), Analytics.getServiceAccount());
            List asList = Arrays.asList("https://www.googleapis.com/auth/bigquery.insertdata");
            OAuth2Credentials createScoped = GoogleCredentials.fromStream(openEncryptedAsset).createScoped(asList);
            createScoped.refreshIfExpired();
            AccessToken accessToken = createScoped.getAccessToken();
            if (accessToken != null) {
                return accessToken.getTokenValue();
            }
            return null;
        } catch (Exception exc) {
            exc.printStackTrace();
            return null;
        }
    }

    private boolean isGoogleRequest(Request request) {
        if (request != null) {
            // A plain substring test on the base URL string: a host that appears anywhere in it,
            // even inside a longer name or the path, counts as the app's own server. A null
            // request falls through to the JWT path.
            return !Analytics.getBaseUrl().contains(request.url().host());
        }
        return false;
    }

    // Requests to hosts outside the base URL carry a Google access token, all others a signed JWT.
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = isGoogleRequest(request) ? fetchGoogleAccessToken() : createJwtToken();
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
