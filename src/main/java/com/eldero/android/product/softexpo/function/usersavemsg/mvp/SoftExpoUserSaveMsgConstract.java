/*
 * Defines the contract for the user message form. The View methods let the presenter read the
 * inputs, shake a field, show lists, toasts and results. The Presenter methods are what the screen
 * calls to save data and request lists. The model answers each request through a RequestCallback,
 * and the presenter's handler for it then calls the View. So data flows from screen to presenter
 * to model, then back through the callback to the View.
 */
package com.eldero.android.product.softexpo.function.usersavemsg.mvp;

import com.eldero.android.platform.base.BasePresenter;
import com.eldero.android.platform.base.BaseView;

import java.util.List;

/**
 * Holds no state and only groups the three nested interfaces, so each is named through this class,
 * e.g. SoftExpoUserSaveMsgConstract.View.
 */
public class SoftExpoUserSaveMsgConstract {

	public interface View extends BaseView {
		/**
		 * 显示提示信息
		 */
		public void showToast(String message);

		/**
		 * 选择输入姓名,引发抖动
		 */
		public void showNameShake();

		/**
		 * 选着输入单位名称,引发抖动
		 */
		public void showDwmcShake();

		/**
		 * 选着输入邮箱,引发抖动
		 */
		public void showMailShake();

		/**
		 * 选着输入地址,引发抖动
		 */
		public void showDwdzShake();

		/**
		 * 选着输入邮编,引发抖动
		 */
		public void showDwybShake();

		/**
		 * 获取姓名输入框的值
		 * 
		 * @return
		 */
		public String getInputName();

		/**
		 * 获取单位名称输入框
		 * 
		 * @return
		 */
		public String getInputDwmc();

		/**
		 * 获取邮箱输入框的值
		 * 
		 * @return
		 */
		public String getInputMail();

		/**
		 * 获取单位地址输入框的
		 * 
		 * @return
		 */
		public String getInputDwdz();

		/**
		 * 获取单位邮编输入框的
		 * 
		 * @return
		 */
		public String getInputDwyb();

		/**
		 * 获取选择性别
		 */
		public String getChooseSex();

		/**
		 * gridview展示
		 * 
		 * @param gridData
		 */
		public void showGridView(List<String> gridData);

		/**
		 * 展示条线
		 * 
		 * @param guildData
		 */
		public void showGuild(List<SoftExpoUserSaveMsgGuildEntity> guildData);

		/**
		 * 展示上传成功
		 */
		public void showIsSuccess();

		/**
		 *
		 * @param name       getInputName()
		 * @param isman      getChooseSex()
		 */
		public void saveMsg(String name,String isman);
		/**
		 * 更新用户基本数据成功
		 */
		public void updateUserMsgSuccess();
	}

	/**
	 * SoftExpoUserSaveMsgPresenter implements this. It passes requestGuild and postUserMsg to the
	 * model, each with a new RequestCallback of its own.
	 */
	public interface Presenter extends BasePresenter<View> {
		
		/**
		 * 保存用户基本信息
		 */
		public boolean saveBasicInfo();
		
		/**
		 * 请求目标观众数据
		 */
		public void requestGoal();

		/**
		 * 请求参观条线数据
		 */
		public void requestGuild();

		/**
		 * 请求岗位类型数据
		 */
		public void requestPost();

		/**
		 * 上传用户信息
		 * @param info
		 */
		public void postUserMsg(String info);


		public void updateUserMSg(String info);


	}

	/**
	 * In the shown model handlers, a cancelled request calls none of these methods, so a caller
	 * must not wait on a result arriving.
	 */
	public interface RequestCallback {
		public void successed();

		public void msgSuccessed(List<String> strData);

		public void guildSuccessed(List<SoftExpoUserSaveMsgGuildEntity> guildData);

		/**
		 * The shown presenter handlers pass this text straight to View.showToast, so it must be
		 * readable by the user.
		 */
		public void failed(String message);
	}

}
