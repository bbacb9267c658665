/*
 * Static bridge between the game client and the SDK. initSdk registers the init, login, logout,
 * exit and pay listeners and then initialises the SDK, so it must run before the other calls.
 * Login results flow back to GameClient. The first success after start or logout reports the user,
 * and a later success sends the game back to login. submitGameInfo stores server and role fields
 * in shared static state, and showPayView combines that state with the chosen amount to build an
 * order through pay. The lifecycle methods forward activity events with GameClient's context.
 */
package com.talnelia.g201401;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SdkWrapper {
	private static final String TAG = "cocos2dx";
	private static String userId = null;
	private static String timestamp = null;
	private static String sign = null;
	private static String platformId = null;
	private static String appId = null;
	/**
	 * Starts as "0" and initSdk resets it to "0". submitGameInfo replaces it with the real server
	 * ID, which pay then sends in the role info.
	 */
	private static String serverId = "0";
	private static String ServerName = null;
	private static String RoleName = null;
	private static String RoleID = null;
	private static String UserLevel= null;
	private static String GoodsName = null;
	private static String GoodsNumName = null;
	/**
	 * GoodsCount and Amounts are written by showPayView just before pay reads them.
	 */
	private static int GoodsCount = 0;
	private static int Amounts = 0;
	private static String GoodsDesc = null;
	/**
	 * Switches between reporting a login and returning to login. It is true at start and after any
	 * logout, and false once a login success has been reported, so the next success is treated as
	 * a new login while already in.
	 */
	private static boolean isfirstIn = true;
	private static String productId = null;
	/**
	 * Channel type as text, set on the first reported login. showPayView compares it with "43" to
	 * pick a product ID table. Before any login it is null, so the second table is used.
	 */
	private static String qd_platformId = null;  ///渠道ID
	private static String account = null;
	/**
	 * Clears the login-derived fields and registers every listener before Sdk.init, so callbacks
	 * are in place when the SDK starts reporting. The numeric ID becomes text, e.g. 7 becomes "7".
	 * The first login later appends "@" and the channel type.
	 */
	public static void initSdk(int _platformId, String _appId) {
		platformId = _platformId+"";
		appId = _appId;
		userId = null;
		timestamp = null;
		sign = null;

		serverId = "0"; // 默认写0

		Log.v(TAG, "SpecSdkWrapper.initSdk platformId=" + platformId);
		// Sets landscape mode and an init listener whose success and failure handlers do nothing.
		QuickSDK.getInstance()
				.setIsLandScape(true) // 游戏横竖屏，true为横屏，false为竖屏，默认为true横屏
				.setInitNotifier(new InitNotifier() {
					@Override
					public void onSuccess() {
						
					}

					@Override
					public void onFailed(String message, String trace) {
						
					}
				});
		
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// On the first success since start or logout, the user is reported. Any further
				// success sends the game back to login and re-arms the flag, so the success after
				// that is reported.
				if(isfirstIn)
				{
					// A null user on first entry is dropped without any report and leaves
					// isfirstIn true.
					if (userInfo == null) { return; }
					Log.v(TAG, "getusrinfo userid, token=" + userInfo.getUID() + userInfo.getToken());
					///qd_plateformId渠道ID
					qd_platformId = Extend.getInstance().getChannelType()+"";
					// keep only the base platform id before appending the channel id
					platformId = platformId.split("@")[0] + "@" + qd_platformId;
					// platformId was just rebuilt from the part before any "@", so a second login
					// does not stack suffixes: with channel type 12, "7@12" stays "7@12".
					userId = userInfo.getUID();
					String token = userInfo.getToken();
					// The token string joins "d2eamyyb", the platform ID and the SDK token with
					// "&". With platformId "7@12" and token "abc" it is "d2eamyyb&7@12&abc".
					GameClient.nativeOnLoginResult(0, userId, "d2eamyyb&"+ platformId + "&" + token);
					isfirstIn = false;
				}
				else
				{
					GameClient.returnToLogin();
					isfirstIn = true;
				}


			}

			// Failure and cancel both report code -1 with a null user and token. isfirstIn is left
			// unchanged, so a retry still counts as first entry.
			@Override
			public void onFailed(String message, String trace) {
				GameClient.nativeOnLoginResult(-1, null, null);
			}

			@Override
			public void onCancel() {
				GameClient.nativeOnLoginResult(-1, null, null);
			}
		});

		// Logout success returns the game to login and sets isfirstIn back to true so the next
		// login is reported; failure is ignored.
		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

			@Override
			public void onSuccess() {
				GameClient.returnToLogin();
				isfirstIn = true;
			}

			@Override
			public void onFailed(String message, String trace) {
				
			}
		});

		// Exit success ends the process through GameClient; failure is ignored.
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

			@Override
			public void onSuccess() {
				GameClient.nativeTerminateProcess();
			}

			@Override
			public void onFailed(String message, String trace) {
				
			}
		});
		
		// Pay results arrive here but all three handlers are empty, so nothing is passed back to
		// the game.
		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID,
					String extrasParams) {
				

			}

			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				
			}

			@Override
			public void onCancel(String cpOrderID) {
				
			}

          
		});
		String publicKey = "YOUR_PRODUCT_CODE";

		String clientId = "YOUR_PRODUCT_KEY";

		// Sdk.init is called last, after every listener is registered, with GameClient's context
		// and the two strings above.
		Sdk.getInstance().init(GameClient.getContext(), publicKey, clientId);
	}
	
	/**
	 * Each lifecycle forwarder hands the matching activity event to the SDK with GameClient's
	 * context.
	 */
	public static void onStrart() {
		Sdk.getInstance().onStart(GameClient.getContext());
	}

	public static void onRestart() {
		Sdk.getInstance().onRestart(GameClient.getContext());
	}

	public static void onResume() {
		Sdk.getInstance().onResume(GameClient.getContext());
	}

	public static void onPause() {
		Sdk.getInstance().onPause(GameClient.getContext());
	}

	public static void onDestroy() {
		Sdk.getInstance().onDestroy(GameClient.getContext());
	}
	
	/**
	 * Opens the SDK login. The result arrives later through the login listener set in initSdk.
	 */
	public static void loginUseSdk() {
		User.getInstance().login(GameClient.getContext());
	}

	/**
	 * Only shows a long toast saying account switching is not supported; no SDK call is made.
	 */
	public static void changeAccount() {
		Toast.makeText(GameClient.getContext(), "不支持切换账号", Toast.LENGTH_LONG).show();
	}

	/**
	 * Builds the role and order info from the static fields left by submitGameInfo and
	 * showPayView, so both must run first or those fields are sent as null. VIP level, balance and
	 * guild name are fixed values.
	 */
	private static void pay() {
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(serverId);
		gameRoleInfo.setServerName(ServerName); //区服名称
		gameRoleInfo.setGameRoleName(RoleName);
		gameRoleInfo.setGameRoleID(RoleID);
		gameRoleInfo.setGameUserLevel(UserLevel);
		gameRoleInfo.setVipLevel("Vip4");//vip4
		gameRoleInfo.setGameBalance("5000");//拥有5000元宝
		gameRoleInfo.setPartyName("xx联盟");//所在公会
				
		// The format has second precision; the order ID is the role ID, "@" and this time.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date curDate = new Date();
		// CP订单号：角色id + 系统时间
		String cporderid = RoleID +"@"+ df.format(curDate);

		OrderInfo info = new OrderInfo();

		info.setCpOrderID(cporderid);// 设置CP订单号

		info.setGoodsName(GoodsName);//商品/充值点的名称
		info.setQuantifier(GoodsNumName);//商品的单位，如“个”、“只”
		info.setGoodsDesc(GoodsDesc);//商品/充值点的简单介绍
		info.setCount(GoodsCount);//商品的数量
		// Unit price is fixed at 1 and the amount carries the real total. For example,
		// showPayView(30) gives amount 30 and count 3000.
		info.setPrice(1);//商品单价
		info.setAmount(Amounts);//充值金额
		//商品ID
		info.setGoodsID(productId);
		info.setCallbackUrl("http://203.0.113.1:83/quick");//cp回调server的url
		//透传参数
		info.setExtrasParams(RoleID); 
		Log.v(TAG, "pay参数 GoodsName= Amounts= " + GoodsName + Amounts);
		//发起支付（开始游戏内购）
		Payment.getInstance().pay(GameClient.getContext(), info,gameRoleInfo);	

	}

	/**
	 * If the channel shows no exit dialog of its own, the game asks with a confirm dialog and
	 * calls Sdk.exit only on confirm. Otherwise Sdk.exit runs at once. Exit success then reaches
	 * the exit listener set in initSdk.
	 */
	private static void exit() {
		if (!QuickSDK.getInstance().isShowExitDialog()) {
			// 渠道没有退出框时，由游戏询问玩家是否退出
			new AlertDialog.Builder(GameClient.getContext())
					.setMessage("确定要退出游戏吗？")
					.setPositiveButton("退出", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Sdk.getInstance().exit(GameClient.getContext());
						}
					})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					})
					.show();
		} else {
			Sdk.getInstance().exit(GameClient.getContext());
		}
	}

	/**
	 * Sets the goods fields and the product ID for the chosen amount, then calls pay. The role
	 * data in the order comes from the fields submitGameInfo stored, not from these arguments.
	 */
	public static void showPayView(int amount, long roleId, String roleName, String callbackInfo, String chargeUrl) {
		// Amount 25 is sold as one month card. Any other amount is sold as currency at 100 per
		// unit, e.g. 98 gives a count of 9800.
		if(amount==25)
		{
			GoodsName = "月卡";
			GoodsNumName = "张";
			GoodsCount = 1;
			GoodsDesc = "month_card";
		}
		else
		{
			GoodsName = "元宝";
			GoodsNumName = "个";
			GoodsCount = amount*100;
			GoodsDesc = "yuanbao";
		}
		Amounts = amount;
		// Channel "43" has its own product ID table; every other channel uses the second one. An
		// amount missing from the table leaves productId as the previous purchase set it, or null
		// if there was none.
		if("43".equals(qd_platformId))
		{
			switch(amount)
			{
			case 6:
				productId = "1";
				break;
			case 25:
				productId = "2";
				break;
			case 30:
				productId = "3";
				break;
			case 98:
				productId = "4";
				break;
			case 198:
				productId = "5";
				break;
			case 328:
				productId = "6";
				break;
			case 648:
				productId = "7";
				break;
			case 1000:
				productId = "8";
				break;
			case 2000:
				productId = "9";
				break;
			case 3000:
				productId = "10";
				break;
			case 5000:
				productId = "11";
				break;
			default:break;
			}
		}
		else
		{

			switch(amount)
			{
			case 6:
				productId = "49164";
				break;
			case 25:
				productId = "51936";
				break;
			case 30:
				productId = "51940";
				break;
			case 98:
				productId = "51942";
				break;
			case 198:
				productId = "51944";
				break;
			case 328:
				productId = "51945";
				break;
			case 648:
				productId = "51937";
				break;
			case 1000:
				productId = "51939";
				break;
			case 2000:
				productId = "51941";
				break;
			case 3000:
				productId = "51943";
				break;
			case 5000:
				productId = "51946";
				break;
			default:break;
			}
		}
		 pay();
	}

	
	
	/**
	 * Stores the server and role fields for later pay calls, converting numbers to text (server 5
	 * becomes "5"), then reports the role to the SDK. infoType 0 reports with the create flag
	 * true, and 1 or 3 report with it false. Any other type only updates the stored fields.
	 */
	public static void submitGameInfo(
			int infoType, int _serverId, 
			String serverName, long roleId, 
			String roleName, int roleLevel) {
		serverId = _serverId+"";
		ServerName = serverName;
		RoleName = roleName;
		RoleID = roleId+"";
		UserLevel = roleLevel+"";
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(_serverId+""); 
		gameRoleInfo.setServerName(serverName); 
		gameRoleInfo.setGameRoleName(roleName);
		gameRoleInfo.setGameRoleID(roleId+""); 
		gameRoleInfo.setGameUserLevel(roleLevel+"");
		gameRoleInfo.setVipLevel("1");
		gameRoleInfo.setGameBalance("5000");//用户游戏币剩余额
		gameRoleInfo.setPartyName("xx联盟");//工会、帮派、家族

		if (infoType == 0) {//isCreate true为创建角色、进入游戏
			User.getInstance().setGameRoleInfo(GameClient.getContext(), gameRoleInfo, true);

		} else if (infoType == 1 || infoType == 3) {//false为升级
			User.getInstance().setGameRoleInfo(GameClient.getContext(), gameRoleInfo, false);

		}
	}

	public static void showUserCenter() {
		
	}

	/**
	 * Game-facing exit request; exit decides whether the game or the channel shows the
	 * confirmation.
	 */
	public static void showExitView() {
		exit();
	}

	public static void dewallow() {
		
	}

	/**
	 * True only when the channel type equals 29. The channel type is read again on every call.
	 */
	public static boolean getIsQuitRightNow() {

		if(Extend.getInstance().getChannelType() == 29){
			return true;
		}
		else {
			return false;
		}
	}
}
