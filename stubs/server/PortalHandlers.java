/*
 * Part of the back-end stand-in (see StandInServer): what the portal frames ask for, the channels
 * of a site (first.do, seed key "portalChannels", by siteid) and the columns of a channel
 * (chancates.do, seed key "portalColumns", by channelid, each with its isShow). A column's
 * children (cates.do) and items (infolist.do) come from HomeHandlers' generic paths, with the
 * portal's columns under their seed keys "homeColumns" and "infolist".
 */
package server;

import com.google.gson.JsonObject;

final class PortalHandlers {

    private PortalHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // the channels of the site asked for; an unknown site is an error
        server.handle("/jmportal/interfaces/first.do", request -> {
            JsonObject site = data.getAsJsonObject("portalChannels").getAsJsonObject(request.param("siteid"));
            return site == null ? StandInServer.text(404, "no site " + request.param("siteid")) : StandInServer.json(site);
        });
        // the columns of a channel; an unchanged flag gets the flag alone, an unknown channel nothing
        server.handle("/jmportal/interfaces/chancates.do", request -> {
            JsonObject channel = data.getAsJsonObject("portalColumns").getAsJsonObject(request.param("channelid"));
            return HomeHandlers.children(channel, request.param("flag"));
        });
    }
}
