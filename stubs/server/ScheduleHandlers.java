/*
 * Part of the back-end stand-in (see StandInServer): what the fair schedule asks for besides the
 * day columns (cates.do, seed key "homeColumns", column "102") and their meetings (infolist.do,
 * seed key "infolist", one list per day column), which HomeHandlers serves:
 * the login check (getuserinfo.do, seed key "meetingUsers"), a user's collections (info_sc.do adds,
 * info_qxsc.do removes, getsczsids.do lists the ids; seed key "meetingCollections", by user code)
 * and the user's collected meetings (gethysclist.do, paged, the meeting's fields from "infolist").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class ScheduleHandlers {

    private static final int PAGE_SIZE = 10;

    private ScheduleHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // the user with that code (or mobile): stat 0 and the user, else stat 1
        server.handle("/jmportal/interface/getuserinfo.do", request -> {
            JsonObject answer = new JsonObject();
            for (JsonElement element : data.getAsJsonArray("meetingUsers")) {
                JsonObject user = element.getAsJsonObject();
                if (!request.param("code").isEmpty() && request.param("code").equals(user.get("code").getAsString())
                        || !request.param("mobile").isEmpty() && request.param("mobile").equals(user.get("phone").getAsString())) {
                    answer.addProperty("stat", 0);
                    answer.add("user", user);
                    return StandInServer.json(answer);
                }
            }
            answer.addProperty("stat", 1);
            answer.addProperty("msg", "用户未登录");
            return StandInServer.json(answer);
        });
        server.handle("/jmportal/interface/info_sc.do", request -> {
            if (request.param("userid").isEmpty() || request.param("infoid").isEmpty()) {
                return result(false, "请先登录");
            }
            JsonArray collections = collections(data, request.param("userid"));
            if (find(collections, request.param("infoid")) >= 0) {
                return result(false, "已经收藏过了");
            }
            JsonObject collection = new JsonObject();
            collection.addProperty("type", request.param("type"));
            collection.addProperty("infoid", request.param("infoid"));
            collection.addProperty("name", request.param("name"));
            collections.add(collection);
            return result(true, "收藏成功");
        });
        server.handle("/jmportal/interface/info_qxsc.do", request -> {
            JsonArray collections = collections(data, request.param("userid"));
            int at = find(collections, request.param("infoid"));
            if (at < 0) {
                return result(false, "没有收藏");
            }
            collections.remove(at);
            return result(true, "已取消收藏");
        });
        // every id the user has collected, exhibitors and meetings
        server.handle("/jmportal/interface/getsczsids.do", request -> {
            StringBuilder ids = new StringBuilder();
            for (JsonElement element : collections(data, request.param("userid"))) {
                ids.append(ids.length() == 0 ? "" : ",").append(element.getAsJsonObject().get("infoid").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "true");
            answer.addProperty("zsids", ids.toString());
            return StandInServer.json(answer);
        });
        // one page (pagenum from 1) of the user's collected meetings (type "hy")
        server.handle("/jmportal/interface/gethysclist.do", request -> {
            JsonArray meetings = new JsonArray();
            for (JsonElement element : collections(data, request.param("userid"))) {
                JsonObject collection = element.getAsJsonObject();
                JsonObject meeting = meeting(data, collection.get("infoid").getAsString());
                if ("hy".equals(collection.get("type").getAsString()) && meeting != null) {
                    meetings.add(meeting);
                }
            }
            int from = (Math.max(1, request.intParam("pagenum", 1)) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = from; i < meetings.size() && i < from + PAGE_SIZE; i++) {
                page.add(meetings.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "true");
            answer.addProperty("msg", page.size() == 0 ? "暂无数据" : "");
            answer.add("infos", page);
            return StandInServer.json(answer);
        });
    }

    /** The user's collections (created empty on first use). */
    private static JsonArray collections(JsonObject data, String user) {
        JsonObject all = data.getAsJsonObject("meetingCollections");
        if (!all.has(user)) {
            all.add(user, new JsonArray());
        }
        return all.getAsJsonArray(user);
    }

    private static int find(JsonArray collections, String infoid) {
        for (int i = 0; i < collections.size(); i++) {
            if (infoid.equals(collections.get(i).getAsJsonObject().get("infoid").getAsString())) {
                return i;
            }
        }
        return -1;
    }

    /** The meeting infoid of a day list, in the fields of the app's SoftExpoScheduleMeetingEntity. */
    private static JsonObject meeting(JsonObject data, String infoid) {
        for (Map.Entry<String, JsonElement> column : data.getAsJsonObject("infolist").entrySet()) {
            for (JsonElement element : column.getValue().getAsJsonArray()) {
                JsonObject info = element.getAsJsonObject();
                if (infoid.equals(info.get("infoId").getAsString())) {
                    JsonObject meeting = new JsonObject();
                    meeting.addProperty("id", infoid);
                    meeting.add("date", info.get("sendtime"));
                    meeting.add("title", info.get("infotitle"));
                    meeting.add("time", info.get("time"));
                    meeting.add("type", info.get("source"));
                    meeting.add("logo", info.get("imageurl"));
                    return meeting;
                }
            }
        }
        return null;
    }

    private static StandInServer.Response result(boolean done, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", String.valueOf(done));
        answer.addProperty("msg", msg);
        return StandInServer.json(answer);
    }
}
