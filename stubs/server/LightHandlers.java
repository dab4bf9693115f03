/*
 * Part of the back-end stand-in (see StandInServer): the service tab. The city of a point (the
 * nearest of the seed's "cities") and the weather of a city ("weather", by city code). The service
 * columns are HomeHandlers' cates.do, column "30" of "homeColumns": the groups, whose parid is 30,
 * and their services, whose parid is the group's resourceid.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class LightHandlers {

    private LightHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // coordinate=lng,lat -> {cityname, citycode}
        server.handle("/jmp/interfaces/area_new.do", request -> {
            String[] point = request.param("coordinate").split(",");
            double lng;
            double lat;
            try {
                lng = Double.parseDouble(point[0]);
                lat = Double.parseDouble(point[1]);
            } catch (RuntimeException e) {
                return StandInServer.text(400, "bad coordinate");
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement e : data.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                double d = Math.hypot(city.get("lng").getAsDouble() - lng, city.get("lat").getAsDouble() - lat);
                if (d < best) {
                    best = d;
                    nearest = city;
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("cityname", nearest.get("cityname"));
            answer.add("citycode", nearest.get("citycode"));
            return StandInServer.json(answer);
        });
        server.handle("/jmp/interfaces/weather_new.do", request -> {
            JsonElement weather = data.getAsJsonObject("weather").get(request.param("citycode"));
            return weather == null ? StandInServer.text(404, "no weather for this city") : StandInServer.json(weather);
        });
    }
}
