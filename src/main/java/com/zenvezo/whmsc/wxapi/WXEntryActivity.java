/*
 * Receives results from the WeChat SDK. onCreate hands the launching intent to the shared API
 * object in AppActivity, which calls back onReq or onResp here. A successful response while
 * AppActivity.ReqState is 0 passes its auth code to AppActivity.listener_weiXin. The activity then
 * resets ReqState and closes itself.
 */
package com.zenvezo.whmsc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

/**
 * desc   : 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            // If handing over the intent throws, the activity closes here.
            finish();

        }

    }

    public void onReq(BaseReq req) {
        Log.d("AD_TAG", "onPayFinish, errCode = " );
        finish();
    }

    public void onResp(BaseResp resp) {
        Log.d("AD_TAG", "微信回调" + resp.errCode);
        switch(resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("AD_TAG", "发送取消");
                Log.e("AD_TAG", "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                SendAuth.Resp authResp;
                String code;
                // The response is cast to SendAuth.Resp and its code forwarded only when ReqState
                // is 0; in any other state a successful response is dropped.
                if (AppActivity.ReqState == 0) {
                    authResp = (SendAuth.Resp)resp;
                    code = authResp.code;
                    AppActivity.listener_weiXin(code);
                }
                break;
            default:
                Log.e("AD_TAG", "发送返回");
                break;
        }
        // ReqState is reset after every response, so a later success is forwarded only if ReqState
        // is set back to 0 first.
        AppActivity.ReqState=-1;
        finish();
    }
}
