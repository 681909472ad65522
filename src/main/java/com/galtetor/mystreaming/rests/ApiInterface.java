/*
 * Declares the Retrofit endpoints for app settings, categories, paged channel lists, channel
 * search, login, registration, password change and per-channel link counters. Every request is a
 * GET whose path already carries the api_key query parameter, so Retrofit appends the @Query
 * arguments after it. Every request also sends the same two headers. Each method returns an
 * unexecuted Call that the caller must enqueue or execute.
 */
package com.galtetor.mystreaming.rests;

import com.galtetor.mystreaming.callbacks.CallbackCategories;
import com.galtetor.mystreaming.callbacks.CallbackChannel;
import com.galtetor.mystreaming.callbacks.CallbackSettings;
import com.galtetor.mystreaming.callbacks.CallbackUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * max-age=0 marks any cached response as stale immediately, so it must be revalidated before
     * it can be reused.
     */
    String CACHE = "Cache-Control: max-age=0";
    String AGENT = "Data-Agent: My Stream";
    /**
     * Concatenated into every endpoint path at compile time, so changing it changes all requests
     * at once.
     */
    String API_KEY = "YOUR_API_KEY";

    @GET("api/getAppSettings/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackSettings> getSettings();

    @GET("api/getAllCategories/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackCategories> getAllCategories();

    /**
     * For example, page=2 and count=10 are appended as &page=2&count=10 after the api_key
     * parameter.
     */
    @GET("api/getPopularChannels/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackChannel> getPopularChannels(
            @Query("page") int page,
            @Query("count") int channel_count
    );

    @GET("api/getRecentChannels/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackChannel> getRecentChannels(
            @Query("page") int page,
            @Query("count") int channel_count
    );

    /**
     * Unlike the listing endpoints, search sends no page parameter, only the search term and the
     * count.
     */
    @GET("api/getSearchByChannel/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackChannel> getSearchByChannel(
            @Query("search") String search,
            @Query("count") int channel_count
    );

    @GET("api/getCategoryDetailsByPage/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackChannel> getCategoryDetailsByPage(
            @Query("id") int id,
            @Query("page") int page,
            @Query("count") int channel_count
    );

    /**
     * Login, register and changePassword all return CallbackUser.
     */
    @GET("api/login/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackUser> login(
            @Query("username") String username,
            @Query("password") String password,
            @Query("device_type") String deviceType
    );

    @GET("api/register/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackUser> register(
            @Query("username") String username,
            @Query("password") String password,
            @Query("email") String email
    );

    @GET("api/changePassword/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackUser> changePassword(
            @Query("username") String username,
            @Query("email") String email,
            @Query("old_password") String oldPassword,
            @Query("new_password") String newPassword
    );

    /**
     * Both counter endpoints take only the channel id and reuse CallbackUser as their response
     * type.
     */
    @GET("api/updateLink1Count/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackUser> updateLink1Count(
            @Query("channel_id") int channel_id
    );

    @GET("api/updateLink2Count/?api_key=" + API_KEY)
    @Headers({CACHE, AGENT})
    Call<CallbackUser> updateLink2Count(
            @Query("channel_id") int channel_id
    );

}
