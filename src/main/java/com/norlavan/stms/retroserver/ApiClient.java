package com.norlavan.stms.retroserver;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit used for the multipart uploads to the REST base URL the login answer hands
 * over.
 */
public class ApiClient {

    /**
     * Uploads of photos and videos can be slow, so each timeout is a few minutes.
     */
    private static final long TIMEOUT_MINUTES = 3;

    /**
     * Returns a Retrofit for baseUrl with the Gson converter. Callbacks are delivered on the main
     * thread, as Retrofit does by default on Android, so they may touch the views.
     */
    public static Retrofit getClient(String baseUrl) {
        // OkHttp applies each timeout to a single connect, read or write step, not to the whole
        // call. An upload can therefore run longer than three minutes as long as bytes keep
        // moving.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
                .build();

        // Posting to the main looper runs every Retrofit callback on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Executor mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                mainHandler.post(command);
            }
        };

        // Retrofit rejects a baseUrl whose path does not end in "/", so the URL from the login
        // must keep its trailing slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(mainThreadExecutor)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
