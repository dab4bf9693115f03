/*
 * Part of the back-end stand-in (see StandInServer): the portal's content. An item's details
 * (infodetail.do, from the columns of seed key "infolist"), an article or a column's single page
 * (infocontent.do, seed keys "articles" and "singlePages"; issue 7's "webArticles" as well), a
 * photo set (pic.do, "photoSets"), praises and counts (goodadd.do, infocount.do; kept under
 * "contentPraises"), comments (commentlist.do, commentadd.do; "comments", kept as posted, none for
 * the items of "commentClosed"), the push messages (pushinfolist.do, "pushMessages"), the search
 * (searchinfolist.do: the items whose title holds the keyword, or the page a word of
 * "contentSearchJumps" jumps to) and the files an article offers ("contentFiles": path -> file).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

final class ContentHandlers {

    private static final String BASE = "/jmportal/interfaces/";

    private ContentHandlers() {
    }

    static void register(StandInServer server) {
        JsonObject data = server.data();
        // one item by its id: {flag, info:[item]}; an unknown id gets an empty list
        server.handle(BASE + "infodetail.do", request -> {
            JsonObject item = item(data, request.param("infoid"));
            JsonArray info = new JsonArray();
            if (item != null) {
                info.add(item);
            }
            return StandInServer.json(list(item == null ? "0" : "1", info));
        });
        // the article of infoid, or (no infoid) the single page of column resourceid; none: empty
        server.handle(BASE + "infocontent.do", request -> {
            String infoid = request.param("infoid");
            JsonElement page = infoid.isEmpty() ? get(data, "singlePages", request.param("resourceid"))
                    : get(data, "articles", infoid);
            if (page == null && !infoid.isEmpty()) {
                page = get(data, "webArticles", infoid);
            }
            return page == null ? StandInServer.text(200, "") : StandInServer.json(page);
        });
        // the photo set of infoid: {name, pics:[{picurl, pictext}]}; none: empty
        server.handle(BASE + "pic.do", request -> {
            JsonElement set = get(data, "photoSets", request.param("infoid"));
            return set == null ? StandInServer.text(200, "") : StandInServer.json(set);
        });
        // a praise of item or comment id (type 3: a comment, which is then marked praised)
        server.handle(BASE + "goodadd.do", request -> {
            String id = request.param("id");
            JsonObject answer = new JsonObject();
            JsonObject comment = comment(data, id);
            if (item(data, id) == null && comment == null) {
                answer.addProperty("code", 10001);
                answer.addProperty("message", "信息不存在");
                return StandInServer.json(answer);
            }
            int good;
            if ("3".equals(request.param("type")) && comment != null) {
                good = comment.get("goodnum").getAsInt() + 1;
                comment.addProperty("goodnum", good);
                comment.addProperty("isgood", "1");
            } else {
                JsonObject praises = StandInServer.object(data, "contentPraises");
                good = (praises.has(id) ? praises.get(id).getAsInt() : 0) + 1;
                praises.addProperty(id, good);
            }
            answer.addProperty("code", 10000);
            answer.addProperty("goodnum", String.valueOf(good));
            return StandInServer.json(answer);
        });
        // the counts of item id: its praises and its comments
        server.handle(BASE + "infocount.do", request -> {
            String id = request.param("id");
            JsonObject answer = new JsonObject();
            if (item(data, id) == null) {
                answer.addProperty("code", 10001);
                return StandInServer.json(answer);
            }
            JsonObject praises = StandInServer.object(data, "contentPraises");
            JsonElement comments = StandInServer.object(data, "comments").get(id);
            answer.addProperty("code", 10000);
            answer.addProperty("goodnum", praises.has(id) ? praises.get(id).getAsString() : "0");
            answer.addProperty("plnum", String.valueOf(comments == null ? 0 : comments.getAsJsonArray().size()));
            return StandInServer.json(answer);
        });
        // a page (page from 1, listnum rows) of item infoid's comments, newest first: {total, infolist}
        server.handle(BASE + "commentlist.do", request -> {
            JsonElement all = StandInServer.object(data, "comments").get(request.param("infoid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all == null ? 0 : all.getAsJsonArray().size());
            answer.add("infolist", StandInServer.page(all == null ? new JsonArray() : all.getAsJsonArray(),
                    request.intParam("page", 1), request.intParam("listnum", 10)));
            return StandInServer.json(answer);
        });
        // a new comment on item infoid: kept first; {success "1"|"0", message}
        server.handle(BASE + "commentadd.do", request -> {
            JsonObject answer = new JsonObject();
            String infoid = request.param("infoid");
            String content = request.param("r_content").trim();
            JsonElement closed = data.get("commentClosed");
            if (item(data, infoid) == null || content.isEmpty()
                    || (closed != null && closed.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(infoid)))) {
                answer.addProperty("success", "0");
                answer.addProperty("message", "该信息不能评论");
                return StandInServer.json(answer);
            }
            JsonArray list = StandInServer.array(StandInServer.object(data, "comments"), infoid);
            JsonObject comment = new JsonObject();
            comment.addProperty("id", infoid + "-" + (list.size() + 1) + "-" + System.nanoTime());
            String user = request.param("r_userid");
            comment.addProperty("username", user.isEmpty() ? "网友" : user);
            comment.addProperty("avatar", "");
            comment.addProperty("content", content);
            comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            comment.addProperty("isgood", "0");
            comment.addProperty("goodnum", 0);
            list.asList().add(0, comment);
            answer.addProperty("success", "1");
            answer.addProperty("message", "评论成功");
            return StandInServer.json(answer);
        });
        // a page (pagenum from 1, listnum rows) of the push messages
        server.handle(BASE + "pushinfolist.do", request -> StandInServer.json(list("1",
                StandInServer.page(data.getAsJsonArray("pushMessages"), request.intParam("pagenum", 1), request.intParam("listnum", 10)))));
        // a page of the items whose title holds the keyword; a jump word gets its page alone
        server.handle(BASE + "searchinfolist.do", request -> {
            String keyword = request.param("keyword").trim();
            JsonElement jump = get(data, "contentSearchJumps", keyword);
            JsonArray found = new JsonArray();
            if (jump != null) {
                JsonObject item = new JsonObject();
                item.addProperty("infoId", "jump");
                item.addProperty("infotitle", keyword);
                item.addProperty("jumpUrl", jump.getAsString());
                found.add(item);
                return StandInServer.json(list("1", found));
            }
            for (Map.Entry<String, JsonElement> column : data.getAsJsonObject("infolist").entrySet()) {
                for (JsonElement element : column.getValue().getAsJsonArray()) {
                    JsonObject item = element.getAsJsonObject();
                    if (!keyword.isEmpty() && item.get("infotitle").getAsString().contains(keyword) && !found.contains(item)) {
                        found.add(item);
                    }
                }
            }
            return StandInServer.json(list("1", StandInServer.page(found, request.intParam("pagenum", 1), request.intParam("listnum", 10))));
        });
        // the files the articles offer
        server.serveFiles(StandInServer.object(data, "contentFiles"));
    }

    /** An info list answer: {flag, message, info}. */
    static JsonObject list(String flag, JsonArray info) {
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", flag);
        answer.addProperty("message", info.size() == 0 ? "暂无数据" : "");
        answer.add("info", info);
        return answer;
    }

    private static JsonElement get(JsonObject data, String key, String id) {
        return data.has(key) && !id.isEmpty() ? data.getAsJsonObject(key).get(id) : null;
    }

    /** The item of any column with infoId id; null for none. */
    static JsonObject item(JsonObject data, String id) {
        for (Map.Entry<String, JsonElement> column : data.getAsJsonObject("infolist").entrySet()) {
            JsonObject item = StandInServer.find(column.getValue().getAsJsonArray(), "infoId", id);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /** The comment with id id, of any item; null for none. */
    private static JsonObject comment(JsonObject data, String id) {
        for (Map.Entry<String, JsonElement> item : StandInServer.object(data, "comments").entrySet()) {
            JsonObject comment = StandInServer.find(item.getValue().getAsJsonArray(), "id", id);
            if (comment != null) {
                return comment;
            }
        }
        return null;
    }
}
