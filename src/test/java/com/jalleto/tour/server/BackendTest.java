/*
 * Runs the backend's paged notice list, the read mark and the unread count against the test
 * server. Presenters answer through Answers, a dynamic proxy of their view interface. It records
 * each call as name and first argument, and the test waits for the first one. Each test registers
 * a new account with a unique address and uses the returned user id for the later requests.
 */
package com.jalleto.tour.server;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.TestServer;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.NoticeBean;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.Page;
import com.jalleto.tour.ui.mine.presenter.MineFragmentP;
import com.jalleto.tour.ui.mine.presenter.RegisterPresenter;
import com.jalleto.tour.ui.mine.view.MineFragmentView;
import com.jalleto.tour.ui.mine.view.RegisterView;
import com.jalleto.tour.utils.ParamsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The backend's paged lists and notice state, through the app's Page and presenters against the stand-in; each area's tests run its other endpoints. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /** A presenter's view: records the first answer (method name, first argument) of each call. */
    static final class Answers {
        /**
         * Written from presenter callbacks and read by the waiting test thread, so a concurrent
         * list is used.
         */
        final List<Object[]> calls = new CopyOnWriteArrayList<>();
        final Object view;

        Answers(MvpBasePresenter<?> presenter, Class<?> type) {
            // Loading show and hide calls and Object methods are not recorded. Methods returning
            // boolean get false, and all others get null.
            view = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                if (!m.getName().matches("showLoading|hideLoading|toString|hashCode|equals")) {
                    calls.add(new Object[]{m.getName(), a == null ? null : a[0]});
                }
                return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
            presenter.attachView(view);
        }

        /**
         * Clears earlier answers and runs the call. It then waits up to 10 s for at least one
         * recorded view call and returns the first.
         */
        Object[] to(Runnable call) throws InterruptedException {
            calls.clear();
            call.run();
            assertTrue("no answer", AppHost.await(() -> !calls.isEmpty(), 10000));
            return calls.get(0);
        }
    }

    /**
     * nanoTime makes the address differ on each run, so the registration is never a duplicate.
     */
    private final String email = "t" + System.nanoTime() + "@guide-app.example";

    @Before
    public void setUp() {
        TestServer.start();
    }

    private String register(String password) throws Exception {
        RegisterPresenter p = new RegisterPresenter();
        // The answer's first argument for RegistSuccess is a TextUser, whose Id serves as customer
        // id in the notice requests.
        Object[] r = new Answers(p, RegisterView.class).to(() -> p.sendRegister(email, password, "push-1"));
        assertEquals("RegistSuccess", r[0]);
        return ((TextUser) r[1]).Id;
    }

    @Test
    public void noticesArePagedAndMarkedRead() throws Exception {
        String id = register("secret1");
        List<NoticeBean> got = new ArrayList<>();
        Page<NoticeBean> page = new Page<NoticeBean>(RuntimeEnvironment.getApplication(), BaseUrl.notice, null, NoticeBean.class) {
            @Override
            public void onRequestOk(List<NoticeBean> list) {
                got.addAll(list);
            }

            @Override
            public void onRequestError(int code, String errStr) {
                throw new AssertionError(errStr);
            }
        };
        // With a page size of 1, the two notices make two pages. init then sends the first request
        // with these parameters.
        page.setPageSize(1);
        page.init(new String[]{"customerId", "type"}, new String[]{id, "2"});
        AppHost.until(() -> got.size() == 1);
        assertTrue(page.getIsRequestSuccess());
        assertEquals(2, page.getTotalPage());
        // Each page delivers one notice to onRequestOk, so the collected list grows from 1 to 2.
        page.nextPage();
        AppHost.until(() -> got.size() == 2);

        List<Object> read = new CopyOnWriteArrayList<>();
        // Marks the first notice as read. The callback records either outcome, and the test only
        // waits for one to arrive.
        ApiRetrofit.getApiService().setUnread(ParamsUtils.getNormalMap(new String[]{"pushId", "IsRead"}, new String[]{got.get(0).Id, "1"}))
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuc(Object o) {
                        read.add("ok");
                    }

                    @Override
                    public void onFail(ApiException error) {
                        read.add(error);
                    }
                });
        AppHost.until(() -> !read.isEmpty());
        MineFragmentP mine = new MineFragmentP();
        OwnMessageBean me = (OwnMessageBean) new Answers(mine, MineFragmentView.class).to(() -> mine.getMessage(id, "1"))[1];
        // Of the two notices, the one left unmarked is the single unread one that the mine
        // presenter reports.
        assertEquals("1", me.UnReadNoticeCount);
    }
}
