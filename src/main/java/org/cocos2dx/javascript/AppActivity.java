/*
 * Registers the app with WeChat when the activity is created and gives the game static calls to
 * send a login request and to log the returned code.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppActivity extends Activity {

    // Placeholder: the app's own WeChat app id goes here.
    public static final String APP_ID = "wx0000000000000000";
    /**
     * Null until onCreate runs, so calling weixinLogin earlier fails.
     */
    public static IWXAPI wxApi;
    /**
     * -1 at start; weixinLogin sets it to 0 before each request.
     */
    public static int ReqState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxApi.registerApp(APP_ID);
    }

    // The game's scripts call this to log in.
    public static void weixinLogin() {
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        wxApi.sendReq(req);
    }

    public static void listener_weiXin(String code) {
        Log.d("AD_TAG", "微信登录 code = " + code);
    }
}
