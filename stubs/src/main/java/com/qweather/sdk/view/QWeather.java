// Stand-in for the QWeather Android SDK (closed AAR, not served): the static calls the app makes.
// Each call asks the local server named by the system property app.server (the SDK's own hosts
// are not known here) off the main thread, and answers the listener on the main thread: onSuccess
// with the bean when the service says 200, onError otherwise.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.qweather.sdk.bean.IndicesBean;
import com.qweather.sdk.bean.MinutelyBean;
import com.qweather.sdk.bean.air.AirDailyBean;
import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.IndicesType;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.base.Range;
import com.qweather.sdk.bean.geo.GeoBean;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QWeather {

    public interface OnResultGeoListener {
        void onError(Throwable e);

        void onSuccess(GeoBean geoBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean airNowBean);
    }

    public interface OnResultAirDailyListener {
        void onError(Throwable e);

        void onSuccess(AirDailyBean airDailyBean);
    }

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherNowBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public interface OnResultWeatherHourlyListener {
        void onError(Throwable e);

        void onSuccess(WeatherHourlyBean weatherHourlyBean);
    }

    public interface OnResultMinutelyListener {
        void onError(Throwable e);

        void onSuccess(MinutelyBean minutelyBean);
    }

    public interface OnResultIndicesListener {
        void onError(Throwable e);

        void onSuccess(IndicesBean indicesBean);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public static void getGeoCityLookup(Context context, String location, OnResultGeoListener listener) {
        ask("v2/city/lookup", new String[]{"location", location}, GeoBean.class, listener::onSuccess, listener::onError);
    }

    public static void getGeoCityLookup(Context context, String location, Range range, int number, Lang lang,
                                        OnResultGeoListener listener) {
        ask("v2/city/lookup", new String[]{"location", location, "range", range.name().toLowerCase(),
                "number", String.valueOf(number)}, GeoBean.class, listener::onSuccess, listener::onError);
    }

    /**
     * The lang argument is ignored here, as in getAir5D, getIndices1D and the longer
     * getGeoCityLookup, while the SDK asks the service for that language.
     */
    public static void getAirNow(Context context, String location, Lang lang, OnResultAirNowListener listener) {
        ask("v7/air/now", new String[]{"location", location}, AirNowBean.class, listener::onSuccess, listener::onError);
    }

    public static void getAir5D(Context context, String location, Lang lang, OnResultAirDailyListener listener) {
        ask("v7/air/5d", new String[]{"location", location}, AirDailyBean.class, listener::onSuccess, listener::onError);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        ask("v7/weather/now", new String[]{"location", location}, WeatherNowBean.class, listener::onSuccess,
                listener::onError);
    }

    public static void getWeather3D(Context context, String location, OnResultWeatherDailyListener listener) {
        ask("v7/weather/3d", new String[]{"location", location}, WeatherDailyBean.class, listener::onSuccess,
                listener::onError);
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        ask("v7/weather/7d", new String[]{"location", location}, WeatherDailyBean.class, listener::onSuccess,
                listener::onError);
    }

    public static void getWeather15D(Context context, String location, OnResultWeatherDailyListener listener) {
        ask("v7/weather/15d", new String[]{"location", location}, WeatherDailyBean.class, listener::onSuccess,
                listener::onError);
    }

    public static void getWeather24Hourly(Context context, String location, OnResultWeatherHourlyListener listener) {
        ask("v7/weather/24h", new String[]{"location", location}, WeatherHourlyBean.class, listener::onSuccess,
                listener::onError);
    }

    /**
     * location is "lon,lat".
     */
    public static void getMinuteLy(Context context, String location, OnResultMinutelyListener listener) {
        ask("v7/minutely/5m", new String[]{"location", location}, MinutelyBean.class, listener::onSuccess,
                listener::onError);
    }

    public static void getIndices1D(Context context, String location, Lang lang, List<IndicesType> types,
                                    OnResultIndicesListener listener) {
        List<String> numbers = new ArrayList<>();
        for (IndicesType type : types) {
            numbers.add(String.valueOf(type.type));
        }
        ask("v7/indices/1d", new String[]{"location", location, "type", String.join(",", numbers)},
                IndicesBean.class, listener::onSuccess, listener::onError);
    }

    private static <T> void ask(String path, String[] params, Class<T> beanClass, Consumer<T> onSuccess,
                                Consumer<Throwable> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        String server = System.getProperty("app.server");
        // The SDK signs each call with the key given to its config and sends it to its own hosts;
        // here no key is sent, and without app.server the call fails with onError on the main
        // thread.
        HttpUrl base = server == null ? null : HttpUrl.parse(server);
        if (base == null) {
            main.post(() -> onError.accept(new IllegalStateException("app.server names no weather server")));
            return;
        }
        HttpUrl.Builder url = base.newBuilder().addPathSegments(path);
        for (int i = 0; i < params.length; i += 2) {
            url.addQueryParameter(params[i], params[i + 1] == null ? "" : params[i + 1]);
        }
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.accept(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    String body = r.body().string();
                    String code = GSON.fromJson(body, JsonObject.class).get("code").getAsString();
                    if (!"200".equals(code)) {
                        main.post(() -> onError.accept(new IOException("weather service answered " + code)));
                        return;
                    }
                    T bean = GSON.fromJson(body, beanClass);
                    main.post(() -> onSuccess.accept(bean));
                } catch (Exception e) {
                    main.post(() -> onError.accept(e));
                }
            }
        });
    }
}
