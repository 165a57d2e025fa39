package com.welvavik.pressure.bp.data;

import app.network.RetrofitFactory;

import c.c.b0;
import c.c.d1.b_2;

import com.vegoo.common.http.beans.BaseResponse;

import f.d0;
import f.x;

import org.json.JSONObject;

/**
 * Singleton wrapper around the chat endpoint built from the shared Retrofit instance.
 */
public class ChatApiClient {

    private static ChatApiClient instance = null;
    private ChatService service = null;

    /**
     * The constructor is public, so callers can bypass getInstance and each one creates its own
     * service proxy.
     */
    public ChatApiClient() {
        if (service == null) {
            service = RetrofitFactory.getInstance().getRetrofit().create(ChatService.class);
        }
    }

    public static ChatApiClient getInstance() {
        if (instance == null) {
            synchronized (ChatApiClient.class) {
                if (instance == null) {
                    instance = new ChatApiClient();
                }
            }
        }
        return instance;
    }

    public b0<BaseResponse<String>> sendChat(JSONObject data) {
        // The JSON object is sent verbatim as the request body with a JSON media type.
        final d0 bodyParameters = d0.create(
                x.d("application/json; charset=utf-8"),
                data.toString());
        return service.postChat(bodyParameters)
                .observeOn(b_2.d())
                .subscribeOn(b_2.d());
    }

}
