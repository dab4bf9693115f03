/*
 * Holds the reply that lists a user's saved meetings, which xUtils builds through
 * SoftExpoScheduleMeetingResponseParser: a result code, a message and the meetings as InfosBean
 * items. Every value, including dates and times, stays as the server's text, and nothing here
 * converts or checks it.
 */
package com.eldero.android.product.softexpo.function.schedule.mvp;

import java.io.Serializable;
import java.util.List;

import org.xutils.http.annotation.HttpResponse;

/**
 * 用户收藏的会议列表（gethysclist.do 的回复）：result、msg 和会议 infos
 */
@HttpResponse(parser = SoftExpoScheduleMeetingResponseParser.class)
public class SoftExpoScheduleMeetingEntity {

    /**
     * The result is kept as a string, so success is judged by comparing text, not numbers.
     */
    private String result;
    private String msg;
    private List<InfosBean> infos;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    /**
     * 一个会议：id、日期、标题、时间、类型和图标地址
     */
    public static class InfosBean implements Serializable {
        /**
         * Only getters exist here, so every field is set by the parser and read-only afterwards.
         */
        private String id;
        private String date;
        private String title;
        private String time;
        private String type;
        private String logo;

        public String getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getLogo() {
            return logo;
        }
    }
}
