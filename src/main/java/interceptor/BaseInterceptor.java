/*
 * Passes every request straight on down the OkHttp chain and returns the chain's response
 * untouched, so adding it changes no traffic.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The base of the client's extra interceptors: hands each request on unchanged. */
public class BaseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
