/*
 * Pins down shared networking and URL rules by calling the code directly with hand-built inputs
 * instead of going through screens. It covers URL parsing and encoding and multipart upload
 * against a local HTTP server. It also covers how replies with code, msg and data members become
 * results or errors. Both the OkHttp path and the Retrofit callback path are checked.
 */
package com.jalleto.tour.core;

import android.os.Bundle;
import android.os.Looper;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.bean.HttpResponse;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.exception.NetErrorException;
import com.jalleto.tour.exception.ServerException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.Page;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.utils.tokenutil.Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void parseUrlReadsQueryAndFragmentAndNeverReturnsNull() {
        // Query and fragment parameters land in one Bundle with percent-escapes decoded: %20
        // becomes a space, %3D becomes '=', and a key with no value maps to the empty string.
        Bundle b = Util.parseUrl("http://h:8002/token?state=a%20b#access_token=x%3D&error=");
        assertEquals("a b", b.getString("state"));
        assertEquals("x=", b.getString("access_token"));
        assertEquals("", b.getString("error"));
        // A URL with neither query nor fragment, and a null URL, both yield an empty Bundle.
        assertTrue(Util.parseUrl("http://h/token").isEmpty());
        assertTrue(Util.parseUrl(null).isEmpty());
        Bundle p = new Bundle();
        p.putString("redirect_uri", "http://h:8002/token");
        // encodeUrl percent-escapes ':' and '/' in values, so a whole redirect URI travels as a
        // single parameter.
        assertEquals("redirect_uri=http%3A%2F%2Fh%3A8002%2Ftoken", Util.encodeUrl(p));
    }

    @Test
    public void uploadIsAMultipartFormWithParamsAndFilePartDeliveredOnTheMainThread() throws Exception {
        // Slot 0 records the request's Content-Type and slot 1 its body; both are written on the
        // server's thread and only read after the callback has arrived.
        final String[] seen = new String[2];
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the upload URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            seen[0] = x.getRequestHeaders().getFirst("Content-Type");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = x.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            seen[1] = body.toString("UTF-8");
            // The declared length 2 matches the two bytes of "ok" written next.
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            x.close();
        });
        server.start();
        File photo = File.createTempFile("pass", ".jpg");
        Files.write(photo.toPath(), "IMAGE".getBytes(StandardCharsets.UTF_8));
        final String[] reply = new String[1];
        HttpDemo.uploadPhoto("http://127.0.0.1:" + server.getAddress().getPort() + "/up",
                Collections.singletonMap("lang", "fr"), Collections.singletonMap("file", photo), new StringCallback() {
                    public void onError(Call call, Exception e, int id) {
                        reply[0] = "error " + e;
                    }

                    public void onResponse(String response, int id) {
                        // Records whether onResponse ran on the main looper; the expected "true
                        // ok" requires that it did.
                        reply[0] = (Looper.myLooper() == Looper.getMainLooper()) + " " + response;
                    }
                });
        // The callback arrives asynchronously, so the test waits for it before stopping the
        // server; stopping first could cut the exchange off.
        AppHost.until(() -> reply[0] != null);
        server.stop(0);
        assertEquals("true ok", reply[0]);
        assertTrue(seen[0].startsWith("multipart/form-data; boundary="));
        // The text part carries its own Content-Length header, 2 for "fr", between the disposition
        // line and the blank line.
        assertTrue(seen[1].contains("name=\"lang\"\r\nContent-Length: 2\r\n\r\nfr\r\n"));
        assertTrue(seen[1].contains("name=\"file\"; filename=\"" + photo.getName() + "\""));
        assertTrue(seen[1].contains("\r\n\r\nIMAGE\r\n"));
    }

    /**
     * Maps a reply to 0 when analysHttpData accepts it, or to the code of the ServerException it
     * throws.
     */
    private static int serverCode(String reply) {
        try {
            HttpDemo.analysHttpData(reply);
            return 0;
        } catch (ServerException e) {
            return e.getCode();
        }
    }

    @Test
    public void envelopeCodesOfTheOkHttpPath() throws Exception {
        // Code 0 returns the data member re-serialised as JSON text; a reply without data returns
        // null.
        assertEquals("{\"a\":1}", HttpDemo.analysHttpData("{\"code\":0,\"data\":{\"a\":1}}"));
        assertNull(HttpDemo.analysHttpData("{\"code\":0}"));
        try {
            HttpDemo.analysHttpData("{\"code\":3,\"msg\":\"refused\"}");
            fail();
        } catch (ServerException e) {
            assertEquals(3, e.getCode());
            assertEquals("refused", e.getMsg());
        }
        // All three end in a ServerException with code -100, unlike the code 3 reply with a msg,
        // which kept its own code.
        assertEquals(-100, serverCode("{\"code\":3}"));
        assertEquals(-100, serverCode(""));
        assertEquals(-100, serverCode("<html>"));
        // The typed overload accepts code 1 as success here and converts data to the requested
        // class.
        assertEquals(Integer.valueOf(7), HttpDemo.analysHttpData("{\"code\":1,\"data\":7}", Integer.class));

        final List<?>[] rows = new List<?>[1];
        new Page<Object>(null, "u", null, Object.class) {
            public void onRequestOk(List<Object> list) {
                rows[0] = list;
            }

            public void onRequestError(int code, String errStr) {
                fail(errStr);
            }
        }.getNormalList("{\"code\":0,\"data\":null}");
        // A data member of null reaches onRequestOk as an empty list rather than going to
        // onRequestError.
        assertEquals(0, rows[0].size());
    }

    /**
     * Funnels both callback outcomes into one ApiException. Success is wrapped with code 0 and the
     * message "ok " plus the data. A failure is returned as onFail received it. Null call
     * arguments are passed, since only the reply or the failure is read.
     */
    private static ApiException outcome(Response<HttpResponse<String>> reply, Throwable failure) {
        final ApiException[] got = new ApiException[1];
        ApiCallback<String> callback = new ApiCallback<String>() {
            public void onSuc(String s) {
                got[0] = new ApiException(new RuntimeException("ok " + s), 0);
            }

            public void onFail(ApiException error) {
                got[0] = error;
            }
        };
        if (failure == null) {
            callback.onResponse(null, reply);
        } else {
            callback.onFailure(null, failure);
        }
        return got[0];
    }

    private static Response<HttpResponse<String>> reply(int code, String msg, String data) {
        HttpResponse<String> body = new HttpResponse<>();
        body.code = code;
        body.msg = msg;
        body.data = data;
        return Response.success(body);
    }

    @Test
    public void envelopeCodesOfTheRetrofitPath() {
        assertEquals("ok d", outcome(reply(0, "", "d"), null).getMessage());
        ApiException refused = outcome(reply(3, "wrong password", null), null);
        assertEquals(3, refused.getCode());
        assertEquals("wrong password", refused.getMessage());
        // An HTTP 500 with an empty body maps to code 1000 and the fixed Chinese server-error
        // text.
        ApiException status = outcome(Response.<HttpResponse<String>>error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "")), null);
        assertEquals(1000, status.getCode());
        assertEquals("服务器异常", status.getMessage());
        // A NetErrorException keeps its code 1002, but its message "x" is replaced by the fixed
        // Chinese text.
        ApiException offline = outcome(null, new NetErrorException(1002, "x"));
        assertEquals(1002, offline.getCode());
        assertEquals("网络连接不可用", offline.getMessage());
    }
}
