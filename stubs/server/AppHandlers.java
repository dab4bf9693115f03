/*
 * Part of the back-end stand-in (see StandInServer): the app screens' paths. Feedback (seed key
 * "feedbacks"): the list by classify, newest first, paged by pn (from 1) and ps; a submission is
 * kept at the top with the time it came. The detail of an info that a push message names
 * (infodetail.do is ContentHandlers'; the pushed infos are column "push" of seed key "infolist").
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class AppHandlers {

    private AppHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        JsonArray feedbacks = data.getAsJsonArray("feedbacks");
        server.handle("/jmportal/interfaces/feedback/list.do", request -> {
            int pn = request.intParam("pn", 0);
            int ps = request.intParam("ps", 0);
            if (pn < 1 || ps < 1) {
                return StandInServer.text(400, "bad_page");
            }
            JsonArray same = new JsonArray();
            for (JsonElement e : feedbacks) {
                if (e.getAsJsonObject().get("classify").getAsString().equals(request.param("classify"))) {
                    same.add(e);
                }
            }
            return StandInServer.json(StandInServer.page(same, pn, ps));
        });
        server.handle("/jmportal/interfaces/feedback/uploadfeed.do", request -> {
            String content = request.param("feedContent").trim();
            if (content.isEmpty() || request.param("classify").isEmpty()) {
                return StandInServer.text(400, "empty_feedback");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("classify", request.param("classify"));
            feedback.addProperty("feedContent", content);
            feedback.addProperty("feedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            feedbacks.asList().add(0, feedback);
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "success");
            return StandInServer.json(answer);
        });
    }
}
