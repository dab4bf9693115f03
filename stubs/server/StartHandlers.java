/*
 * Part of the back-end stand-in (see StandInServer): what the program's start calls, the splash
 * entry, the files the data names (the splash picture, the app's package) and the version check.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartHandlers {

    private StartHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // the splash entry of the city asked for, else the first one
        server.handle("/jmportal/interfaces/splash.do", request -> {
            JsonObject chosen = null;
            for (JsonElement e : data.getAsJsonArray("splashes")) {
                JsonObject splash = e.getAsJsonObject();
                if (chosen == null || splash.get("citycode").getAsString().equals(request.param("citycode"))) {
                    chosen = splash;
                }
            }
            return StandInServer.json(chosen == null ? new JsonObject() : chosen);
        });
        // the newest version for the client type asked for
        server.handle("/jmportal/interfaces/version.do", request -> {
            JsonObject newest = null;
            for (JsonElement e : data.getAsJsonArray("versions")) {
                JsonObject version = e.getAsJsonObject();
                if (version.get("clienttype").getAsString().equals(request.param("clienttype"))
                        && (newest == null || version.get("version").getAsInt() > newest.get("version").getAsInt())) {
                    newest = version;
                }
            }
            return newest == null ? StandInServer.text(404, "no version for this client") : StandInServer.json(newest);
        });
        server.serveFiles(data.getAsJsonObject("files"));
    }
}
