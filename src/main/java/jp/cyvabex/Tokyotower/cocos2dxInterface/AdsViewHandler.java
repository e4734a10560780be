/*
 * Lays a layer of ad views over the Cocos2dx activity's content view and lets game code drive it
 * through static calls. The constructor does several things: it sets up the analytics tracker,
 * adds the inflated ads_layout, prepares the banner, the icon spots, the icon loader grid and the
 * AdController dialog, and finally builds the static Handler. startGAView, startGAEvent, showIcon
 * and hideIcon wrap their arguments in small holder objects and queue them to that Handler, so all
 * view work runs on the thread that built it. The constructor must run before any static call,
 * because mHandler stays null until then.
 */
package jp.cyvabex.Tokyotower.cocos2dxInterface;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.socdm.d.adgeneration.ADG;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.cyvabex.TokyoTowerKakurenbo.R;
import jp.live_aid.aid.AdController;
import jp.live_aid.aid.AdController.DialogBlocker;
import jp.live_aid.aid.AdController.DialogType;
import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;
import jp.maru.mrd.astawall.MrdAstaWallActivity;

import net.talterel.sdk.AdcController;
import net.talterel.sdk.activity.AdcViewListActivity;
import net.talterel.sdk.config.AdcConfig;
import net.talterel.sdk.exception.AdcSecurityException;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Most state is static, so each new instance overwrites what the static methods and the handler
 * see.
 */
public class AdsViewHandler{
	/**
	 * メンバ変数
	 * 
	 */
	private Activity mActivity;
	private FrameLayout mFramelayout;
	private static GameFeatAppController gfAppController;
	/**
	 * Created at the end of the constructor; the static send methods dereference it without a
	 * check.
	 */
	protected static Handler mHandler;
	/**
	 * Message codes read by handleMessage; SHOW_ICON and HIDE_ICON carry a position number that
	 * picks the ad slot.
	 */
	protected static final int GA_VIEW_START = 1;
	protected static final int GA_EVENT_START = 2;
	protected static final int SHOW_ICON = 11;
	protected static final int HIDE_ICON = 12;
    private static Tracker gaTracker;
	private AdController _adController;
	private AlertDialog alert;
	private static WebView myWebView = null;
	/**
	 * One banner view shared by positions 2, 3 and 9; it is moved between bottom frames, so only
	 * one of those placements is visible at a time.
	 */
	private static ADG bottomAdView = null;
    /**
     * Containers filled by ImobileSdkAd.showAd for positions 1, 5 and 6; they are reused on every
     * show of that position.
     */
    private static FrameLayout layoutAd1 = null;
    private static FrameLayout layoutAd2 = null;
    private static FrameLayout layoutAd3 = null;
    /**
     * Cached layout params, computed on the first show only; later coordinates for the same
     * position are ignored.
     */
    private static LayoutParams myParams1 = null;
    private static LayoutParams myParams2 = null;
    private static LayoutParams myParams3 = null;
    /**
     * Set either by position 3's first show (one slot below that banner) or by position 9's first
     * show, whichever comes first.
     */
    private static LayoutParams myParams4 = null;
	/**
	 * True when hiding position 3 also hid frame 3, so the next show of position 3 restores frame
	 * 3 instead of placing the banner in frame 2.
	 */
	private static boolean banner3showFlg = false;
	IconLoader<Integer> iconLoader = null;
	/**
	 * One row of four cells shared by positions 4, 7 and 8, moved between icon frames like the
	 * banner.
	 */
	LinearLayout iconAdView = null;
	private ViewGroup adLayout;
	/**
	 * Constructor.
	 * 
	 * @param activity
	 * @param _w,_h
	 */
	public AdsViewHandler(Cocos2dxActivity activity, float _w, float _h){
		// Reset here because the static flag outlives earlier instances.
		banner3showFlg = false;
		//activityインスタンス取得
		mActivity = activity;
		
		//Google Analyticsの初期化
        GoogleAnalytics tempggSet = GoogleAnalytics.getInstance(mActivity);
		tempggSet.getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
		gaTracker = tempggSet.newTracker(mActivity.getResources().getString(R.string.ga_trackingId));
		gaTracker.enableAdvertisingIdCollection(true);
		
		// The overlay is added as the last child of the content frame, so it draws above the game
		// view.
		mFramelayout = (FrameLayout) mActivity.findViewById(android.R.id.content);
    	adLayout  = (ViewGroup)mActivity.getLayoutInflater().inflate(R.layout.ads_layout, null);
    	mFramelayout.addView(adLayout);

    	// aid
		setUpAidAdController();

		// Allow Simple plain-text notification on creative load.
		_adController.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);

		// Preloading starts now so a creative can be ready when the delayed dialog below fires.
		_adController.startPreloading();

		// A Handler built without a Looper argument posts to the constructing thread. After 3000
		// ms it shows the ON_DEMAND dialog in plain-text style, then switches to popup images for
		// later dialogs.
		Handler handlerTimer = new Handler();
		handlerTimer.postDelayed(new Runnable() {
			public void run() {
				_adController.showDialog(DialogType.ON_DEMAND);
				_adController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
			}
		}, 3000);

		//end -- aid
		//gf -- gameFeat
		gfAppController = new GameFeatAppController();
		gfAppController.activateGF(mActivity, false, false, false);
        //end -- gameFeat

		FrameLayout bottomAdFrame1 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame1);
    	FrameLayout bottomAdFrame2 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame2);
    	FrameLayout bottomAdFrame3 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame3);
    	
    	// Every frame starts hidden; only SHOW_ICON messages make one visible.
    	bottomAdFrame1.setVisibility(View.INVISIBLE);
    	bottomAdFrame2.setVisibility(View.INVISIBLE);
    	bottomAdFrame3.setVisibility(View.INVISIBLE);

    	FrameLayout adframe1 = (FrameLayout) adLayout.findViewById(R.id.icon_frame1);
    	FrameLayout adframe2 = (FrameLayout) adLayout.findViewById(R.id.icon_frame2);
    	FrameLayout adframe3 = (FrameLayout) adLayout.findViewById(R.id.icon_frame3);
    	FrameLayout adframe4 = (FrameLayout) adLayout.findViewById(R.id.icon_frame4);
    	FrameLayout adframe5 = (FrameLayout) adLayout.findViewById(R.id.icon_frame5);
    	
    	adframe1.setVisibility(View.INVISIBLE);
    	adframe2.setVisibility(View.INVISIBLE);
    	adframe3.setVisibility(View.INVISIBLE);
    	adframe4.setVisibility(View.INVISIBLE);
    	adframe5.setVisibility(View.INVISIBLE);
	     
        //BannerAd
	    bottomAdView = new ADG(mActivity);
	    bottomAdView.setLocationId(mActivity.getString(R.string.ad_generation_id));
	    bottomAdView.setAdFrameSize(ADG.AdFrameSize.SP);

        //Icon
	   	ImobileSdkAd.registerSpotInline(mActivity, mActivity.getString(R.string.ad_imobile_publisher_id), mActivity.getString(R.string.ad_imobile_media_id), mActivity.getString(R.string.ad_imobile_spot_id1)); 
	   	// Each spot is registered and then started before showAd can fill a container for it.
	   	ImobileSdkAd.registerSpotInline(mActivity, mActivity.getString(R.string.ad_imobile_publisher_id), mActivity.getString(R.string.ad_imobile_media_id), mActivity.getString(R.string.ad_imobile_spot_id2)); 
	   	ImobileSdkAd.registerSpotInline(mActivity, mActivity.getString(R.string.ad_imobile_publisher_id), mActivity.getString(R.string.ad_imobile_media_id), mActivity.getString(R.string.ad_imobile_spot_id3)); 
	   	
	   	// startメソッド
	   	ImobileSdkAd.start(mActivity.getString(R.string.ad_imobile_spot_id1)); 
	   	ImobileSdkAd.start(mActivity.getString(R.string.ad_imobile_spot_id2)); 
	   	ImobileSdkAd.start(mActivity.getString(R.string.ad_imobile_spot_id3));
        
	   	//imobileWall
	ImobileSdkAd.registerSpotInline(mActivity, mActivity.getString(R.string.imobile_wall_publisher_id), mActivity.getString(R.string.imobile_wall_media_id), mActivity.getString(R.string.imobile_wall_spot_id)); 
	   	
	   	// startメソッド
	   	ImobileSdkAd.start(mActivity.getString(R.string.imobile_wall_spot_id));
	   	
		// Plain containers that the icon SDK fills; positions 1, 5 and 6 attach them to frames on
		// their first show.
		layoutAd1 = new FrameLayout(mActivity);
		layoutAd2 = new FrameLayout(mActivity);
		layoutAd3 = new FrameLayout(mActivity);

        // アイコンのview初期化
        iconLoader = new IconLoader<Integer>(mActivity.getString(R.string.ast_icon_id), mActivity);
        iconLoader.setRefreshInterval(15);
        iconAdView = new LinearLayout(mActivity);
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // Builds four equal cells: width 1 with weight 1.0 lets the weights share the row, and
        // each cell is 60dp tall.
        for (int i = 0; i < 4; i++) {
        	//横並びViewを用意
		    LinearLayout ll = new LinearLayout(mActivity);
		    LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(
	                                                          1,
	                                                          (int)(60 * metrics.density),
	                                                          1.0f);
		    final float icon_width = 320; // XXX レイアウトに合わせて設定する
                    int w = metrics.widthPixels;
                    int lw = (int) (icon_width * metrics.density + 0.5f);
                    if (w - lw > 0) {
                        // Eight side margins (two per cell) split the free width. With a 1080px
                        // screen and density 2, lw is 640, leaving 440, so each margin is 55px.
                        int space = (w - lw) / 8;
                        ll_params.setMargins(space, 0, space, 0);
                    }
		    ll.setLayoutParams(ll_params);

		    View iconView = mActivity.getLayoutInflater().inflate(R.layout.icon, null);
		    // Only IconCell views are registered with the loader. The fourth cell gets no icon but
		    // still takes its share of the row, so three icons sit beside an empty slot.
		    if (iconView instanceof IconCell) {
			((IconCell) iconView).addToIconLoader(iconLoader);
                        ((IconCell) iconView).setShouldDrawTitle(false);
            // ※表示数制限
                        if (i < 3) {
                            ll.addView(iconView);
                        }
		    }
		    iconAdView.addView(ll);
		}
		// Started after all cells are registered, so each one receives content.
		iconLoader.startLoading();

		/**
		 * ハンドラの内容
		 * 
		 */
    	mHandler = new Handler(){
    		// Runs on the constructing thread; a branch that returns early skips the super call at
    		// the end.
    		@Override
            public void handleMessage(Message msg){
    			switch(msg.what){
					case GA_VIEW_START:{
						SetGAViewMessage msgViewBody = (SetGAViewMessage)msg.obj;

						gaTracker.setScreenName(msgViewBody.viewName);
						gaTracker.send(new HitBuilders.AppViewBuilder().build());
						break;
					}
					case GA_EVENT_START:{
						SetGAEventMessage msgEventBody = (SetGAEventMessage)msg.obj;
						gaTracker.send(new HitBuilders.EventBuilder().setCategory(msgEventBody.category).setAction(msgEventBody.action).setLabel(msgEventBody.label).build());
						
						break;
					}
					case SHOW_ICON:{
						// ww and hh are the caller's sizes halved and scaled by density; x and y
						// are used as pixels unchanged. For example, h=100 at density 2 gives
						// hh=100.
						float scale = mActivity.getResources().getDisplayMetrics().density;
				    	//get postion from value
				    	SetShowIcon valueBody = (SetShowIcon)msg.obj;
				    	int postion = valueBody.postion;
				    	float xx = valueBody.x;
				    	float yy = valueBody.y;
				    	float ww = valueBody.w * scale / 2;
				    	float hh = valueBody.h * scale / 2;
				    	//1 top imobile
				    	if(postion == 1){
				    		ImobileIconParams iconParam = new ImobileIconParams();
				    		iconParam.setIconNumber(4);
				    		iconParam.setIconSize(55);
				    		iconParam.setIconTitleEnable(false);
				    		// showAd runs on every show. If layoutAd1 is already attached from an
				    		// earlier show, its parent is just revealed and the handler returns.
				    		ImobileSdkAd.showAd(mActivity, mActivity.getString(R.string.ad_imobile_spot_id1), layoutAd1, iconParam);
				    		ViewGroup adimobile1view = (ViewGroup)layoutAd1.getParent();
							if (adimobile1view != null) { // 既に登録済みなら表示するだけ
								adimobile1view.setVisibility(View.VISIBLE);
								return;
							}
							FrameLayout adframe1 = (FrameLayout) adLayout.findViewById(R.id.top_icon_frame);
							adframe1.addView(layoutAd1);
							adframe1.setVisibility(View.VISIBLE);
							break;
				    	}else if(postion == 2){//2 bottom banner
				    		//BannerAd margine set
				    		if(myParams1 == null)
				    			myParams1 = getLayoutParams((int)(mActivity.getResources().getDisplayMetrics().widthPixels/2 - 160 * scale),0,(int)(50 * scale));
				    		
				    		FrameLayout bottomAdFrame1 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame1);
	                		//Viewの親が存在している場合、Viewを外す。
	                		ViewGroup parentView1 = (ViewGroup)bottomAdView.getParent();
	            		    if(parentView1 != null){
		            		    parentView1.removeView(bottomAdView);
	                		}
				    		bottomAdFrame1.addView(bottomAdView, myParams1);
				    		bottomAdFrame1.setVisibility(View.VISIBLE);
				    		break;
				    	}else if(postion == 3){//3 mid banner

				    		// Restore path after a hide that found frame 3 visible; frame 2 is
				    		// left as the hide set it.
				    		if(banner3showFlg){
				    			banner3showFlg = false;
								FrameLayout bottomAdFrame3 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame3);
								
						    	if(bottomAdFrame3.getVisibility() != View.VISIBLE)
						    		bottomAdFrame3.setVisibility(View.VISIBLE);
								
								return;
				    		}
							
				    		//BannerAd margine set
				    		if(myParams2 == null){
				    			// Centres a 50dp-tall banner on (xx, yy). myParams4 is placed 50dp
				    			// lower, directly under it, and position 9 reuses it.
				    			myParams2 = getLayoutParams((int)(xx - 160 * scale),(int)(yy-25*scale), (int)(50 * scale));
				    			myParams4 = getLayoutParams((int)(xx - 160 * scale),(int)(yy-75*scale), (int)(50 * scale));
				    		}
				    		
				    		FrameLayout bottomAdFrame2 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame2);
	                		//Viewの親が存在している場合、Viewを外す。
	                		ViewGroup parentView2 = (ViewGroup)bottomAdView.getParent();
	            		    if(parentView2 != null){
		            		    parentView2.removeView(bottomAdView);
	                		}
				    		bottomAdFrame2.addView(bottomAdView,myParams2);
				    		bottomAdFrame2.setVisibility(View.VISIBLE);
				    		break;
				    	}else if(postion == 4){//4: ASTgether icons
				    		// Recomputed on each call, unlike position 8. The row is hh tall, with
				    		// its vertical centre at yy measured from the bottom, and it extends
				    		// to the right edge.
				    		FrameLayout.LayoutParams lllWallMargin = getLayoutParams((int)(xx),(int)(yy-hh/2), (int)hh);

							FrameLayout adframe = (FrameLayout) adLayout.findViewById(R.id.icon_frame1);
	                		ViewGroup parent = (ViewGroup)iconAdView.getParent();
		            		if(parent != null){
		            			parent.removeView(iconAdView);
		            		}
							adframe.addView(iconAdView,lllWallMargin);
							adframe.setVisibility(View.VISIBLE);
							break;
				    	}else if(postion == 5){//5: bottom right imobile
				    		// A box 85dp wide and 50dp tall at the bottom-right corner.
				    		FrameLayout.LayoutParams myParams = getLayoutParams((int)(mActivity.getResources().getDisplayMetrics().widthPixels - 85 * scale), 0, (int)(85 * scale), (int)(50 * scale));
							ImobileIconParams iconParam = new ImobileIconParams();
				    		iconParam.setIconNumber(1);
				    		iconParam.setIconSize(45);
				    		iconParam.setIconTitleEnable(false);
							ImobileSdkAd.showAd(mActivity, mActivity.getString(R.string.ad_imobile_spot_id2), layoutAd2, iconParam);
							ViewGroup adimobillexView2 = (ViewGroup)layoutAd2.getParent();
							if (adimobillexView2 != null) { // 既に登録済みなら表示するだけ
								adimobillexView2.setVisibility(View.VISIBLE);
								return;
							}
							FrameLayout adframe2 = (FrameLayout) adLayout.findViewById(R.id.icon_frame2);
							adframe2.addView(layoutAd2,myParams);
							adframe2.setVisibility(View.VISIBLE);
							break;
				    	}else if(postion == 6){//6. top right imobile
				    		// The y value puts the top of the 50dp box at the top of the screen,
				    		// so it sits in the top-right corner.
				    		FrameLayout.LayoutParams myParams = getLayoutParams((int)(mActivity.getResources().getDisplayMetrics().widthPixels - 125 * scale), (int)(mActivity.getResources().getDisplayMetrics().heightPixels-50*scale), (int)(125 * scale), (int)(50 * scale));
							ImobileIconParams iconParam = new ImobileIconParams();
				    		iconParam.setIconNumber(1);
				    		iconParam.setIconSize(45);
				    		iconParam.setIconTitleEnable(false);
							ImobileSdkAd.showAd(mActivity, mActivity.getString(R.string.ad_imobile_spot_id3), layoutAd3, iconParam);
							ViewGroup adimobillexView3 = (ViewGroup)layoutAd3.getParent();
							if (adimobillexView3 != null) { // 既に登録済みなら表示するだけ
								adimobillexView3.setVisibility(View.VISIBLE);
								return;
							}
							FrameLayout adframe3 = (FrameLayout) adLayout.findViewById(R.id.icon_frame3);
							adframe3.addView(layoutAd3,myParams);
							adframe3.setVisibility(View.VISIBLE);
							break;
				    	}else if(postion == 7){//7. ASTgether
				    		FrameLayout.LayoutParams lllWallMargin = getLayoutParams((int)(xx),(int)(yy-hh/2), (int)hh);

							FrameLayout adframe = (FrameLayout) adLayout.findViewById(R.id.icon_frame4);
	                		ViewGroup parent = (ViewGroup)iconAdView.getParent();
		            		if(parent != null){
		            			parent.removeView(iconAdView);
		            		}
							adframe.addView(iconAdView,lllWallMargin);
							adframe.setVisibility(View.VISIBLE);
							break;
				    	}else if(postion == 8){//8. ASTgether With Change
				    		//BannerAd margine set
				    		if(myParams3 == null)
				    			myParams3 = getLayoutParams((int)(xx),(int)(yy-hh/2), (int)hh);
				    		
				    		FrameLayout adframe = (FrameLayout) adLayout.findViewById(R.id.icon_frame5);
	                		//Viewの親が存在している場合、Viewを外す。
	                		ViewGroup parent2 = (ViewGroup)iconAdView.getParent();
		            		if(parent2 != null){
		            			parent2.removeView(iconAdView);
		            		}
		            		
				    		adframe.addView(iconAdView,myParams3);
				    		adframe.setVisibility(View.VISIBLE);
				    		break;
				    	}else if(postion == 9){//9. bottom banner with change
				    		//BannerAd margine set
				    		if(myParams4 == null)
				    			myParams4 = getLayoutParams((int)(mActivity.getResources().getDisplayMetrics().widthPixels/2 - 160 * scale), (int)(60 * scale), (int)(50 * scale));
				    		
				    		FrameLayout bottomAdFrame3 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame3);
	                		//Viewの親が存在している場合、Viewを外す。
	                		ViewGroup parentView4 = (ViewGroup)bottomAdView.getParent();
	            		    if(parentView4 != null){
		            		    parentView4.removeView(bottomAdView);
	                		}
				    		bottomAdFrame3.addView(bottomAdView, myParams4);
				    		bottomAdFrame3.setVisibility(View.VISIBLE);
				    		break;
				    	}else if(postion == 11){//11. AMoAd wall
				    		// Opens the wall activity, passing the app key from resources as the
				    		// appKey extra.
				    		Intent intent = new Intent(mActivity, AMoAdSdkWallActivity.class);
				    		intent.putExtra("appKey", mActivity.getResources().getString(R.string.ad_amoadgames_id));
				    		mActivity.startActivity(intent);
				    		break;
				    	}else if(postion == 12){//12. talterel
				    		// The error dialog is built on every call, but it is shown only when
				    		// the controller is not ready.
				    		initAlertDialog();
				    		
				    		//AdC SDKの準備
				    		try {
				    			// A security exception is printed and flow continues, so
				    			// isInstance decides between the list screen and the error dialog.
				    			AdcController.initialize(mActivity);
				    		} catch (AdcSecurityException e1) {
				    			e1.printStackTrace();
				    		}
				    			
				    		//AdC SDK利用の準備が出来たかどうかを判断
				    		if(AdcController.isInstance()){
				    			//AdC SDKの広告一覧画面呼び出し
				    			Intent intent = new Intent(mActivity, AdcViewListActivity.class);
				    			mActivity.startActivity(intent);
				    			//AdCONFIG
				    			new AdcConfig();
				    		}else{
			    				alert.show();
				    		}
				    		break;
				    	}else if(postion == 13){//13. imobile wall
				    		ImobileSdkAd.showAd(mActivity, mActivity.getResources().getString(R.string.imobile_wall_spot_id));
				    		break;
				    	}else if(postion == 21){//21. Asta wall
				    		Intent wallPointsSetIntent = new Intent(mActivity, MrdAstaWallActivity.class);
				    		wallPointsSetIntent.putExtra("id", mActivity.getResources().getString(R.string.ast_wall_id));
				    		mActivity.startActivity(wallPointsSetIntent);
				    		break;
				    	}else if(postion == 31){//31. aid
				    		// The same ON_DEMAND dialog that the constructor shows after its
				    		// delay.
				    		_adController.showDialog(DialogType.ON_DEMAND);
				    		break;
				    	}
				        // Positions not matched above do nothing.
				        break;	
					}
					// Hiding only changes visibility and leaves views attached, so positions 1, 5
					// and 6 just reveal their parent on the next show.
					case HIDE_ICON:{
						SetHideIcon valueBody = (SetHideIcon)msg.obj;
						int postion = valueBody.postion;
						if(postion == 1){//1 top imobile
							FrameLayout adframe1 = (FrameLayout) adLayout.findViewById(R.id.top_icon_frame);
							adframe1.setVisibility(View.INVISIBLE);
							break;
						}else if(postion == 2){//2 bottom banner
							FrameLayout bottomAdFrame1 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame1);
							bottomAdFrame1.setVisibility(View.INVISIBLE);
							break;
						}else if(postion == 3){//mid banner
							FrameLayout bottomAdFrame3 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame3);
							// The flag is set only when frame 3 was actually showing.
							if(bottomAdFrame3.getVisibility() == View.VISIBLE){
								bottomAdFrame3.setVisibility(View.INVISIBLE);
								banner3showFlg = true;
							}
							
							FrameLayout bottomAdFrame2 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame2);
							bottomAdFrame2.setVisibility(View.INVISIBLE);
							break;
						}else if(postion == 4){//ASTgether icons
							FrameLayout adframe1 = (FrameLayout) adLayout.findViewById(R.id.icon_frame1);
							adframe1.setVisibility(View.INVISIBLE);
							break;
						}else if(postion == 5){//bottom right imobile
							FrameLayout adframe2 = (FrameLayout) adLayout.findViewById(R.id.icon_frame2);
							adframe2.setVisibility(View.INVISIBLE);
							break;
						}else if(postion == 6){//top right imobile
							FrameLayout adframe3 = (FrameLayout) adLayout.findViewById(R.id.icon_frame3);
							adframe3.setVisibility(View.INVISIBLE);
							break;
					    }else if(postion == 7){//ASTgether
							FrameLayout adframe4 = (FrameLayout) adLayout.findViewById(R.id.icon_frame4);
							adframe4.setVisibility(View.INVISIBLE);
							break;
					    }else if(postion == 8){//ASTgether With Change
							FrameLayout adframe5 = (FrameLayout) adLayout.findViewById(R.id.icon_frame5);
							adframe5.setVisibility(View.INVISIBLE);
							break;
					    }else if(postion == 9){//bottom banner with change
							FrameLayout bottomAdFrame3 = (FrameLayout) adLayout.findViewById(R.id.bottom_banner_frame3);
							bottomAdFrame3.setVisibility(View.INVISIBLE);
							break;
					    }
						break;
					}
				}
		
        		super.handleMessage(msg);
            }
		};
	}
	
    /**
     * Description
     * Create the dialog shown when initialize failed.
     */
    private void initAlertDialog(){
	    // The OK listener is empty; pressing it only dismisses the dialog.
	    AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
	    alertDialog.setTitle(mActivity.getResources().getText(R.string.talterel_list_view_error_dialog_title));
	    // The message text comes from the resources of the SDK itself, not from this app's R.
	    alertDialog.setMessage(mActivity.getResources().getText(net.talterel.sdk.view.R.string.talterel_list_view_error_dialog_msg_security));
	    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
		    public void onClick(DialogInterface dialog, int which){}
	    });
	    alert = alertDialog.create();
	}
    
	/**
	 * Creates the controller once. If construction throws, the exception is printed and
	 * _adController stays null.
	 */
	protected void setUpAidAdController() {
		
		if (_adController == null) {
			try {

				_adController = new AdController(mActivity.getString(R.string.aid_media_code), mActivity) {

					// The controller's dialogs cannot be dismissed with the Back button.
					@Override
					protected void dialogDidCreated(Dialog d) {
						// Disable user from dismissing dialog with phone's Back button.
						d.setCancelable(false);

						super.dialogDidCreated(d);
					}

				};

				_adController.setDialogBlocker(new DialogBlocker() {
					@Override
					public boolean shouldBlock(AdController ctrl, final DialogType dialogType) {
						// Every dialog type except ON_EXIT counts a show attempt. Returning false
						// means no dialog is ever blocked.
						if(dialogType != DialogType.ON_EXIT) {
							ctrl.countAttemptsToShowDialogOfType(dialogType);
						}
						return false;
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Builds FILL_PARENT params whose margins define the box, with y counting up from the bottom.
	 * On a 1080x1920 display, x=100, y=0, width=255 and height=150 give margins of left 100, top
	 * 1770, right 725 and bottom 0.
	 */
	private LayoutParams getLayoutParams(int x, int y, int width, int height){
		WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		int rightMargin = disp.getWidth() - (x + width);
		int buttomMargin = disp.getHeight() - (y+height);
		
		// Size comes from the margins alone; NO_GRAVITY keeps FrameLayout from repositioning the
		// child.
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
		params.setMargins(x, buttomMargin, rightMargin, y);
		return params;
	}
	
/**
 * Sets only the left and top margins, so the box extends to the right and bottom edges; y still
 * counts from the bottom, as in the four-argument version.
 */
private LayoutParams getLayoutParams(int x, int y, int height){
		WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		int buttomMargin = disp.getHeight() - (y+height);
		
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT, Gravity.NO_GRAVITY);
		params.leftMargin = x;
		params.topMargin = buttomMargin;
		return params;
	}
	
/**
 * Safe to call from any thread, since sendMessage queues the work onto the handler's thread;
 * mHandler must already exist.
 */
public static void startGAView(String viewName){
	//inorder to send message
	Message msg = new Message();
	//msg id
	msg.what = GA_VIEW_START;
	msg.obj = new SetGAViewMessage(viewName);
	mHandler.sendMessage(msg);
}
	
public static void startGAEvent(String category,String action,String lable){
	//inorder to send message
	Message msg = new Message();
	//msg id
	msg.what = GA_EVENT_START;
	msg.obj = new SetGAEventMessage(category,action,lable);
	mHandler.sendMessage(msg);
}

/**
 * The position selects the slot. x and y are used as pixels, while w and h are scaled by density/2
 * inside the handler.
 */
public static void showIcon(int postion,float x,float y,float w,float h){
	//inorder to send message
	Message msg = new Message();
	//msg id
	msg.what = SHOW_ICON;
	msg.obj = new SetShowIcon(postion,x,y,w,h);
	mHandler.sendMessage(msg);
}

/**
 * Only the position matters; the frame it hides stays attached.
 */
public static void hideIcon(int postion){
	//inorder to send message
	Message msg = new Message();
	//msg id
	msg.what = HIDE_ICON;
	msg.obj = new SetHideIcon(postion);
	mHandler.sendMessage(msg);
}

/**
 * Holds the screen name that the GA_VIEW_START branch sets before sending an app-view hit.
 */
public static class SetGAViewMessage{
	public SetGAViewMessage(String _viewName) {
		viewName = _viewName;
	}
	public String viewName = null;
}

public static class SetHideIcon{
	public SetHideIcon(int _postion) {
		postion = _postion;
	}
	public int postion = 0;
}

/**
 * Carries one showIcon request to the handler. Positions 1, 2, 5, 6, 9 and the wall or dialog
 * positions ignore the coordinates.
 */
public static class SetShowIcon{
	public SetShowIcon(int _postion,float _x,float _y,float _w,float _h) {
		postion = _postion;
		x = _x;
		y = _y;
		w = _w;
		h = _h;
	}
	public int postion = 0;
	public float x = 0;
	public float y = 0;
	public float w = 0;
	public float h = 0;
}

/**
 * Holds the category, action and label copied into one analytics event hit.
 */
public static class SetGAEventMessage{
	public SetGAEventMessage(String _category,String _action,String _label) {
		category = _category;
		action = _action;
		label = _label;
	}
	public String category = null;
	public String action = null;
	public String label = null;
}

} // End of class 'AdsViewHandler'
