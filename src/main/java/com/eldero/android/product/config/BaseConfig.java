/*
 * Holds app-wide settings and server addresses. The static fields are read directly by other
 * classes, and all but the few marked final can be reassigned at runtime; the instance fields are
 * the endpoint addresses that BaseRequestUrl reads through the one BaseConfig it creates. UUID is
 * filled once when the class first loads, from the TelephonyManager of BaseApplication's context,
 * so that context must exist before anything touches BaseConfig; the three storage paths likewise
 * copy MyApplication's values at that moment and do not follow later changes to them.
 */
package com.eldero.android.product.config;

import android.telephony.TelephonyManager;

import com.eldero.android.platform.base.BaseApplication;
import com.eldero.android.product.application.MyApplication;

/**
 * Has an implicit public constructor; each new instance carries its own copies of the instance
 * address fields, all starting from the same values.
 */
public class BaseConfig {

    //设置数据库名称
    public static final String DB_NAME = "jmportal.db";

    //设置数据版本号
    public static final int DB_VERSION = 6;

    //设置是否显示首页界面的我参加的活动
    public static final boolean isshowWebMine = false;

    //占位图片的大小
    public static final double picSize = 0;

    //设备唯一码
    public static String UUID = ((TelephonyManager) BaseApplication.getContext().getSystemService(BaseApplication.TELEPHONY_SERVICE)).getDeviceId();

    //接口访问失败的错误码
    public static int REQUEST_FAIL = 500;

    //登录个人中心地址
    public static String HTTP_MINE_URL = "http://portal.vendor.example/jmp/";

    //客户端类型
    public static String CLIENTTYPE = "3";

    //默认的夜间模式亮度值
    public static int NIGHTVALUE = 80;

    //设置首页默认显示的栏目个数
    public static int SHOWCOLUMNNUM = 8;
    //能删除容器栏目的个数
    public static int CANDELETECOLUMNNUM = 1;

    /**
     * Default city name, paired with CITYCODE below; both are plain mutable statics, so code that
     * changes one must change the other.
     */
    public static String CITYNAME = "北京";

    /**
     * Kept as a string of digits; the URL builders that take a city code append it as it is.
     */
    public static String CITYCODE = "101010100";
    /**
     * 功能 软博会首页跳转Activity
     */
    public static String HOME_PACKAGE_URL = "com.eldero.android.product.softexpo.function.fristhome.activtiy.SoftExpoFristHomeActivity";

    /**
     * 功能 接口的活动list每页显示数量
     */
    public static int LIST_COUNT = 10;
    /**
     * Like LIST_COUNT, these counts are plain mutable ints with no range check here, so a zero or
     * negative value passes unchanged to whatever reads it.
     */
    public static int CARD_LIST_COUNT = 2;
    public static int BANNER_LIST_COUNT = 6;
    public static int COLUMNWITH_LIST_COUNT = 4;
    public static int BANNER_INTERVAL = 4000;
    /**
     * ISAUTO, CanCliclk and the two switches below are mutable booleans; any code may flip them
     * and every later reader sees the new value.
     */
    public static boolean ISAUTO = true;
    public static boolean CanCliclk = true;

    public static boolean OPEN_COMMENT = false;
    public static boolean OPEN_SHARE = true;


    /**
     * 功能 公共参数 配色方案
     */

    public static String COLOR_ONE = "#00B9EF";//主色调色彩方案值
    /**
     * Colors are "#RRGGBB" strings; the background starts equal to the main color.
     */
    public static String COLOR_TWO = "#00B9EF";//背景色
    /**
     * Alternate colors; the first entry equals COLOR_ONE. Being a public array, its entries can be
     * changed by any caller, apart from reassigning the field itself.
     */
    public static String[] COLOR_THREE = {"#00B9EF", "#FF8D31", "#379BCD", "#E66466", "#0AAFAA"};//备选配色

    /**
     * 资讯、政务、活动、原创页面配置
     */
    public static String GOL_ARTICAL_PADDINGSIZE = "15px";  //内容距离屏幕两边的距离
    /**
     * Sizes keep their "px" suffix, so they can be placed straight into style text; a bare number
     * here would lose the unit.
     */
    public static String GOL_ARTICAL_TITLE_FONTSIZE = "25px"; //文章的标题字号
    public static String GOL_ARTICAL_DATE_FONTSIZE = "12px";   //文章页面的时间字号
    public static String GOL_ARTICALTEXT_S_FONTSIZE = "16px";   //文章内容的正文 -小号 字体
    public static String GOL_ARTICALTEXT_M_FONTSIZE = "18px";   //文章内容的正文 -中号 字体
    public static String GOL_ARTICALTEXT_L_FONTSIZE = "20px";   //文章内容的正文_-大号 字体
    /**
     * Line height is also a "px" string and is larger than the largest body size, 30 against 20.
     */
    public static String GOL_TEXT_LINEHEIGHT = "30px";   //文章中的正文 行间距

    /**
     * 0--资讯界面搜索框     1-- 搜索界面 默认搜索框
     */
    public static int SEARCH_TYPE = 0;

    /**
     * 功能 Office阅读存放文件
     */
    public static String SYSTEM_OFFICE_SDCARDPATH = MyApplication.SYSTEM_OFFICE_SDCARDPATH;

    /**
     * 功能 直音书城文件
     */
    public static String OFFLINE_FILEDOWNLOAD = MyApplication.OFFLINE_FILEDOWNLOAD;

    //直音书城解压文件
    public static String SYSTEM_ZIP = MyApplication.SYSTEM_ZIP;

    /**
     * 发送手机验证码地址
     */
    public static String PHONE_CODE = "http://service.fair.example/njrbjis/interfaces/mobileMsg.do";
    /**
     * 登录
     */
    public static String DO_LOGIN = "http://service.fair.example/njrbjis/interfaces/login.do";
    /**
     * 保存用户密码信息
     */
    public static String SAVE_USER_MSG = "http://service.fair.example/njrbjis/interfaces/completeInformation.do";
    /**
     * 找回密码地址
     */
    public static String FIND_PWD = "http://service.fair.example/njrbjis/h5/jis/view/newfindpwd.html";
    /**
     * 热点展示
     */
    public static String HOT_ZS = "http://service.fair.example/zsgl/interfaces/getRqzsList.do";

    /**
     * 展馆搜索
     */
    public static String SEARCH_ZS = "http://service.fair.example/zsgl/interfaces/search.do";
    /**
     * 获取个人收藏展馆
     */
    public static String SCZS_LIST = "http://service.fair.example/zsgl/interfaces/getSczsList.do";
    /**
     * 获取用户信息
     */
    public static String USER_INFO_MSG = "http://service.fair.example/jmportal/interface/getuserinfo.do";

    /**
     * 添加好友
     */
    public static String ADD_FRIEND = "http://service.fair.example/jmportal/interface/addfriend.do";

    //去除好友
    public static String REMOVE_FRIEND = "http://service.fair.example/jmportal/interface/removefriend.do";

    //获取好友列表
    public static String GET_FRIENDS = "http://service.fair.example/jmportal/interface/getfriendlist.do";

    /**
     * 智慧收藏
     */
    public static String ZS_HY_SC = "http://service.fair.example/jmportal/interface/info_sc.do";

    /**
     * 取消智慧收藏
     */
    public static String QX_ZS_HY_SC = "http://service.fair.example/jmportal/interface/info_qxsc.do";


    /**
     * 获取展馆收藏和会议收藏id
     */
    public static String ZS_SC_IDS = "http://service.fair.example/jmportal/interface/getsczsids.do";

    /**
     * 获取会议收藏列表
     */
    public static String HYSC_LIST = "http://service.fair.example/jmportal/interface/gethysclist.do";

    /**
     * 推荐---目前只有会议的推荐和展位讲解的推荐
     */
    public static String SHARE_TJ = "http://service.fair.example/jmportal/interface/share_tj.do";

    /**
     * H5统计
     */
    //热词搜索
    public static String HOT_SEARCH_KEY = "http://service.fair.example/jmportal/jsp/js_hot.jsp";
    //大会会议
    public static String DWHY = "http://service.fair.example/jmportal/jsp/wszl_dwsshy.jsp";
    //展位讲解
    public static String ZW = "http://service.fair.example/jmportal/jsp/wszl_zw.jsp";
    //参观名单
    public static String CGMD = "http://service.fair.example/jmportal/jsp/wszl_cgmd.jsp";


    /**
     * 名片信息
     */
    public static String USER_CARD = "http://service.fair.example/jmportal/interface/getrcxx.do?qrCode=";

    /**
     * 文章页通告链接
     */
    public static String ZS_ARTICLE = "http://service.fair.example/jmportal/interface/getzszw.do?zsid=";
    /**
     * 分享下载链接供二维码使用
     */
    public static String SHARE_DOWNLOAD_URL = "http://service.fair.example/jmportal/ewm/index.html";


    //app启动图地址
    public String splashapi = "http://service.fair.example/jmportal/interfaces/splash.do";

    /**
     * Like the other instance addresses below, and splashapi above, this is passed through
     * BaseRequestUrl.siteUrl, which appends the site and client-type query, so it must carry no
     * query of its own; allcolapi feeds getAllcolUrl, colapi getColUrl, update getUpdateUrl and
     * splashapi getUrlSplash. The static addresses above are instead used with their own "?" by
     * the builders that read them, and USER_CARD and ZS_ARTICLE end with "=", ready for a value to
     * be appended.
     */
    public String allcolapi = "http://service.fair.example/jmportal/interfaces/chancates.do";

    //获取当前用户所选的栏目
    public String colapi = "http://service.fair.example/jmportal/interfaces/cates.do";

    //获取信息列表
    public String infolistapi = "http://service.fair.example/jmportal/interfaces/infolist.do";


    //获取文章
    public String article = "http://service.fair.example/jmportal/interfaces/infocontent.do";

    //获取频道
    public String channelsapi = "http://service.fair.example/jmportal/interfaces/first.do";

    //获取版本更新
    public String update = "http://service.fair.example/jmportal/interfaces/version.do";

    //点赞
    public String praise = "http://service.fair.example/jmportal/interfaces/goodadd.do";

    //点赞 评论数
    public String praiseNum = "http://service.fair.example/jmportal/interfaces/infocount.do";

    //提交评论
    public String comment = "http://service.fair.example/jmportal/interfaces/commentadd.do";

    //评论列表
    public String commentList = "http://service.fair.example/jmportal/interfaces/commentlist.do";

    //普通文章信息详情
    public String kuarticle = "http://service.fair.example/jmportal/interfaces/pic.do";

    //新浪微博
    public String sinablog = "http://service.fair.example/jmportal/interfaces/blog_c.do";

    //天气
    public String weatherInfo = "http://portal.vendor.example/jmp/interfaces/weather_new.do";

    //获取城市信息
    public String weatherCity = "http://portal.vendor.example/jmp/interfaces/area_new.do";

    //获取推送列表
    public String pushlist = "http://service.fair.example/jmportal/interfaces/pushinfolist.do";

    //查询关键字
    public String searchinfolist = "http://service.fair.example/jmportal/interfaces/searchinfolist.do";

    //用户登陆
    public String userlogin = "http://service.fair.example/jmportal/interfaces/login.do";

    //修改密码
    public String userupdatepass = "http://service.fair.example/jmportal/interfaces/updatepass.do";

    //订阅注册
    public String userregist = "http://service.fair.example/jmportal/interfaces/regist.do";

    //获取验证码
    public String sendcode = "http://service.fair.example/jmportal/interfaces/sendcode.do";

    //二维分类标签
    public String subclassify = "http://service.fair.example/jmportal/interfaces/bookcatesdimension.do";

    // 我的首页栏目
    public String bookcates = "http://service.fair.example/jmportal/interfaces/bookcateslist.do";

    //获取我的已添加的栏目
    public String mycateslist = "http://service.fair.example/jmportal/interfaces/mybookcateslist.do";

    //我的订阅
    public String myaddcates = "http://service.fair.example/jmportal/interfaces/mybookcates.do";

    //推荐一卡通
    public String cardinfo = "http://service.fair.example/jmportal/interfaces/cardinfolist.do";

    //获取文章详情
    public String infodetail = "http://service.fair.example/jmportal/interfaces/infodetail.do";

    //下载文件
    public String offlinedownload = "http://service.fair.example/jmportal/interfaces/offlinedownload.do";

    //所有的离线新闻
    public String offlinelist = "http://service.fair.example/jmportal/interfaces/offlinelist.do";

    //离线新闻的增量更新
    public String offlineupdate = "http://service.fair.example/jmportal/interfaces/offlineupdate.do";

    //直音书城
    public String readershelf = "http://portal.vendor.example/jmp_3.0/interfaces/ebookcates.do";

    //直音书城--详情
    public String readerdetail = "http://portal.vendor.example/jmp_3.0/interfaces/ebookdetail.do";


    //提交意见
    public String opinionSubmit = "http://service.fair.example/jmportal/interfaces/feedback/uploadfeed.do";

    //意见列表
    public String opinionList = "http://service.fair.example/jmportal/interfaces/feedback/list.do";


}
