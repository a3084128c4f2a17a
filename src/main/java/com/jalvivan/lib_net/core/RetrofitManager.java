/*
 * Builds Retrofit instances that all share one OkHttpClient. Its interceptor adds the saved token
 * and, for JSON bodies, swaps the envelope for its data before Gson converts it. Services
 * returning AndroidObservable are served by AndroidObservableFactory, which wraps the RxJava2
 * adapter's Observable. A server error becomes an error of the call itself.
 */
package com.jalvivan.lib_net.core;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_net.R;
import com.jalvivan.lib_net.common.ErrorCode;
import com.jalvivan.lib_net.exception.ServerException;
import com.jalvivan.lib_net.observer.AndroidObservable;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one HTTP client of the app: the base URL from res/values (api_base_url), the saved token on
 * every request, and the server's envelope {"code","msg","data"} unwrapped: code 0 hands on data,
 * any other code fails the call with a ServerException carrying that code and msg.
 */
public class RetrofitManager {

    /**
     * Used both as the MMKV key the token is read from and as the request header name.
     */
    private static final String TOKEN = "token";

    /**
     * Volatile, so the double-checked locking in getInstance hands out only a fully built
     * instance.
     */
    private static volatile RetrofitManager instance;

    /**
     * One client per manager, shared by every builder from getRetrofitBuilder: 15 s to connect, 30
     * s to read.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RetrofitManager::intercept)
            .build();

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new builder on each call and reads api_base_url at that moment; callers may extend
     * it before build().
     */
    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(Utils.getApp().getString(R.string.api_base_url))
                .client(client)
                .addCallAdapterFactory(new AndroidObservableFactory())
                .addConverterFactory(GsonConverterFactory.create());
    }

    private static Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        String token = MMKV.defaultMMKV().decodeString(TOKEN);
        // A null or empty stored token sends the request without the header.
        if (token != null && !token.isEmpty()) {
            request.header(TOKEN, token);
        }
        Response response = chain.proceed(request.build());
        ResponseBody body = response.body();
        MediaType type = body == null ? null : body.contentType();
        // Only a subtype of exactly json is unwrapped, e.g. application/json; charset=utf-8. Other
        // types and bodies with no content type pass through untouched.
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        // string() consumes the body, which is why the response is rebuilt at the end around text.
        String text = body.string();
        JsonElement root = JsonParser.parseString(text);
        // A JSON array, or an object without code, is passed on as read.
        if (root.isJsonObject() && root.getAsJsonObject().has("code")) {
            JsonObject envelope = root.getAsJsonObject();
            int code = envelope.get("code").getAsInt();
            if (code != ErrorCode.SUCCESS) {
                JsonElement msg = envelope.get("msg");
                // A missing or JSON null msg gives a null message. Throwing here ends the call
                // before any converter runs.
                throw new ServerException(msg == null || msg.isJsonNull() ? null : msg.getAsString(), code);
            }
            JsonElement data = envelope.get("data");
            // For a successful envelope whose data is {"id":7}, the new body is {"id":7}. A
            // missing data key becomes the text null.
            text = data == null ? "null" : data.toString();
        }
        return response.newBuilder().body(ResponseBody.create(text, type)).build();
    }

    /**
     * AndroidObservable<T> is the RxJava2 adapter's Observable<T>, wrapped.
     */
    private static final class AndroidObservableFactory extends CallAdapter.Factory {

        private final RxJava2CallAdapterFactory rxJava = RxJava2CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Null tells Retrofit this factory does not handle the type, so Retrofit tries the
            // next one.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // For AndroidObservable<User>, item is User, and the RxJava2 factory is asked for an
            // adapter of Observable<User>.
            Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> delegate = (CallAdapter<Object, Observable<Object>>)
                    rxJava.get(TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    // The wrapper has no owner; callers get threading and lifecycle disposal by
                    // calling with(owner).
                    return new AndroidObservable<>(delegate.adapt(call));
                }
            };
        }
    }
}
