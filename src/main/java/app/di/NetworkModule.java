package app.di;

import android.content.Context;
import android.net.Uri;

import com.sysazo.local.sysazo.R;

import app.host.AppHosts;
import network.json.JsonFormat;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The HTTP client the app's API interfaces are created from. The server's address is the
 * api_base_url setting; bodies are JSON read with the app's shared JsonFormat. The interceptors
 * (the session headers out and back) run in the order given.
 */
public final class NetworkModule {
    public static Retrofit provideRetrofit(Context context, Interceptor... interceptors) {
        String baseUrl = context.getString(R.string.api_base_url);
        AppHosts.setBase(Uri.parse(baseUrl));
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) client.addInterceptor(interceptor);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addConverterFactory(KotlinSerializationConverterFactory.create(JsonFormat.json, MediaType.get("application/json")))
                .build();
    }
}
