/*
 * Part of the back-end stand-in (see StandInServer): the fair's friends, recommendations,
 * collections from the web screens and article contents. Seed keys: "fairCards" (the fair's users:
 * id, phone, code and the card's details), "friendLists" (user id -> the ids of that user's
 * friends), "webArticles" (infoid -> {name, htmlText}). What the app posts is kept: friendships in
 * "friendLists", collections in "webCollections", recommendations in "shareRecords".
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
        // the user of a mobile or code
        server.handle("/jmportal/interface/getuserinfo.do", request -> {
            JsonObject card = card(data, request.param("conferenceid"));
            if (card == null) {
                return StandInServer.json(answer("0", "查无此人"));
            }
            JsonObject answer = answer("1", "");
            answer.add("user", card);
            return StandInServer.json(answer);
        });
        // one page (from 1) of the friends of the user of a mobile
        server.handle("/jmportal/interface/getfriendlist.do", request -> {
            JsonObject user = card(data, request.param("conferenceid"));
            if (user == null) {
                return StandInServer.json(answer("0", "用户不存在"));
            }
            JsonArray ids = friends(data, user.get("id").getAsString());
            int from = (Math.max(1, request.intParam("page", 1)) - 1) * PAGE_SIZE;
            JsonArray page = new JsonArray();
            for (int i = from; i < ids.size() && i < from + PAGE_SIZE; i++) {
                JsonObject friend = card(data, ids.get(i).getAsString());
                page.add(friendOf(friend));
            }
            JsonObject answer = answer("1", "");
            answer.addProperty("userid", user.get("id").getAsString());
            answer.add("friends", page);
            return StandInServer.json(answer);
        });
        // myuserid adds the user of friendphone (a mobile or code)
        server.handle("/jmportal/interface/addfriend.do", request -> {
            JsonObject friend = card(data, request.param("friendphone"));
            if (friend == null || byId(data, request.param("myuserid")) == null) {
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
        // a user collects an exhibitor (type zs) or a meeting (type hy); once each
        server.handle("/jmportal/interface/info_sc.do", request -> {
            if (request.param("userid").isEmpty() || request.param("infoid").isEmpty()) {
                return StandInServer.json(answer("0", "参数错误"));
            }
            JsonArray kept = array(data, "webCollections");
            for (JsonElement e : kept) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userid").getAsString().equals(request.param("userid"))
                        && c.get("infoid").getAsString().equals(request.param("infoid"))) {
                    return StandInServer.json(answer("0", "已收藏"));
                }
            }
            kept.add(record(request, "userid", "conferenceid", "infoid", "type", "cateid"));
            return StandInServer.json(answer("1", "收藏成功"));
        });
        // a recommendation (share) of an exhibitor or meeting
        server.handle("/jmportal/interface/share_tj.do", request -> {
            array(data, "shareRecords").add(record(request, "conferenceid", "userid", "infoid", "lx"));
            return StandInServer.json(answer("1", ""));
        });
        // an article's content; an unknown one has none (an empty reply)
        server.handle("/jmportal/interfaces/infocontent.do", request -> {
            JsonElement article = data.getAsJsonObject("webArticles").get(request.param("infoid"));
            return article == null ? StandInServer.text(200, "") : StandInServer.json(article);
        });
        // a user's card page (BaseConfig.USER_CARD + code)
        server.handle("/jmportal/interface/getrcxx.do", request -> {
            JsonObject card = card(data, request.param("qrCode"));
            if (card == null) {
                return StandInServer.text(404, "no card");
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>" + card.get("name").getAsString() + "</title></head><body><h2>"
                    + card.get("name").getAsString() + "</h2><p>" + card.get("company").getAsString() + " " + card.get("post").getAsString()
                    + "</p><p>" + card.get("phone").getAsString() + "</p><p>" + card.get("mail").getAsString() + "</p></body></html>";
            return new StandInServer.Response(200, "text/html;charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    private static JsonObject answer(String flag, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", flag);
        answer.addProperty("message", message);
        return answer;
    }

    /** The card of a mobile, a code or an id, or null. */
    private static JsonObject card(JsonObject data, String key) {
        for (JsonElement e : data.getAsJsonArray("fairCards")) {
            JsonObject card = e.getAsJsonObject();
            if (!key.isEmpty() && (key.equals(card.get("phone").getAsString()) || key.equals(card.get("code").getAsString())
                    || key.equals(card.get("id").getAsString()))) {
                return card;
            }
        }
        return null;
    }

    private static JsonObject byId(JsonObject data, String id) {
        JsonObject card = card(data, id);
        return card != null && card.get("id").getAsString().equals(id) ? card : null;
    }

    /** The ids of a user's friends, kept in the data. */
    private static JsonArray friends(JsonObject data, String userId) {
        JsonObject lists = data.getAsJsonObject("friendLists");
        if (!lists.has(userId)) {
            lists.add(userId, new JsonArray());
        }
        return lists.getAsJsonArray(userId);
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

    private static JsonArray array(JsonObject data, String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    private static JsonObject record(StandInServer.Request request, String... names) {
        JsonObject record = new JsonObject();
        for (String name : names) {
            record.addProperty(name, request.param(name));
        }
        return record;
    }
}
