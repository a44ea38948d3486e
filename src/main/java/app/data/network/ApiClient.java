/*
 * Builds one shared Retrofit instance on first use and returns it on every later call. It points
 * at the base URL from the api.base.url system property, or a default, and converts bodies with
 * the lenient Gson made in the static initializer.
 */
package app.data.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit = null;
    public static Gson gsonConfig;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://video-api.example/api/ApiFile/"))

                    .addConverterFactory(GsonConverterFactory.create(gsonConfig))
                    .build();
        }
        return retrofit;
    }

    static {
        gsonConfig = new GsonBuilder().setLenient().create();
    }
}
