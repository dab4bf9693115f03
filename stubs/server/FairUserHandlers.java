/*
 * Part of the back-end stand-in (see StandInServer): the fair user's paths on the njrbjis service.
 * - mobileMsg.do: makes a six-digit code for the phone and keeps it. No SMS gateway can be had: the
 *   code goes to the stand-in's log instead, printed and kept under the seed key "fairUserSmsLog"
 *   ({phone, code}, newest last), where a run or a test reads it.
 * - login.do (type "1": phone and SMS code): the newest code sent to that phone must match. The user
 *   of that phone (seed key "fairUsers") is answered, or a new one is made; loginstate is "1" when
 *   the user's profile is complete (the user has "info"), "0" when not.
 * - completeInformation.do: a GET answers the guild list (seed key "fairUserGuilds",
 *   [{pname, cguilds}]); a POST of "info" (the profile form as JSON, with the user's id) stores it
 *   for that user, which completes the profile.
 * "fairUsers" is the one store of the fair's users ({id, phone, code, the card's name, sex,
 * company, mail, address, post, and "info" once the profile is complete}): the other handlers
 * find a user there by id, phone or code (user, idOf, userById).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Random;

final class FairUserHandlers {

    private FairUserHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        Random random = new Random();
        server.handle("/njrbjis/interfaces/mobileMsg.do", request -> {
            String phone = request.param("phone");
            JsonObject answer = new JsonObject();
            if (!phone.matches("[0-9]{11}")) {
                answer.addProperty("stat", 1);
                answer.addProperty("message", "手机号码不正确");
                return StandInServer.json(answer);
            }
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject sent = new JsonObject();
            sent.addProperty("phone", phone);
            sent.addProperty("code", code);
            StandInServer.array(data, "fairUserSmsLog").add(sent);
            System.out.println("[stand-in] SMS to " + phone + ": " + code);
            answer.addProperty("stat", 0);
            answer.addProperty("message", "验证码已发送");
            return StandInServer.json(answer);
        });
        server.handle("/njrbjis/interfaces/login.do", request -> {
            String phone = request.param("phone");
            String code = lastCode(data, phone);
            JsonObject answer = new JsonObject();
            if (!"1".equals(request.param("type")) || code == null || !code.equals(request.param("password"))) {
                answer.addProperty("isLogin", "false");
                answer.addProperty("loginstate", "");
                answer.add("userinfo", new JsonObject());
                return StandInServer.json(answer);
            }
            JsonObject user = StandInServer.find(data.getAsJsonArray("fairUsers"), "phone", phone);
            if (user == null) {
                user = newUser(data, phone);
            }
            JsonObject userinfo = new JsonObject();
            userinfo.add("id", user.get("id"));
            userinfo.add("phone", user.get("phone"));
            userinfo.add("code", user.get("code"));
            answer.addProperty("isLogin", "true");
            answer.addProperty("loginstate", user.has("info") ? "1" : "0");
            answer.add("userinfo", userinfo);
            return StandInServer.json(answer);
        });
        server.handle("/njrbjis/interfaces/completeInformation.do", request -> {
            if ("GET".equals(request.method)) {
                return StandInServer.json(data.getAsJsonArray("fairUserGuilds"));
            }
            JsonObject answer = new JsonObject();
            JsonObject info;
            try {
                JsonElement parsed = JsonParser.parseString(request.param("info"));
                info = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            } catch (JsonParseException e) {
                info = null;
            }
            JsonObject user = info == null || !info.has("id") ? null : userById(data, info.get("id").getAsString());
            if (user == null) {
                answer.addProperty("stat", 1);
                answer.addProperty("message", "用户不存在");
                return StandInServer.json(answer);
            }
            user.add("info", info);
            answer.addProperty("stat", 0);
            answer.addProperty("message", "保存成功");
            return StandInServer.json(answer);
        });
    }

    /** The newest code sent to the phone, or null. */
    static String lastCode(JsonObject data, String phone) {
        String code = null;
        for (JsonElement e : StandInServer.array(data, "fairUserSmsLog")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        return code;
    }

    /** The user whose id is id; null for none. */
    static JsonObject userById(JsonObject data, String id) {
        return StandInServer.find(data.getAsJsonArray("fairUsers"), "id", id);
    }

    /** The user whose id, phone or code is key; null for none. */
    static JsonObject user(JsonObject data, String key) {
        for (JsonElement e : data.getAsJsonArray("fairUsers")) {
            JsonObject user = e.getAsJsonObject();
            if (!key.isEmpty() && (key.equals(user.get("id").getAsString()) || key.equals(user.get("phone").getAsString())
                    || key.equals(user.get("code").getAsString()))) {
                return user;
            }
        }
        return null;
    }

    /** The id of the user that key names (id, phone or code); key itself when no user has it. */
    static String idOf(JsonObject data, String key) {
        JsonObject user = user(data, key);
        return user == null ? key : user.get("id").getAsString();
    }

    /** A user for a phone seen the first time: the next id, a card code, no profile yet. */
    private static JsonObject newUser(JsonObject data, String phone) {
        JsonArray users = data.getAsJsonArray("fairUsers");
        long id = 1000;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id + 1));
        user.addProperty("phone", phone);
        user.addProperty("code", "QR" + (id + 1));
        users.add(user);
        return user;
    }
}
