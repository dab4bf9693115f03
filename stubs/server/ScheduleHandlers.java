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
            return ExhibitorHandlers.infos(StandInServer.page(meetings, request.intParam("pagenum", 1), PAGE_SIZE));
        });
    }

    /** The meeting infoid of a day list, in the fields of the app's SoftExpoScheduleMeetingEntity. */
    private static JsonObject meeting(JsonObject data, String infoid) {
        JsonObject info = ContentHandlers.item(data, infoid);
        if (info == null) {
            return null;
        }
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
