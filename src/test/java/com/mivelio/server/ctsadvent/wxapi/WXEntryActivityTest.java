/*
 * Robolectric tests that WXEntryActivity closes itself once it takes a WeChat auth response, and
 * stays open for an intent that carries no WeChat message.
 */
package com.mivelio.server.ctsadvent.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void wechatMessageIsHandledAndScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // A SendAuth.Resp is written into the bundle, so the activity gets a response rather than
        // a request.
        new SendAuth.Resp().toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // Robolectric does not launch the target; it records the intent, which the test fetches
        // here and starts itself below.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The token extra is set on the captured intent before launch, so the activity sees it
        // together with the message bundle.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup() runs create, start and resume, and isFinishing is true only if finish was called
        // during them.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void otherIntentIsNotTaken() {
        // An empty intent holds no WeChat message, so nothing should make the activity finish.
        assertFalse(Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get().isFinishing());
    }
}
