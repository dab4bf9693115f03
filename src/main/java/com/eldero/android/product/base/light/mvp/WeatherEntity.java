/*
 * Holds one day's weather, built from a reply by WeatherResponseParser. Every field is a string,
 * including the temperatures and aqi, and the class has getters only, so callers cannot change it.
 */
package com.eldero.android.product.base.light.mvp;

import org.xutils.http.annotation.HttpResponse;

/**
 * A city's weather today: the weather's name and picture (img, e.g. "qing.png"), the temperatures
 * and the air quality.
 */
@HttpResponse(parser = WeatherResponseParser.class)
public class WeatherEntity {
    private String weather;
    private String img;
    private String temperature;
    private String aqi;
    private String quality;

    public String getWeather() {
        return weather;
    }

    public String getImg() {
        return img;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getAqi() {
        return aqi;
    }

    public String getQuality() {
        return quality;
    }
}
