/*
 * Part of the back-end stand-in (see StandInServer): subscriptions. The classes and the resources
 * one can subscribe to come from the seed ("subscribeClasses", "subscribeResources"); each user's
 * subscriptions ("subscriptions": login id -> resource ids) are kept as the app adds and removes them.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class SubscribeHandlers {

    private static final String BASE = "/jmportal/interfaces/";

    private SubscribeHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        server.handle(BASE + "bookcatesdimension.do", request -> StandInServer.json(data.get("subscribeClasses")));
        server.handle(BASE + "bookcateslist.do", request -> StandInServer.json(data.get("subscribeResources")));
        // the resources the user has subscribed to
        server.handle(BASE + "mybookcateslist.do", request -> {
            String loginId = request.param("loginid");
            if (loginId.isEmpty()) {
                return StandInServer.text(400, "no loginid");
            }
            JsonArray mine = new JsonArray();
            JsonArray ids = subscriptions(data, loginId);
            for (JsonElement e : data.getAsJsonObject("subscribeResources").getAsJsonArray("resource")) {
                if (ids.contains(e.getAsJsonObject().get("resourceid"))) {
                    mine.add(e);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("resource", mine);
            return StandInServer.json(answer);
        });
        // type 1 adds the resource for the user, 0 removes it
        server.handle(BASE + "mybookcates.do", request -> {
            String loginId = request.param("loginid");
            JsonPrimitive id = new JsonPrimitive(request.param("resourceid"));
            String type = request.param("type");
            boolean known = false;
            for (JsonElement e : data.getAsJsonObject("subscribeResources").getAsJsonArray("resource")) {
                known |= e.getAsJsonObject().get("resourceid").equals(id);
            }
            if (loginId.isEmpty() || !known || !("1".equals(type) || "0".equals(type))) {
                return answer(false, "订阅失败");
            }
            JsonArray ids = subscriptions(data, loginId);
            if ("1".equals(type)) {
                if (!ids.contains(id)) {
                    ids.add(id);
                }
                return answer(true, "订阅成功");
            }
            ids.remove(id);
            return answer(true, "已取消订阅");
        });
    }

    private static JsonArray subscriptions(JsonObject data, String loginId) {
        return StandInServer.array(data.getAsJsonObject("subscriptions"), loginId);
    }

    private static StandInServer.Response answer(boolean success, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("msg", msg);
        return StandInServer.json(answer);
    }
}
