package com.welvavik.pressure.bp.data;

import c.c.b0;

import com.vegoo.common.http.beans.BaseResponse;

import f.d0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit definition for the chat endpoint, relative to the factory's base URL.
 */
public interface ChatService {
    @POST("api/chat")
    b0<BaseResponse<String>> postChat(@Body d0 data);
}
