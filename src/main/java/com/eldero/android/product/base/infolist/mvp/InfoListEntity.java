/*
 * Holds one response of the list service and the cards it carries. The outer class takes the
 * status fields and the list of InfoEntity items, which fastjson fills through the setters.
 * InfoEntity is at once a row of the xUtils table named info and a Parcelable, so one object can
 * be parsed from JSON, saved to and read from the local database, and passed between Android
 * components. Fields marked @Column are stored in the table; the others live only in memory and,
 * for some, in the Parcel.
 */
package com.eldero.android.product.base.infolist.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 项目名称：资讯列表数据实体
 */
public class InfoListEntity {

   /**
    * flag, message and infonum are kept as the plain strings received, with no parsing;
    * InfoListModel looks only at the info list.
    */
   private String flag;

   private String message;

   private String infonum;

   /**
    * The cards of the page. InfoListModel treats a null list and an empty one alike as a failed
    * request, and parserInfodetail takes only its first element.
    */
   private List<InfoEntity> info;

   public String getFlag() {
      return flag;
   }

   public void setFlag(String flag) {
      this.flag = flag;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getInfonum() {
      return infonum;
   }

   public void setInfonum(String infonum) {
      this.infonum = infonum;
   }

   public List<InfoEntity> getInfo() {
      return info;
   }

   public void setInfo(List<InfoEntity> info) {
      this.info = info;
   }

   /**
    * Each saved card becomes a row of the info table. The column names below are the table's, not
    * the Java names, so queries in InfoListModel use them (resourceid, infotype, infoid, tid).
    */
   @Table(name = "info")
   public static class InfoEntity implements Parcelable {
      /**
       * tid is the key column (isId). Queries sort on it, highest first, to page through saved
       * cards.
       */
      @Column(name = "tid", isId = true)
      private int id;
      @Column(name = "infoid")
      private String infoId;
      @Column(name = "resourceid")
      private String resourceId;
      @Column(name = "resourcename")
      private String resName;
      @Column(name = "infotitle")
      private String infotitle;
      @Column(name = "titlesubtext")
      private String titleSubtext;
      @Column(name = "subtitle")
      private String subTilte;
      @Column(name = "imageurl")
      private String imageurl;
      @Column(name = "source")
      private String source;
      @Column(name = "time")
      private String time;
      @Column(name = "url")
      private String url;
      @Column(name = "contenturl")
      private String contentUrl;
      @Column(name = "downurl")
      private String downUrl;
      /**
       * topId, orderId, commentcount and iscomment are ints, so a value missing from the JSON
       * leaves them at 0.
       */
      @Column(name = "topid")
      private int topId;
      @Column(name = "orderid")
      private int orderId;
      @Column(name = "poitype")
      private String poitype;
      @Column(name = "poiLocation")
      private String poiLocation;
      @Column(name = "address")
      private String address;
      /**
       * infotype holds the list type as text. InfoListModel sets it to "3" on the cards it saves
       * and filters on it when reading back, so writing and reading must use the same infotype and
       * resourceid pair.
       */
      @Column(name = "infotype")
      private String infoType;
      @Column(name = "listtype")
      private String listType;
      @Column(name = "ztid")
      private String ztid;
      @Column(name = "zname")
      private String zname;
      @Column(name = "commentcount")
      private int commentcount;
      @Column(name = "iscomment")
      private int iscomment;
      private boolean isRead;
      @Column(name = "sendtime")
      private String sendtime;//发布时间
      @Column(name = "collectiontime")
      private String collectionTime;//收藏时间
      @Column(name = "mark")
      private String mark;//批注内容
      /**
       * Also not a column: collection state exists only in memory and in the Parcel.
       */
      private boolean isCollection;//是否收藏
      @Column(name = "tagid")
      private String tagid;
      @Column(name = "audiourl")
      private String audiourl;//音频播放地址
      @Column(name = "audiotime")
      private String audiotime;//音频播放时长
      @Column(name = "tagcolor")    //标签背景颜色
      private String tagcolor;
      @Column(name = "tagname")    //标签名称
      private String tagname;

      /**
       * Public, so it can be set directly as well as through setIsVideoShow. It is not stored in
       * the table, but it is written to the Parcel.
       */
      public boolean isVideoShow = false;// 用于标记列表视频状态

      @Column(name = "userid")
      private String userid;

      /**
       * Kept as a string, not a boolean, so callers compare its text.
       */
      @Column(name = "isFocus")
      private String isFocus; //用户对作者信息的关注状态

      /**
       * The two-column cards' button (its text, its kind 0-3 and its action) and a search
       * result's address to jump to; answered by the server, not kept in the table.
       */
      private String buttontext;
      private int buttontypes;
      private String bun;
      private String jumpUrl;

      /**
       * Reads the fields in exactly the order writeToParcel writes them, with the three flags
       * last. A field added to one method must be added at the same place in the other, or every
       * value after it lands in the wrong field. The button fields and jumpUrl are not read here,
       * so a card rebuilt from a Parcel has them null and buttontypes 0.
       */
      protected InfoEntity(Parcel in) {
         id = in.readInt();
         infoId = in.readString();
         resourceId = in.readString();
         resName = in.readString();
         infotitle = in.readString();
         titleSubtext = in.readString();
         subTilte = in.readString();
         imageurl = in.readString();
         source = in.readString();
         time = in.readString();
         url = in.readString();
         contentUrl = in.readString();
         downUrl = in.readString();
         topId = in.readInt();
         orderId = in.readInt();
         poitype = in.readString();
         poiLocation = in.readString();
         address = in.readString();
         infoType = in.readString();
         listType = in.readString();
         ztid = in.readString();
         zname = in.readString();
         commentcount = in.readInt();
         iscomment = in.readInt();
         sendtime = in.readString();
         collectionTime = in.readString();
         mark = in.readString();
         tagid = in.readString();
         audiourl = in.readString();
         audiotime = in.readString();
         tagcolor = in.readString();
         tagname = in.readString();
         userid = in.readString();
         isFocus = in.readString();
         // Each flag arrives as one byte, and any non-zero byte means true, which matches the 1 or
         // 0 written in writeToParcel.
         isRead = in.readByte() != 0;
         isCollection = in.readByte() != 0;
         isVideoShow = in.readByte() != 0;
      }

      /**
       * Android finds this field by the name CREATOR when it unparcels an InfoEntity, for example
       * from an Intent extra; newArray lets typed arrays be rebuilt.
       */
      public static Creator<InfoEntity> CREATOR = new Creator<InfoEntity>() {
         @Override
         public InfoEntity createFromParcel(Parcel in) {
            return new InfoEntity(in);
         }

         @Override
         public InfoEntity[] newArray(int size) {
            return new InfoEntity[size];
         }
      };

      /**
       * fastjson and the xUtils database create instances through this no-argument constructor by
       * reflection, so both parsing and reading rows depend on it.
       */
      public InfoEntity() {
      }

      /**
       * infoId is the card's server id. InfoListPresenter compares these ids to count new items
       * after a refresh, and queryInfoListbyids matches its infoid column.
       */
      public String getInfoId() {
         return infoId;
      }

      public void setInfoId(String infoId) {
         this.infoId = infoId;
      }

      public String getResourceId() {
         return resourceId;
      }

      public void setResourceId(String resourceId) {
         this.resourceId = resourceId;
      }

      public String getResName() {
         return resName;
      }

      public void setResName(String resName) {
         this.resName = resName;
      }

      public String getTagid() {
         return tagid;
      }

      public void setTagid(String tagid) {
         this.tagid = tagid;
      }

      public String getInfotitle() {
         return infotitle;
      }

      public void setInfotitle(String infotitle) {
         this.infotitle = infotitle;
      }

      public String getTitleSubtext() {
         return titleSubtext;
      }

      public void setTitleSubtext(String titleSubtext) {
         this.titleSubtext = titleSubtext;
      }

      /**
       * The accessor names follow the field spelling subTilte; renaming the setter changes the
       * JSON key that fastjson binds to it.
       */
      public String getSubTilte() {
         return subTilte;
      }

      public void setSubTilte(String subTilte) {
         this.subTilte = subTilte;
      }

      public String getImageurl() {
         return imageurl;
      }

      public void setImageurl(String imageurl) {
         this.imageurl = imageurl;
      }

      public String getSource() {
         return source;
      }

      public void setSource(String source) {
         this.source = source;
      }

      public String getTime() {
         return time;
      }

      public void setTime(String time) {
         this.time = time;
      }

      public String getSendtime() {
         return sendtime;
      }

      public void setSendtime(String sendtime) {
         this.sendtime = sendtime;
      }

      public String getCollectionTime() {
         return collectionTime;
      }

      public void setCollectionTime(String collectionTime) {
         this.collectionTime = collectionTime;
      }

      public String getUrl() {
         return url;
      }

      public void setUrl(String url) {
         this.url = url;
      }

      public String getContentUrl() {
         return contentUrl;
      }

      public void setContentUrl(String contentUrl) {
         this.contentUrl = contentUrl;
      }

      public String getDownUrl() {
         return downUrl;
      }

      public void setDownUrl(String downUrl) {
         this.downUrl = downUrl;
      }

      public int getTopId() {
         return topId;
      }

      public void setTopId(int topId) {
         this.topId = topId;
      }

      public int getOrderId() {
         return orderId;
      }

      public void setOrderId(int orderId) {
         this.orderId = orderId;
      }

      public String getPoitype() {
         return poitype;
      }

      public void setPoitype(String poitype) {
         this.poitype = poitype;
      }

      public String getPoiLocation() {
         return poiLocation;
      }

      public void setPoiLocation(String poiLocation) {
         this.poiLocation = poiLocation;
      }

      public String getAddress() {
         return address;
      }

      public void setAddress(String address) {
         this.address = address;
      }

      public String getInfoType() {
         return infoType;
      }

      public void setInfoType(String infoType) {
         this.infoType = infoType;
      }

      public String getListType() {
         return listType;
      }

      public void setListType(String listType) {
         this.listType = listType;
      }

      public String getZtid() {
         return ztid;
      }

      public void setZtid(String ztid) {
         this.ztid = ztid;
      }

      public String getZname() {
         return zname;
      }

      public void setZname(String zname) {
         this.zname = zname;
      }

      public int getCommentcount() {
         return commentcount;
      }

      public void setCommentcount(int commentcount) {
         this.commentcount = commentcount;
      }

      public int getIscomment() {
         return iscomment;
      }

      public void setIscomment(int iscomment) {
         this.iscomment = iscomment;
      }

      public boolean isRead() {
         return isRead;
      }

      /**
       * setRead and setIsRead both write isRead, so either can be used; setCollection and
       * setIsCollection pair up the same way for isCollection.
       */
      public void setRead(boolean read) {
         isRead = read;
      }

      public void setId(int id) {
         this.id = id;
      }

      public int getId() {
         return id;
      }

      public void setMark(String mark) {
         this.mark = mark;
      }

      public String getMark() {
         return mark;
      }

      public boolean isCollection() {
         return isCollection;
      }

      public void setCollection(boolean collection) {
         isCollection = collection;
      }

      public String getAudiourl() {
         return audiourl;
      }

      public void setAudiourl(String audiourl) {
         this.audiourl = audiourl;
      }

      public String getAudiotime() {
         return audiotime;
      }

      public void setAudiotime(String audiotime) {
         this.audiotime = audiotime;
      }

      public String getTagcolor() {
         return tagcolor;
      }

      public void setTagcolor(String tagcolor) {
         this.tagcolor = tagcolor;
      }

      public String getTagname() {
         return tagname;
      }

      public void setTagname(String tagname) {
         this.tagname = tagname;
      }

      /**
       * The getter of the public field isVideoShow; its setter is setIsVideoShow.
       */
      public boolean isVideoShow() {
         return isVideoShow;
      }

      public void setIsVideoShow(boolean isVideoShow) {
         this.isVideoShow = isVideoShow;
      }

      public void setIsRead(boolean isRead) {
         this.isRead = isRead;
      }

      public void setIsCollection(boolean isCollection) {
         this.isCollection = isCollection;
      }

      public String getUserid() {
         return userid;
      }

      public void setUserid(String userid) {
         this.userid = userid;
      }

      public String getIsFocus() {
         return isFocus;
      }

      public void setIsFocus(String isFocus) {
         this.isFocus = isFocus;
      }

      public String getButtontext() {
         return buttontext;
      }

      public void setButtontext(String buttontext) {
         this.buttontext = buttontext;
      }

      public int getButtontypes() {
         return buttontypes;
      }

      public void setButtontypes(int buttontypes) {
         this.buttontypes = buttontypes;
      }

      public String getBun() {
         return bun;
      }

      public void setBun(String bun) {
         this.bun = bun;
      }

      public String getJumpUrl() {
         return jumpUrl;
      }

      public void setJumpUrl(String jumpUrl) {
         this.jumpUrl = jumpUrl;
      }

      /**
       * 0, since the parcel holds no file descriptors.
       */
      @Override
      public int describeContents() {
         return 0;
      }

      /**
       * Writes the fields in the order the Parcel constructor reads them. Strings may be null,
       * because writeString and readString carry null through.
       */
      @Override
      public void writeToParcel(Parcel dest, int flags) {
         dest.writeInt(id);
         dest.writeString(infoId);
         dest.writeString(resourceId);
         dest.writeString(resName);
         dest.writeString(infotitle);
         dest.writeString(titleSubtext);
         dest.writeString(subTilte);
         dest.writeString(imageurl);
         dest.writeString(source);
         dest.writeString(time);
         dest.writeString(url);
         dest.writeString(contentUrl);
         dest.writeString(downUrl);
         dest.writeInt(topId);
         dest.writeInt(orderId);
         dest.writeString(poitype);
         dest.writeString(poiLocation);
         dest.writeString(address);
         dest.writeString(infoType);
         dest.writeString(listType);
         dest.writeString(ztid);
         dest.writeString(zname);
         dest.writeInt(commentcount);
         dest.writeInt(iscomment);
         dest.writeString(sendtime);
         dest.writeString(collectionTime);
         dest.writeString(mark);
         dest.writeString(tagid);
         dest.writeString(audiourl);
         dest.writeString(audiotime);
         dest.writeString(tagcolor);
         dest.writeString(tagname);
         dest.writeString(userid);
         dest.writeString(isFocus);
         // Each flag is one byte, 1 for true and 0 for false, written in the order isRead,
         // isCollection, isVideoShow that the constructor reads back.
         dest.writeByte((byte) (isRead ? 1 : 0));
         dest.writeByte((byte) (isCollection ? 1 : 0));
         dest.writeByte((byte) (isVideoShow ? 1 : 0));
      }
   }

}
