/*
 * Declares the Retrofit endpoints the app calls: three login variants, a MAC lookup, live, movie
 * and series catalogues, EPG data and recordings. Every method takes its target address through
 * @Url, so the address is supplied per call rather than fixed on the interface. Credentials travel
 * as query parameters, even on POST requests, because each is marked @Query rather than sent in a
 * body. Each method returns a Call that the caller must execute or enqueue. Responses are
 * converted into model types, except downloadRecord, which hands back the raw ResponseBody, and
 * every request adds a no-cache Cache-control header.
 */
package app.belmeVo.com.data.remote;

import app.belmeVo.com.data.model.guide.ChannelGuide;
import app.belmeVo.com.data.model.guide.Epg;
import app.belmeVo.com.data.model.liveCategories.LiveCategoryModel;
import app.belmeVo.com.data.model.liveChannels.ChannelModel;
import app.belmeVo.com.data.model.liveChannels.RecordResponse;
import app.belmeVo.com.data.model.login.LoginResponse;
import app.belmeVo.com.data.model.login.MacResponse;
import app.belmeVo.com.data.model.movies.MoviesModel;
import app.belmeVo.com.data.model.moviesCategories.MoviesCategoriesModel;
import app.belmeVo.com.data.model.recordedChannel.RecordedChannel;
import app.belmeVo.com.data.model.series.Episodes.EpisodeModel;
import app.belmeVo.com.data.model.series.SeriesModel;
import app.belmeVo.com.data.model.seriesCategory.SeriesCategoriesModel;
import app.belmeVo.com.data.model.seriesInfo.SeriesInfo;
import app.belmeVo.com.data.model.vodInfo.VodInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ZalRetrofitService {

    /**
     * The three login overloads take two, four and five arguments, so the compiler picks the
     * variant from the call site's argument list.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<LoginResponse> login(@Url String url, @Query("username") String username, @Query("password") String password, @Query("number") int id);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<LoginResponse> login(@Url String url, @Query("activecode") String username, @Query("uid") String password, @Query("macAddress") String macAddress, @Query("app") String app);

    /**
     * Login by MAC alone, with no credentials.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<LoginResponse> login(@Url String url, @Query("mac") String mac);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<MacResponse> getMac(@Url String url, @Query("uid") String uid);

    /**
     * Categories, channels, movies and series share this parameter shape; only the action string
     * and the expected result type differ.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<LiveCategoryModel>> categories(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int id);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<ChannelModel>> channels(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int id);

    /**
     * The stream id is sent as a string, and the reply is a single Epg object rather than a list.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<Epg> getChannelInfo(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("stream_id") String streamId);

    /**
     * Unlike its neighbours, this call has no action parameter and is narrowed only by
     * category_id.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<ChannelGuide>> channelsGuide(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("category_id") String cat);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<MoviesCategoriesModel>> moviesCategories(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int number);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<MoviesModel>> movies(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int number);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<VodInfo> getVodInfo(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("vod_id") String id);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<SeriesCategoriesModel>> seriesCategories(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int number);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<SeriesModel>> series(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("number") int number);

    @Headers({"Cache-control: no-cache"})
    @POST
    Call<SeriesInfo> getSeriesInfo(@Url String url, @Query("username") String userName, @Query("password") String password, @Query("action") String action, @Query("series_id") String id);

    /**
     * This endpoint uses the short query names user, pass, cat and ser instead of username and
     * password.
     */
    @Headers({"Cache-control: no-cache"})
    @POST
    Call<List<EpisodeModel>> episodes(@Url String url, @Query("user") String userName, @Query("pass") String password, @Query("cat") String cat, @Query("ser") String ser, @Query("number") int number);

    /**
     * Returns the unconverted body; without a streaming annotation, Retrofit reads the whole body
     * into memory before handing it over.
     */
    @GET
    @Headers({"Cache-control: no-cache"})
    Call<ResponseBody> downloadRecord(@Url String url);


    /**
     * The full request, parameters included, must already be encoded in the URL, since no query
     * values are added here.
     */
    @GET
    @Headers({"Cache-control: no-cache"})
    Call<RecordResponse> record(@Url String url);

    @GET
    @Headers({"Cache-control: no-cache"})
    Call<List<RecordedChannel>> recorded(@Url String url, @Query("username") String userName, @Query("password") String password);


}
