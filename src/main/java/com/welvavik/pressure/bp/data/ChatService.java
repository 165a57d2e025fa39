/*
 * Retrofit interface that maps a POST to api/chat, relative to the Retrofit base URL, and carries
 * a raw request body.
 */
package com.welvavik.pressure.bp.data;

import io.reactivex.Observable;

import com.vegoo.common.http.beans.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatService {
    @POST("api/chat")
    Observable<BaseResponse<String>> postChat(@Body RequestBody data);
}
