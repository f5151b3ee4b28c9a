/*
 * Overrides the methods of b for the message held in f_3, each method casting that message's
 * attachment to com.qiyukf.unicorn.e.a.c.i. a() puts an option's c text on a TextView. b() acts on
 * a picked option only while the attachment's e() is true, and it updates the stored message
 * status through NIMClient's MsgService.
 */
package com.qiyukf.unicorn.ui.choice;

import android.widget.TextView;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.unicorn.c_2;

import java.util.List;

public class i extends b {
    @Override
    protected final void a(TextView textView, Object obj) {
        textView.setText(((com.qiyukf.unicorn.e.a.c.i.a) obj).c);
    }

    // Only the first pick counts: mark the attachment, persist the status and send the chosen option
    @Override
    protected final void b(Object obj) {
        com.qiyukf.unicorn.e.a.c.i.a option = (com.qiyukf.unicorn.e.a.c.i.a) obj;
        com.qiyukf.unicorn.e.a.c.i attachment = (com.qiyukf.unicorn.e.a.c.i) f_3.getAttachment();
        if (attachment.e()) {
            attachment.f();
            NIMClient.getService(MsgService.class).updateIMMessageStatus(f_3, true);
            c_2.f().a(f_3.getSessionId(), true, option);
        }
    }

    @Override
    protected final boolean r() {
        // Returns the same e() result that b() checks before acting.
        return ((com.qiyukf.unicorn.e.a.c.i) f_3.getAttachment()).e();
    }

    @Override
    protected final String s() {
        return ((com.qiyukf.unicorn.e.a.c.i) f_3.getAttachment()).b();
    }

    @Override
    protected final String t() {
        // Always null here.
        return null;
    }

    @Override
    protected final List<com.qiyukf.unicorn.e.a.c.i.a> u() {
        return ((com.qiyukf.unicorn.e.a.c.i) f_3.getAttachment()).d();
    }
}
