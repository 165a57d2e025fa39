/*
 * Sends a chat payload as a JSON POST through a Retrofit-built ChatService and returns the reply
 * as an RxJava Observable. getInstance hands out one shared client, and that client builds its
 * service from the app's Retrofit factory.
 */
package com.welvavik.pressure.bp.data;

import app.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.vegoo.common.http.beans.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChatApiClient {

    private static ChatApiClient instance = null;
    private ChatService service = null;

    /**
     * The constructor is public, so extra instances can be made, and each one creates its own
     * service. The null check always passes, because service is a fresh instance field.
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

    /**
     * The JSON object is serialized with toString into a UTF-8 request body. Both subscription and
     * delivery run on the computation scheduler, so subscribers that update views must switch
     * threads themselves.
     */
    public Observable<BaseResponse<String>> sendChat(JSONObject data) {
        final RequestBody bodyParameters = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                data.toString());
        return service.postChat(bodyParameters)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation());
    }

}
