/*
 * Part of the back-end stand-in (see StandInServer): the fair's exhibitors and the users'
 * collections. The hot exhibitors (getRqzsList.do: page, size) and the search (search.do: keyword,
 * page, size) page through the seed's "exhibitors"; a user's collected ids (getsczsids.do: userid)
 * and the collected exhibitors (getSczsList.do: zsids, userid) come from "exhibitorCollections",
 * {user id: {"zs": [exhibitor ids], "hy": [meeting ids]}}, which info_sc.do (userid, infoid, type "zs"
 * or "hy", name, msg) adds to and info_qxsc.do (userid, infoid, type; no type: both) takes from
 * while the server runs. A userid is a user's id or code (the schedule sends the code): both name
 * the same user of "fairUsers" (FairUserHandlers). Answers are {result "true"/"false", msg, ...};
 * info_sc.do, which the web screens call too, also says flag ("1": collected now) and message.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Predicate;

final class ExhibitorHandlers {

    private ExhibitorHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        server.handle("/zsgl/interfaces/getRqzsList.do", request ->
                page(data, row -> true, request));
        server.handle("/zsgl/interfaces/search.do", request -> {
            String keyword = request.param("keyword").trim();
            if (keyword.isEmpty()) {
                return StandInServer.json(answer(false, "请输入企业名称"));
            }
            return page(data, row -> row.get("zsmc").getAsString().contains(keyword), request);
        });
        server.handle("/jmportal/interface/getsczsids.do", request -> {
            String userid = request.param("userid");
            if (userid.isEmpty()) {
                return StandInServer.json(answer(false, "请先登录"));
            }
            JsonObject answer = answer(true, "");
            // every collected id, exhibitors and meetings: the exhibitor list keeps the exhibitors
            JsonArray all = collected(data, userid, "zs").deepCopy();
            all.addAll(collected(data, userid, "hy"));
            answer.addProperty("zsids", join(all));
            answer.addProperty("hyids", join(collected(data, userid, "hy")));
            return StandInServer.json(answer);
        });
        server.handle("/zsgl/interfaces/getSczsList.do", request -> {
            if (request.param("userid").isEmpty()) {
                return StandInServer.json(answer(false, "请先登录"));
            }
            JsonArray infos = new JsonArray();
            for (String id : request.param("zsids").split(",")) {
                for (JsonElement row : data.getAsJsonArray("exhibitors")) {
                    if (!id.trim().isEmpty() && row.getAsJsonObject().get("id").getAsString().equals(id.trim())) {
                        infos.add(row);
                    }
                }
            }
            JsonObject answer = answer(true, "");
            answer.add("infos", infos);
            return StandInServer.json(answer);
        });
        server.handle("/jmportal/interface/info_sc.do", request -> {
            String userid = request.param("userid");
            String infoid = request.param("infoid");
            String type = request.param("type");
            if (userid.isEmpty() || infoid.isEmpty() || !(type.equals("zs") || type.equals("hy"))) {
                return StandInServer.json(flagged(answer(false, "收藏失败"), false));
            }
            JsonArray ids = collected(data, userid, type);
            if (ids.contains(new JsonPrimitive(infoid))) {
                return StandInServer.json(flagged(answer(true, "已收藏"), false));
            }
            ids.add(infoid);
            return StandInServer.json(flagged(answer(true, "收藏成功"), true));
        });
        server.handle("/jmportal/interface/info_qxsc.do", request -> {
            String userid = request.param("userid");
            String infoid = request.param("infoid");
            String type = request.param("type");
            if (userid.isEmpty() || infoid.isEmpty()) {
                return StandInServer.json(answer(false, "取消收藏失败"));
            }
            boolean removed = false;
            for (String one : new String[] {"zs", "hy"}) {
                if (type.isEmpty() || type.equals(one)) {
                    removed |= collected(data, userid, one).remove(new JsonPrimitive(infoid));
                }
            }
            return StandInServer.json(removed ? answer(true, "取消收藏成功") : answer(false, "没有收藏"));
        });
    }

    /** One page (page from 1, size rows) of the exhibitors that pass the test. */
    private static StandInServer.Response page(JsonObject data, Predicate<JsonObject> test, StandInServer.Request request) {
        JsonArray passed = new JsonArray();
        for (JsonElement row : data.getAsJsonArray("exhibitors")) {
            if (test.test(row.getAsJsonObject())) {
                passed.add(row);
            }
        }
        return infos(StandInServer.page(passed, request.intParam("page", 1), request.intParam("size", 10)));
    }

    /** A page of rows: {result "true", msg ("暂无数据" for none), infos}. */
    static StandInServer.Response infos(JsonArray infos) {
        JsonObject answer = answer(true, infos.size() == 0 ? "暂无数据" : "");
        answer.add("infos", infos);
        return StandInServer.json(answer);
    }

    /** The user's (id or code) collected ids of one type, kept in the live data under the user's id. */
    static JsonArray collected(JsonObject data, String idOrCode, String type) {
        String userid = FairUserHandlers.idOf(data, idOrCode);
        return StandInServer.array(StandInServer.object(data.getAsJsonObject("exhibitorCollections"), userid), type);
    }

    private static String join(JsonArray ids) {
        StringBuilder text = new StringBuilder();
        for (JsonElement id : ids) {
            text.append(text.length() == 0 ? "" : ",").append(id.getAsString());
        }
        return text.toString();
    }

    /** An answer of info_sc.do as the web screens read it too: flag "1" when collected now, message. */
    private static JsonObject flagged(JsonObject answer, boolean done) {
        answer.addProperty("flag", done ? "1" : "0");
        answer.addProperty("message", answer.get("msg").getAsString());
        return answer;
    }

    private static JsonObject answer(boolean ok, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", ok ? "true" : "false");
        answer.addProperty("msg", msg);
        return answer;
    }
}
