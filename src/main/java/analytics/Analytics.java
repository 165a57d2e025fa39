package analytics;

import android.content.Context;

import app.network.auth.AiModel;

/**
 * Settings of the network layer (RetrofitFactory, AuthInterceptor): the app context, the server
 * base URL, the model whose JWT claims are sent to it, and the encrypted service-account asset
 * used for Google APIs. Set once by the Application.
 */
public class Analytics {
    /**
     * All four stay null until init runs, and every getter returns them unchecked.
     */
    private static Context context;
    private static String baseUrl;
    private static AiModel requestHeaders;
    private static String serviceAccount;

    /**
     * Calling init again replaces all four values; readers that cached an earlier value keep it.
     */
    public static void init(Context appContext, String url, AiModel model, String serviceAccountAsset) {
        // The application context is kept rather than the passed one, so a static field never
        // holds an Activity alive.
        context = appContext.getApplicationContext();
        baseUrl = url;
        requestHeaders = model;
        serviceAccount = serviceAccountAsset;
    }

    public static Context getContext() {
        return context;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static AiModel getRequestHeaders() {
        return requestHeaders;
    }

    public static String getServiceAccount() {
        return serviceAccount;
    }
}
