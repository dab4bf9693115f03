/*
 * Part of the back-end stand-in (see StandInServer): the portal's users. Login by account (or
 * its phone or mail) and password, or by a sign-in platform's id; registration; codes for a
 * phone or an account, kept and written to the log; the password reset with such a code; the
 * user query and the logout. A refused request is answered with an error status whose text is
 * the failure code the app reads ("zh_exist", "verify_not_pass", ...).
 */
package server;

import com.google.gson.JsonObject;

import java.util.Random;

final class UserHandlers {

    private static final String[] SOCIAL_IDS = {"sinaWeiboId", "tencentId", "weChatId"};
    private static final Random RANDOM = new Random();

    private UserHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        JsonObject codes = data.getAsJsonObject("portalCodes");
        server.handle("/jmportal/interfaces/login.do", request -> {
            JsonObject user = null;
            for (String id : SOCIAL_IDS) {
                if (!request.param(id).isEmpty()) {
                    user = find(data, id, request.param(id));
                }
            }
            if (user == null && !request.param("account").isEmpty()) {
                user = findAccount(data, request.param("account"));
                if (user != null && !user.get("password").getAsString().equals(request.param("password"))) {
                    user = null;
                }
            }
            return user == null ? StandInServer.text(400, "账号或密码错误") : StandInServer.json(profile(user));
        });
        server.handle("/jmportal/interfaces/regist.do", request -> {
            String account = request.param("account");
            String phone = request.param("phone");
            String email = request.param("email");
            if (account.isEmpty() || request.param("password").isEmpty()) {
                return StandInServer.text(400, "regist_fail");
            }
            if (findAccount(data, account) != null || (!phone.isEmpty() && findAccount(data, phone) != null)
                    || (!email.isEmpty() && findAccount(data, email) != null)) {
                return StandInServer.text(400, "zh_exist");
            }
            // a registration that carries a code must carry the one sent to its phone
            if (request.params.containsKey("code") && !codeMatches(codes, phone, request.param("code"))) {
                return StandInServer.text(400, "verify_not_pass");
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", "u" + (1001 + data.getAsJsonArray("portalUsers").size()));
            user.addProperty("account", account);
            user.addProperty("password", request.param("password"));
            user.addProperty("nickname", request.param("username"));
            user.addProperty("email", email);
            user.addProperty("phone", phone);
            user.addProperty("userToken", "t-" + user.get("userId").getAsString());
            user.addProperty("sinaWeiboId", request.param("sinaWeiboId"));
            user.addProperty("tencentId", request.param("tencentId"));
            user.addProperty("weChatId", request.param("WeChatId"));
            data.getAsJsonArray("portalUsers").add(user);
            codes.remove(phone);
            return StandInServer.json(profile(user));
        });
        server.handle("/jmportal/interfaces/sendcode.do", request -> {
            String target = request.param("phone").isEmpty() ? request.param("account") : request.param("phone");
            if (target.isEmpty()) {
                return StandInServer.text(400, "no_target");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes.addProperty(target, code);
            System.out.println("stand-in server: code " + code + " sent to " + target);
            return StandInServer.json(result("success"));
        });
        server.handle("/jmportal/interfaces/updatepass.do", request -> {
            String account = request.param("account");
            JsonObject user = findAccount(data, account);
            if (user == null) {
                return StandInServer.text(400, "no_user");
            }
            if (!codeMatches(codes, account, request.param("code"))) {
                return StandInServer.text(400, "verify_not_pass");
            }
            user.addProperty("password", request.param("password"));
            codes.remove(account);
            return StandInServer.json(result("success"));
        });
        server.handle("/jmportal/interfaces/userinfo.do", request -> {
            JsonObject user = find(data, "userId", request.param("userId"));
            return user == null ? StandInServer.text(404, "no_user") : StandInServer.json(profile(user));
        });
        server.handle("/jmportal/interfaces/loginout.do", request ->
                find(data, "userId", request.param("userId")) == null
                        ? StandInServer.text(400, "no_user") : StandInServer.json(result("success")));
    }

    private static JsonObject find(JsonObject data, String field, String value) {
        return value.isEmpty() ? null : StandInServer.find(data.getAsJsonArray("portalUsers"), field, value);
    }

    /** The user whose account, phone or mail this is. */
    private static JsonObject findAccount(JsonObject data, String account) {
        JsonObject user = find(data, "account", account);
        if (user == null) {
            user = find(data, "phone", account);
        }
        return user == null ? find(data, "email", account) : user;
    }

    private static boolean codeMatches(JsonObject codes, String target, String code) {
        return codes.has(target) && codes.get(target).getAsString().equals(code);
    }

    /** What the app is told of a user: all but the password. */
    private static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        return profile;
    }

    private static JsonObject result(String result) {
        JsonObject json = new JsonObject();
        json.addProperty("result", result);
        return json;
    }
}
