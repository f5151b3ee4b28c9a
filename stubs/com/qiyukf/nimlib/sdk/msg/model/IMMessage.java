// Stand-in for the NIM SDK's IMMessage (used by Qiyu): a message of a session with its attachment.
package com.qiyukf.nimlib.sdk.msg.model;

public class IMMessage {
    private final String sessionId;
    private final Object attachment;

    public IMMessage(String sessionId, Object attachment) {
        this.sessionId = sessionId;
        this.attachment = attachment;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Object getAttachment() {
        return attachment;
    }
}
