/*
 * Declares three form-encoded POST calls that Retrofit sends relative to ApiClient's base URL.
 * Each call sends a token and an app id; the category and search calls add a category id, and
 * search also adds a tag.
 */
package app.data.network;

import app.data.model.SearchResponse;
import app.data.model.VideoResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("trandingVideos")
    Call<VideoResponse> getTrendingVideos(
            @Field("token") String token,
            @Field("app_Id") String appId
    );

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoResponse> getCategoryVideos(
            @Field("token") String token,
            @Field("app_Id") String appId,
            @Field("category_Id") String categoryId
    );

    /**
     * The only call here that parses its reply into SearchResponse rather than VideoResponse.
     */
    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<SearchResponse> searchVideos(
            @Field("token") String token,
            @Field("tag") String tag,
            @Field("app_Id") String appId,
            @Field("category_Id") String categoryId
    );
}
