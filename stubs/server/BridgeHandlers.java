/*
 * Part of the back-end stand-in (see StandInServer): the upload address of the JavaScript
 * bridge's plugins (images, videos, voice clips). It reads the multipart form the app posts,
 * keeps each file's name, field and size under "jssdkuploads", and answers with the files'
 * addresses; a post without a file answers result "false".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BridgeHandlers {

    private static final Pattern DISPOSITION =
            Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?", Pattern.CASE_INSENSITIVE);

    private BridgeHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        server.handle("/jmportal/interfaces/jssdk/upload.do", request -> {
            JsonArray files = new JsonArray();
            // ISO-8859-1 keeps one char per byte, so sizes are the files' byte counts
            String body = new String(request.body, StandardCharsets.ISO_8859_1);
            int firstLineEnd = body.indexOf("\r\n");
            if (body.startsWith("--") && firstLineEnd > 2) {
                String boundary = body.substring(0, firstLineEnd);
                for (String part : body.split(Pattern.quote(boundary))) {
                    int headerEnd = part.indexOf("\r\n\r\n");
                    if (headerEnd < 0) {
                        continue;
                    }
                    Matcher m = DISPOSITION.matcher(part.substring(0, headerEnd));
                    if (!m.find() || m.group(2) == null || m.group(2).isEmpty()) {
                        continue;
                    }
                    // the content ends before the CRLF that precedes the next boundary
                    int size = part.length() - (headerEnd + 4) - 2;
                    JsonObject file = new JsonObject();
                    file.addProperty("field", m.group(1));
                    file.addProperty("name", m.group(2));
                    file.addProperty("size", Math.max(size, 0));
                    file.addProperty("url", "http://service.fair.example/jmportal/upload/jssdk/" + m.group(2));
                    files.add(file);
                    data.getAsJsonArray("jssdkuploads").add(file);
                }
            }
            JsonObject answer = new JsonObject();
            if (files.size() == 0) {
                answer.addProperty("result", "false");
                answer.addProperty("msg", "没有文件");
            } else {
                answer.addProperty("result", "true");
                answer.add("files", files);
            }
            return StandInServer.json(answer);
        });
    }
}
