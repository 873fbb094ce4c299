/*
 * Declares the log endpoints for Retrofit. Three POSTs use paths relative to the base URL: two
 * take a list body (the AddFromApp ones) and one takes a single log. A fourth takes its full URL
 * on each call.
 */
package com.bravalix.qiaqia.imsdk.net;

import com.bravalix.qiaqia.bean.logbody.KeywordSearchLog;
import com.bravalix.qiaqia.bean.logbody.PageLog;
import com.bravalix.qiaqia.bean.logbody.UserCardLog;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogApiService {

    @POST("api/KeywordSearchLog/AddFromApp")
    Observable<ResponseBody> KeywordSearchLog(@Body List<KeywordSearchLog> param);

    @POST("api/UserCard/AddFromApp")
    Observable<ResponseBody> AddUserCard(@Body List<UserCardLog> param);


    @POST("api/KeywordSearchLog/Add")
    Observable<ResponseBody> AddKeywordSearchLog(@Body KeywordSearchLog param);


    @POST
    Observable<ResponseBody> AddPageLog(@Url String param1, @Body PageLog param2);
}
