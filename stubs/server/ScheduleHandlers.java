/*
 * Part of the back-end stand-in (see StandInServer): what the fair schedule asks for besides the
 * day columns (cates.do, seed key "homeColumns", column "102") and their meetings (infolist.do,
 * seed key "infolist", one list per day column), which HomeHandlers serves: the user's collected
 * meetings (gethysclist.do, paged, the meeting's fields from "infolist"; the collections are
 * ExhibitorHandlers', type "hy"). The login check (getuserinfo.do) is FriendWebHandlers'.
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
        // one page (pagenum from 1) of the user's collected meetings (type "hy")
        server.handle("/jmportal/interface/gethysclist.do", request -> {
            JsonArray meetings = new JsonArray();
            for (JsonElement id : ExhibitorHandlers.collected(data, request.param("userid"), "hy")) {
                JsonObject meeting = meeting(data, id.getAsString());
                if (meeting != null) {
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
