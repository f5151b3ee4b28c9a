/*
 * Handles the push SDK's callbacks. The client id is logged and kept with SPUtils, while online
 * state and command results are only logged. An arriving notification is rebroadcast to
 * MyPushReceiver's action, and a clicked notification opens MyNoticeActivity. The pid and
 * pass-through message callbacks are left empty.
 */
package com.jalleto.tour.ui.push;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jalleto.tour.ui.mine.activity.MyNoticeActivity;
import com.jalleto.tour.utils.L;
import com.jalleto.tour.utils.SPUtils;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 即使 notification 不在该服务中处理
 * onReceiveServicePid 方法可以获取当前进程的进程号, 个推消息直接下发拉活
 * onReceiveMessageData 处理透传消息
 * onReceiveClientId 接收 cid, cid 发生变化时回调
 * onReceiveOnlineState cid 离线上线回调
 * onReceiveCommandResult 各种事件处理回执
 */

public class DemoIntentService extends GTIntentService {

    public DemoIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        L.e("    设备id onReceiveClientId -> clientid = " + clientid);
        // Kept with SPUtils under the key PUSHCLIENTID, and written again on each callback.
        SPUtils.put(this, "PUSHCLIENTID", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        L.e("设备状态 onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        L.e("onReceiveCommandResult -> " + cmdMessage);
        // Only the two action codes below get their own log line. Any other action appears only in
        // the general log line above.
        int action = cmdMessage.getAction();

        // 10009: 设置标签回执, 10006: 第三方回执
        if (action == 10009) {
            L.e("onReceiveCommandResult  + setTagResult ");
        } else if ((action == 10006)) {
            L.e("onReceiveCommandResult   feedbackResult");
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        L.e(message.getContent());

        // The intent names only an action, so any receiver registered for PUSHACTIONFILTER gets
        // it. It carries NOTIFICATIONSTATE set to 0 for this arrival path.
        Intent receiverIntent = new Intent();
        receiverIntent.setAction(MyPushReceiver.PUSHACTIONFILTER);
        receiverIntent.putExtra(MyPushReceiver.NOTIFICATIONSTATE, 0);
        sendBroadcast(receiverIntent);
    }

    /**
     * 通知栏点击回调
     * @param context
     * @param message
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        L.e(message.getContent());
        // The notice screen opens whatever the message holds; the content is only logged.
        Intent intent = new Intent(context, MyNoticeActivity.class);
        // 非Activity的Context启动Activity需要新任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
