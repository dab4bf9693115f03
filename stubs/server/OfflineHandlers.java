/*
 * Part of the back-end stand-in (see StandInServer): offline reading. The resources and their
 * articles come from the seed ("offline": resources, articles). An update lists, for each resource
 * asked for, the articles newer than the time the app sends; a download is a zip that this server
 * builds from the articles asked for: info<id>/<id>.html (the page) and its pictures
 * info<id>/<n>.png.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class OfflineHandlers {

    private static final String BASE = "/jmportal/interfaces/";

    private OfflineHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject offline = server.data().getAsJsonObject("offline");
        server.handle(BASE + "offlinelist.do", request -> {
            JsonObject answer = new JsonObject();
            answer.add("resource", offline.get("resources"));
            return StandInServer.json(answer);
        });
        // offlineid=1,2&time=t1,t2: for each resource, the articles newer than its time
        server.handle(BASE + "offlineupdate.do", request -> {
            if (request.param("offlineid").isEmpty()) {
                return StandInServer.text(400, "no offlineid");
            }
            String[] ids = request.param("offlineid").split(",");
            String[] times = request.param("time").split(",", -1);
            JsonArray resources = new JsonArray();
            for (int i = 0; i < ids.length; i++) {
                String since = i < times.length ? times[i] : "";
                JsonArray infolist = new JsonArray();
                StringBuilder infoids = new StringBuilder();
                String newest = since;
                for (JsonElement e : offline.getAsJsonArray("articles")) {
                    JsonObject article = e.getAsJsonObject();
                    String time = article.get("time").getAsString();
                    if (article.get("resid").getAsString().equals(ids[i]) && time.compareTo(since) > 0) {
                        JsonObject info = article.deepCopy();
                        info.remove("content");
                        info.remove("pics");
                        infolist.add(info);
                        infoids.append(infoids.length() == 0 ? "" : ",").append(article.get("infoid").getAsString());
                        newest = time.compareTo(newest) > 0 ? time : newest;
                    }
                }
                JsonObject resource = new JsonObject();
                resource.addProperty("resid", ids[i]);
                resource.addProperty("time", newest);
                resource.addProperty("infoids", infoids.toString());
                resource.add("infolist", infolist);
                resources.add(resource);
            }
            JsonObject answer = new JsonObject();
            answer.add("resource", resources);
            return StandInServer.json(answer);
        });
        // infoid=1001,1002: the zip of those articles
        server.handle(BASE + "offlinedownload.do", request -> {
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            byte[] picture = Files.readAllBytes(new File(new File(StandInServer.HOME, "files"), "splash.png").toPath());
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                for (String id : request.param("infoid").split(",")) {
                    JsonObject article = StandInServer.find(offline.getAsJsonArray("articles"), "infoid", id);
                    if (article == null) {
                        return StandInServer.text(404, "no article " + id);
                    }
                    put(out, "info" + id + "/" + id + ".html", page(article).getBytes(StandardCharsets.UTF_8));
                    for (int n = 1; n <= article.get("pics").getAsInt(); n++) {
                        put(out, "info" + id + "/" + n + ".png", picture);
                    }
                }
            }
            return new StandInServer.Response(200, "application/zip", zip.toByteArray());
        });
    }

    private static void put(ZipOutputStream out, String name, byte[] bytes) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        out.write(bytes);
        out.closeEntry();
    }

    /** The article's page: a tap on a picture hands the app all of them (offline.getUrl). */
    private static String page(JsonObject article) {
        StringBuilder pics = new StringBuilder();
        for (int n = 1; n <= article.get("pics").getAsInt(); n++) {
            pics.append("<p><img src=\"").append(n).append(".png\" width=\"100%\" onclick=\"pics(").append(n - 1).append(")\"></p>");
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + article.get("title").getAsString() + "</title>"
                + "<script>function pics(i){var s=[];var im=document.getElementsByTagName('img');"
                + "for(var k=0;k<im.length;k++){s.push(im[k].src);}offline.getUrl(s.join(','),String(s.length),String(i));}"
                + "</script></head><body><h2>" + article.get("title").getAsString() + "</h2><p>"
                + article.get("time").getAsString() + " " + article.get("source").getAsString() + "</p>"
                + article.get("content").getAsString() + pics + "</body></html>";
    }
}
