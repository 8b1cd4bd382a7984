/*
 * Retrofit interface whose methods each take a full relative path as their url, so one interface
 * reaches any endpoint. Every method returns a raw ResponseBody and callers parse the JSON
 * themselves. The variants cover JSON POST, GET, multipart upload and streamed download, each with
 * and without per-call headers.
 */
package com.callelio.vms.http;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface CommonHttpService {

    /**
     * encoded = true inserts the url string into the path unescaped, so it may contain slashes and
     * a query string.
     */
    @Headers({"ContentType: application/json;charset=UTF-8"})
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    public Call<ResponseBody> post(@Path(encoded = true, value = "url") String url, @Body RequestBody bodys);

    @HTTP(method = "GET", path = "{url}", hasBody = false)
    public Call<ResponseBody> get(@Path(encoded = true, value = "url") String url);

    /**
     * Each part in the list is sent as one section of a multipart body.
     */
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    @Multipart
    public Call<ResponseBody> postFile(@Path(encoded = true, value = "url") String url, @Part List<MultipartBody.Part> files);

    /**
     * Same upload, with the given value sent as a Cookie header.
     */
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    @Multipart
    public Call<ResponseBody> postFile(@Path(encoded = true, value = "url") String url, @Header("Cookie") String cookie, @Part List<MultipartBody.Part> files);

    /**
     * Streaming leaves the body unbuffered so large files can be read bit by bit; identity
     * encoding asks the server not to compress.
     */
    @Headers({"Accept-Encoding: identity", "Connection: keep-alive"})
    @HTTP(method = "GET", path = "{url}", hasBody = false)
    @Streaming
    public Call<ResponseBody> download(@Path(encoded = true, value = "url") String url);

    @Headers({"Accept-Encoding: identity", "Connection: keep-alive"})
    @HTTP(method = "GET", path = "{url}", hasBody = false)
    @Streaming
    public Call<ResponseBody> download(@Path(encoded = true, value = "url") String url, @Header("Cookie") String cookie);

    /**
     * The HeaderMap overloads are the ones CommonHttp uses; each map entry becomes one request
     * header.
     */
    @Headers({"ContentType: application/json;charset=UTF-8"})
    @HTTP(method = "POST", path = "{url}", hasBody = true)
    public Call<ResponseBody> post(@Path(encoded = true, value = "url") String url, @HeaderMap HashMap<String, String> headers, @Body RequestBody bodys);

    @HTTP(method = "GET", path = "{url}", hasBody = false)
    public Call<ResponseBody> get(@Path(encoded = true, value = "url") String url, @HeaderMap HashMap<String, String> headers);
}
