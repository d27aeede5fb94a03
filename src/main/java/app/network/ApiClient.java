/*
 * Builds one shared OkHttpClient when the class loads and turns CarWashApi into a Retrofit client
 * on top of it. Each request passes the header interceptor, which reads the saved user session
 * from shared preferences at send time, and then BaseInterceptor. Because the token is looked up
 * per request, a session saved or removed under "user" applies to the next call with no rebuild.
 */
package app.network;

import android.content.SharedPreferences;

import com.sysabex.citizen.data.PrefManager;
import com.sysabex.citizen.data.UserSessionReadToken;

import app.carwash.model.UserSession;

import interceptor.BaseInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;

public final class ApiClient {
    public static OkHttpClient client;

    @NotNull
    public static final ApiClient INSTANCE = new ApiClient();

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Adds the JSON content type and, when a user is stored, its token to every request.
        builder.interceptors().add(new Interceptor() {
            @Override
            public final Response intercept(@NotNull Chain chain) throws IOException {
                SharedPreferences prefs = PrefManager.prefs;
                // PrefManager.prefs must already be set when the first request runs, since it is
                // read here on the request's thread.
                String json = prefs.getString("user", null);
                UserSession user;
                if (json == null) {
                    user = null;
                } else {
                    user = new Gson().fromJson(json, new UserSessionReadToken().getType());
                }

                String token = null;
                if (user != null) {
                    token = user.getToken();
                }
                okhttp3.Request original = chain.request();

                okhttp3.Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "application/json");

                if (token != null) {
                    // header() replaces any Authorization value the caller already set, and the
                    // token is sent exactly as stored.
                    requestBuilder.header("Authorization", token);
                }

                okhttp3.Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Added second, so BaseInterceptor sees the request after both headers are in place.
        builder.interceptors().add(new BaseInterceptor());
        client = builder.build();
    }

    @NotNull
    public static final CarWashApi createApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // client is public and not final, so it may be null here; Retrofit then throws
        // NullPointerException("client == null").
        builder.client(ApiClient.client);

        // Setting the api.baseUrl system property replaces the default host, and every endpoint
        // path in CarWashApi is resolved against it.
        builder.baseUrl(System.getProperty("api.baseUrl", "https://api.service.example"));

        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);


        builder.addConverterFactory(converterFactory);

        return builder.build().create(CarWashApi.class);
    }
}
