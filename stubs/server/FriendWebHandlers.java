/*
 * Part of the back-end stand-in (see StandInServer): the fair's users as the friends, the scan and
 * the login check ask for them (getuserinfo.do), friends and recommendations.
 * Seed keys: "fairUsers" (FairUserHandlers' store of the fair's users: id, phone, code and the
 * card's details), "friendLists" (user id -> the ids of that user's friends). What the app posts
 * is kept: friendships in "friendLists", recommendations in "shareRecords". The web screens'
 * collections (info_sc.do) are ExhibitorHandlers', the article contents ContentHandlers'.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class FriendWebHandlers {

    /** Friends a page of getfriendlist.do. */
    private static final int PAGE_SIZE = 10;

    private FriendWebHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // the user of a mobile or code (conferenceid: the friends and the scan), or of the saved
        // user's code (code: the schedule's login check, which reads stat 0 and the user)
        server.handle("/jmportal/interface/getuserinfo.do", request -> {
            String key = request.param("conferenceid").isEmpty() ? request.param("code") : request.param("conferenceid");
            JsonObject card = card(data, key);
            if (card == null) {
                JsonObject answer = answer("0", "查无此人");
                answer.addProperty("stat", 1);
                answer.addProperty("msg", "用户未登录");
                return StandInServer.json(answer);
            }
            JsonObject answer = answer("1", "");
            answer.addProperty("stat", 0);
            JsonObject user = card.deepCopy();
            user.remove("info");
            answer.add("user", user);
            return StandInServer.json(answer);
        });
        // one page (from 1) of the friends of the user of a mobile
        server.handle("/jmportal/interface/getfriendlist.do", request -> {
            JsonObject user = card(data, request.param("conferenceid"));
            if (user == null) {
                return StandInServer.json(answer("0", "用户不存在"));
            }
            JsonArray ids = friends(data, user.get("id").getAsString());
            JsonArray page = new JsonArray();
            for (JsonElement id : StandInServer.page(ids, request.intParam("page", 1), PAGE_SIZE)) {
                page.add(friendOf(card(data, id.getAsString())));
            }
            JsonObject answer = answer("1", "");
            answer.addProperty("userid", user.get("id").getAsString());
            answer.add("friends", page);
            return StandInServer.json(answer);
        });
        // myuserid adds the user of friendphone (a mobile or code)
        server.handle("/jmportal/interface/addfriend.do", request -> {
            JsonObject friend = card(data, request.param("friendphone"));
            if (friend == null || FairUserHandlers.userById(data, request.param("myuserid")) == null) {
                return StandInServer.json(answer("0", "查无此人"));
            }
            JsonArray ids = friends(data, request.param("myuserid"));
            JsonPrimitive id = friend.getAsJsonPrimitive("id");
            if (ids.contains(id) || id.getAsString().equals(request.param("myuserid"))) {
                return StandInServer.json(answer("0", "已是好友"));
            }
            ids.add(id);
            return StandInServer.json(answer("1", "添加成功"));
        });
        // myuserid removes the friends of ids (comma separated)
        server.handle("/jmportal/interface/removefriend.do", request -> {
            JsonArray ids = friends(data, request.param("myuserid"));
            boolean removed = false;
            for (String id : request.param("ids").split(",")) {
                removed |= ids.remove(new JsonPrimitive(id.trim()));
            }
            return StandInServer.json(removed ? answer("1", "删除成功") : answer("0", "没有此好友"));
        });
        // a recommendation (share) of an exhibitor or meeting
        server.handle("/jmportal/interface/share_tj.do", request -> {
            StandInServer.array(data, "shareRecords").add(record(request, "conferenceid", "userid", "infoid", "lx"));
            return StandInServer.json(answer("1", ""));
        });
        // a user's card page (BaseConfig.USER_CARD + code)
        server.handle("/jmportal/interface/getrcxx.do", request -> {
            JsonObject card = card(data, request.param("qrCode"));
            if (card == null) {
                return StandInServer.text(404, "no card");
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + field(card, "name") + "</title></head><body><h2>"
                    + field(card, "name") + "</h2><p>" + field(card, "company") + " " + field(card, "post")
                    + "</p><p>" + field(card, "phone") + "</p><p>" + field(card, "mail") + "</p></body></html>";
            return StandInServer.html(html);
        });
    }

    private static JsonObject answer(String flag, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", flag);
        answer.addProperty("message", message);
        return answer;
    }

    /** The user (with the card's details) of a mobile, a code or an id, or null. */
    private static JsonObject card(JsonObject data, String key) {
        return FairUserHandlers.user(data, key);
    }

    /** A card's detail; a user who logged in the first time has none yet. */
    private static String field(JsonObject card, String key) {
        return card.has(key) ? card.get(key).getAsString() : "";
    }

    /** The ids of a user's friends, kept in the data. */
    private static JsonArray friends(JsonObject data, String userId) {
        return StandInServer.array(data.getAsJsonObject("friendLists"), userId);
    }

    /** A card as a row of the friend list. */
    private static JsonObject friendOf(JsonObject card) {
        JsonObject friend = new JsonObject();
        for (String key : new String[]{"id", "name", "sex", "company", "mail", "address", "post"}) {
            friend.add(key, card.get(key));
        }
        friend.add("mobile", card.get("phone"));
        return friend;
    }

    private static JsonObject record(StandInServer.Request request, String... names) {
        JsonObject record = new JsonObject();
        for (String name : names) {
            record.addProperty(name, request.param(name));
        }
        return record;
    }
}
