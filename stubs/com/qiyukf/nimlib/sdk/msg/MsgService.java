// Stand-in for the NIM SDK's MsgService (used by Qiyu): no message store; records each message whose status is persisted.
package com.qiyukf.nimlib.sdk.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgService {
    private final List<IMMessage> updated = new ArrayList<IMMessage>();

    public void updateIMMessageStatus(IMMessage message, boolean notify) {
        updated.add(message);
    }

    /** The messages persisted so far, in order. */
    public List<IMMessage> updatedMessages() {
        return updated;
    }
}
