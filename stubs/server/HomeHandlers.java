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

import java.nio.charset.StandardCharsets;

final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // a column's children; an unchanged flag gets the flag alone, an unknown column nothing
        server.handle("/jmportal/interfaces/cates.do", request -> {
            JsonObject column = data.getAsJsonObject("homeColumns").getAsJsonObject(request.param("resourceid"));
            JsonObject answer = new JsonObject();
            if (column == null) {
                answer.addProperty("flag", "");
                answer.add("resource", new JsonArray());
                return StandInServer.json(answer);
            }
            String flag = column.get("flag").getAsString();
            answer.addProperty("flag", flag);
            answer.add("resource", flag.equals(request.param("flag")) ? new JsonArray() : column.getAsJsonArray("resource"));
            return StandInServer.json(answer);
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
            int size = Math.max(1, request.intParam("listnum", 10));
            int from = (Math.max(1, request.intParam("pagenum", 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; all != null && i < all.size() && i < from + size; i++) {
                page.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("flag", "1");
            answer.addProperty("message", page.size() == 0 ? "暂无数据" : "");
            answer.add("info", page);
            return StandInServer.json(answer);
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
                return new StandInServer.Response(200, "text/html;charset=utf-8",
                        html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            });
        }
        server.handle("/jmportal/jsp/js_hot.jsp", request -> {
            JsonElement words = data.get("hotWords");
            return StandInServer.json(words == null ? new JsonArray() : words);
        });
    }
}
