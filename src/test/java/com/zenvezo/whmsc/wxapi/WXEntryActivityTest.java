/*
 * Checks in Robolectric that a WeChat login response delivered twice to WXEntryActivity logs its
 * code only once and leaves the activity finishing.
 */
package com.zenvezo.whmsc.wxapi;

import static org.junit.Assert.*;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void loginCodeReachesGameOnce() {
        // AppActivity must be created first so wxApi exists before weixinLogin sends a request.
        Robolectric.buildActivity(AppActivity.class).create();
        AppActivity.weixinLogin();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        entry.onResp(resp);
        // The repeated response is the duplicate that the single-log assertion guards against.
        entry.onResp(resp);
        assertEquals(1, ShadowLog.getLogsForTag("AD_TAG").stream().filter(i -> i.msg.contains("c0de")).count());
        assertTrue(entry.isFinishing());
    }
}
