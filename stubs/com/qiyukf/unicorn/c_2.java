// Stand-in for the Qiyu SDK's core: no service session; records each option sent into a session.
package com.qiyukf.unicorn;

import com.qiyukf.unicorn.e.a.c.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();
    private final Map<String, List<i.a>> sent = new HashMap<String, List<i.a>>();

    public static c_2 f() {
        return INSTANCE;
    }

    /** Sends the chosen option into the session. */
    public synchronized void a(String sessionId, boolean b, i.a option) {
        sentTo(sessionId).add(option);
    }

    /** The options sent into the session so far, in order. */
    public synchronized List<i.a> sentTo(String sessionId) {
        if (!sent.containsKey(sessionId)) {
            sent.put(sessionId, new ArrayList<i.a>());
        }
        return sent.get(sessionId);
    }
}
