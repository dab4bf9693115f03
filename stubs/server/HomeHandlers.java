/*
 * Part of the back-end stand-in (see StandInServer): what the fair home screen asks for, the
 * children of a column (cates.do, seed key "homeColumns"), a column's info list (infolist.do, seed
 * key "infolist", by resourceid, paged), the hot search words (js_hot.jsp, seed key "hotWords")
 * and the route screen's three pages (seed key "routePages", by path). The user a scanned card
 * code names (getuserinfo.do) and adding that user as a friend (addfriend.do) are
 * FriendWebHandlers'.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // a column's children; an unchanged flag gets the flag alone, an unknown column nothing
        server.handle("/jmportal/interfaces/cates.do", request -> {
            JsonObject column = data.getAsJsonObject("homeColumns").getAsJsonObject(request.param("resourceid"));
            return children(column, request.param("flag"));
        });
        // one page (pagenum from 1, listnum rows) of a column's items (of tag tagid, when given)
        server.handle("/jmportal/interfaces/infolist.do", request -> {
            JsonArray all = data.getAsJsonObject("infolist").getAsJsonArray(request.param("resourceid"));
            String tag = request.param("tagid");
            if (all != null && !tag.isEmpty()) {
                JsonArray tagged = new JsonArray();
                for (JsonElement item : all) {
                    if (item.getAsJsonObject().has("tagid") && tag.equals(item.getAsJsonObject().get("tagid").getAsString())) {
                        tagged.add(item);
                    }
                }
                all = tagged;
            }
            return StandInServer.json(ContentHandlers.list("1", StandInServer.page(all == null ? new JsonArray() : all,
                    request.intParam("pagenum", 1), request.intParam("listnum", 10))));
        });
        // the route screen's pages: a title and lines
        for (String path : data.getAsJsonObject("routePages").keySet()) {
            server.handle(path, request -> {
                JsonObject page = data.getAsJsonObject("routePages").getAsJsonObject(path);
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                        .append(page.get("title").getAsString()).append("</title></head><body><h3>")
                        .append(page.get("title").getAsString()).append("</h3>");
                for (JsonElement line : page.getAsJsonArray("lines")) {
                    html.append("<p>").append(line.getAsString()).append("</p>");
                }
                return StandInServer.html(html.append("</body></html>").toString());
            });
        }
        server.handle("/jmportal/jsp/js_hot.jsp", request -> {
            JsonElement words = data.get("hotWords");
            return StandInServer.json(words == null ? new JsonArray() : words);
        });
    }

    /**
     * The children of a column (or channel) {flag, resource}: an unchanged flag gets the flag alone,
     * an unknown column (null) nothing.
     */
    static StandInServer.Response children(JsonObject column, String flag) {
        JsonObject answer = new JsonObject();
        if (column == null) {
            answer.addProperty("flag", "");
            answer.add("resource", new JsonArray());
            return StandInServer.json(answer);
        }
        String current = column.get("flag").getAsString();
        answer.addProperty("flag", current);
        answer.add("resource", current.equals(flag) ? new JsonArray() : column.getAsJsonArray("resource"));
        return StandInServer.json(answer);
    }
}
