/*
 * Builds the request addresses the app sends to its servers. Most Java builders take an address
 * from the private BaseConfig, run it through siteUrl to add the site id and client type, then
 * append their own parameters; the builders for the static BaseConfig addresses start the query
 * themselves and carry neither. The methods marked native have no Java body. Callers reach all of
 * them through getInstance.
 */
package com.eldero.android.product.config;

import android.net.Uri;

import com.ali.fixHelper;
import com.eldero.android.product.BuildConfig;

public class BaseRequestUrl {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    private static BaseRequestUrl mRequest;

    /**
     * A private BaseConfig instance whose address fields are the bases for siteUrl; set once in
     * the constructor and never replaced.
     */
    private BaseConfig config;

    static {
        fixHelper.fixfunc(new int[]{9171, 9172, 9173, 9174, 9175, 9176, 9177, 9178, 9179, 9180, 9181, 9182, 9183, 9184,
                9185, 9186, 9187, 9188, 9189, 9190, 9191, 9192, 9193, 9194, 9195, 9196, 9197, 9198, 9199, 9200, 9201,
                9202, 9203, 9204, 9205, 9206, 9207, 9208, 9209, 9210, 9211, 9212, 9213, 9214, 9215, 9216, 9217, 9218,
                9219, 9220, 9221, 9222, 9223, 9224});
    }

    private BaseRequestUrl() {
        config = new BaseConfig();
    }

    /**
     * The api's address with the site and the client type; each caller adds its own parameters.
     */
    private String siteUrl(String api) {
        // Always starts the query with "?", so api must have none; example: the update address
        // becomes that address + "?siteid=" + BuildConfig.SITEID + "&clienttype=3" with the
        // default CLIENTTYPE. CLIENTTYPE is read on every call, so a later change to it shows up
        // in new addresses.
        return api + "?siteid=" + BuildConfig.SITEID + "&clienttype=" + BaseConfig.CLIENTTYPE;
    }

    public static BaseRequestUrl getInstance() {
        // The first call builds the instance, and with it the BaseConfig whose class loading fills
        // UUID, so it must come after the application context exists.
        if (mRequest == null) {
            mRequest = new BaseRequestUrl();
        }
        return mRequest;
    }

    //获取Column_接口
    public String getColUrl(String url, String type) {
        // url: the column whose children are asked for; type: the flag of the last stored answer
        return siteUrl(config.colapi) + "&resourceid=" + url + "&flag=" + type;
    }

    //获取获取栏目信息列表_接口（引导，订阅，默认列表，搜索，推送，投票）
    public native String getUrlInfo(String catids, String sysid, String citycode, String appcode, String cursor, String pushinfoids, int type, int pageid);

    public native String getIndexColumnUrlInfo(String catid, String sysid, String citycode, String appcode, String cursur, int pageNo, int pagesize);
    //获取频道_接口
    public String getChannleUrl() {
        return siteUrl(config.channelsapi);
    }

    //获取显示到首页的栏目接口
    public String getAllcolUrl(String type, String activeid) {
        // type: the flag of the last stored answer; activeid: the channel
        return siteUrl(config.allcolapi) + "&channelid=" + activeid + "&flag=" + type;
    }

    //获取splash_接口
    public String getUrlSplash(String cityCode) {
        // Values are appended as given without encoding; a null argument becomes the text "null",
        // e.g. getUrlSplash(null) ends in "&citycode=null".
        return siteUrl(config.splashapi) + "&citycode=" + cityCode;
    }

    //获取文章|投票|调查_接口
    public String getUrlContent(String infoid, String id) {
        // infoid: the article; id: its column
        return siteUrl(config.article) + "&infoid=" + infoid + "&resourceid=" + id;
    }

    //获取图文直播文章|投票|调查_接口
    public native String getUrlKuContent(String infoid, String sysid);

    //获取更新
    public String getUpdateUrl() {
        return siteUrl(config.update);
    }

    //获取点赞或取消赞的地址
    public native String getPraiseUrl(String type, String id, int flag);

    //获取点赞数量或评论数量
    public native String getNumUrl(String type, String id, int flag);

    //发布评论
    public native String getCommentUrl();

    //获取评论列表
    public native String getCommentListUrl(String infoid, String id, String cursur, String catid, int page);

    //获取新浪微博的地址
    public native String getMicroBlogSinaUrl(String siteid, int page);

    //获取天气type和tem
    public String getWeatherInfoUrl(String cityCode, String sysid, String appcode) {
        // The weather base address sits on a different server from most others but still gets the
        // site and client-type query first.
        return siteUrl(config.weatherInfo) + "&citycode=" + cityCode + "&sysid=" + sysid + "&appcode=" + appcode;
    }

    //获取天气cityCode
    public String getWeatherCityUrl(String sysid) {
        return siteUrl(config.weatherCity) + "&sysid=" + sysid;
    }

    //获取消息
    public native String getMessageUrl(String id, String type, int page);

    //获取多条件查询咨询信息列表
    public native String getSearchInfoUrl(String sysid, int page);

    //获取用户登陆接口
    public native String getUserLoginUrl();

    //修改密码的接口
    public native String getUserUpdateUrl();

    //用户注册
    public native String getUserRegisterUrl();

    //用户栏目列表
    public String getMyCateslist(String id) {
        return siteUrl(config.mycateslist) + "&loginid=" + id;
    }

    //获取用户栏目
    public String getBookcates(String id) {
        return siteUrl(config.bookcates) + "&cateid=" + id;
    }

    //提交订阅栏目
    public String getMyaddcates(String id, String subcid, int type) {
        // type goes in as a decimal int, e.g. 1 gives "&type=1"; loginid and resourceid are
        // appended as given.
        return siteUrl(config.myaddcates) + "&loginid=" + id + "&resourceid=" + subcid + "&type=" + type;
    }

    //一卡通栏目
    public native String getCardColUrl(String id, String sysid, String citycode, String appcode);

    //推荐一卡通
    public native String getCardInfo(String id, String cityCode, int pageno);

    //获取更多标签
    public String getSubClassify(String cateid) {
        return siteUrl(config.subclassify) + "&cateid=" + cateid;
    }

    //获取文章详情
    public native String getInfoDetailUrl(String type, String id);

    //离线下载
    public String offlinedownload(String infoid) {
        return siteUrl(config.offlinedownload) + "&infoid=" + infoid;
    }

    //所有离线新闻
    public String offlinelist() {
        // With no extra parameter this is exactly the siteUrl form of the offline list address.
        return siteUrl(config.offlinelist);
    }

    //所有离线新闻的增量更新列表
    public String offlinelistupdate(String offlineid, String time) {
        // Both values pass through Uri.encode, so spaces and colons are escaped: "a b:c" becomes
        // "a%20b%3Ac"; most other builders here append values unencoded.
        return siteUrl(config.offlineupdate) + "&offlineid=" + Uri.encode(offlineid) + "&time=" + Uri.encode(time);
    }

    //直音书城
    public native String getReaderShelfUrl(String bookCateId);

    //直音书城详情
    public native String getReaderDetailUrl(String bookId);

    //(热点展馆)
    public native String getHOT_ZSUrl(int page, int size);

    //(展馆搜索)
    public native String getSEARCH_ZSUrl(String keyword, int page, int size);

    //获取展馆收藏列表
    public native String getSCZS_LISTUrl(String conferenceid);

    //获取用户信息--主要是二维码
    public String getUserInfoUrl(String conferenceid) {
        // conferenceid: the user's mobile or code
        return BaseConfig.USER_INFO_MSG + "?conferenceid=" + conferenceid;
    }

    //添加好友
    public String getAddFriendUrl(String myuserid, String friendusername, String friendms, String friendphone,
                                         String friendemail, String friendcompany, String friendcompanyjob,
                                         String friendcompanyaddress, String conferenceid) {
        // The free-text friend fields are Uri.encode'd while myuserid and conferenceid go in as
        // given. The BaseConfig address is used without siteUrl, so there is no siteid or
        // clienttype.
        return BaseConfig.ADD_FRIEND + "?myuserid=" + myuserid + "&friendusername=" + Uri.encode(friendusername)
                + "&friendms=" + Uri.encode(friendms) + "&friendphone=" + Uri.encode(friendphone)
                + "&friendemail=" + Uri.encode(friendemail)
                + "&friendcompany=" + Uri.encode(friendcompany) + "&friendcompanyjob=" + Uri.encode(friendcompanyjob)
                + "&friendcompanyaddress=" + Uri.encode(friendcompanyaddress) + "&conferenceid=" + conferenceid;
    }

    //去除好友
    public String getRemoveFriendUrl(String myuserid, String ids) {
        // ids is appended as one unencoded string; whatever separator the caller uses inside it
        // reaches the server unchanged.
        return BaseConfig.REMOVE_FRIEND + "?myuserid=" + myuserid + "&ids=" + ids;
    }

    //获取好友
    public String getFiendsUrl(String conferenceid, int page) {
        // conferenceid: the user's mobile
        return BaseConfig.GET_FRIENDS + "?conferenceid=" + conferenceid + "&page=" + page;
    }

    //保存用户信息
    public native String getSaveUserMsg(String userid);

    //登陆
    public native String getLoginUrl(String phone, String pwd, String lx, String ic);

    //发送验证码
    public native String getPhoneCodeUrl(String phone);

    //智慧收藏
    public String getZS_HY_SCUrl(String userid, String conferenceid, String infoid, String type, String cateid) {
        // Five values appended unencoded in a fixed order; a null one shows up as the text "null"
        // in the query.
        return BaseConfig.ZS_HY_SC + "?userid=" + userid + "&conferenceid=" + conferenceid + "&infoid=" + infoid
                + "&type=" + type + "&cateid=" + cateid;
    }

    //取消智慧收藏
    public native String getQX_ZS_HY_SCUrl(String userid, String conferenceid, String infoid);

    //获取展馆收藏和会议收藏id
    public native String getZS_SC_IDSUrl(String userid);

    //获取智慧收藏列表
    public native String getHYSC_LISTUrl(String conferenceid, int pageno, int pagesize);

    //分享统计
    public String getSHARE_TJUrl(String conferenceid, String userid, String infoid, String lx) {
        // Same pattern as getZS_HY_SCUrl: the static SHARE_TJ address starts its own query,
        // without siteUrl.
        return BaseConfig.SHARE_TJ + "?conferenceid=" + conferenceid + "&userid=" + userid + "&infoid=" + infoid
                + "&lx=" + lx;
    }

    //获取手机验证码
    public native String getPhoneCode(String userid);

    //获取邮箱验证码
    public native String getMailCode(String userid);

    //热词搜索
    public native String getHotsearch();


    //md5摘要
    public native String md5(String connent);

    //提交意见
    public native String responseOpinion();

    //意见反馈列表
    public native String responseOpinionlist(String userid, int pageno, String pagesize);
}
