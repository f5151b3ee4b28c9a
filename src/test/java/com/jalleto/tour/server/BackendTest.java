package com.jalleto.tour.server;

import com.jalleto.tour.AppHost;
import com.jalleto.tour.TestServer;
import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.bean.CommonContactBean;
import com.jalleto.tour.bean.ConactCoordinatorBean;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.bean.JouneyDetailsBean;
import com.jalleto.tour.bean.JounyNotesDetailsBean;
import com.jalleto.tour.bean.GetLocatedBean;
import com.jalleto.tour.bean.MvpDataBean;
import com.jalleto.tour.bean.MyFootprintBean;
import com.jalleto.tour.bean.NoticeBean;
import com.jalleto.tour.bean.OwnMessageBean;
import com.jalleto.tour.bean.PackAgeDetailsBean;
import com.jalleto.tour.bean.TextUser;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.network.BaseUrl;
import com.jalleto.tour.network.HttpDemo;
import com.jalleto.tour.network.Page;
import com.jalleto.tour.network.okhttp.callback.StringCallback;
import com.jalleto.tour.ui.conact.Presenter.ContentModePre;
import com.jalleto.tour.ui.conact.View.ContentView;
import com.jalleto.tour.ui.jouney.presenter.DetailsActivityPresenter;
import com.jalleto.tour.ui.jouney.presenter.JounyNotesPresenter;
import com.jalleto.tour.ui.jouney.view.DetailsActivityView;
import com.jalleto.tour.ui.jouney.view.JounyNotesView;
import com.jalleto.tour.ui.mine.presenter.AddEmergrncyContactP;
import com.jalleto.tour.ui.mine.presenter.AddNotesP;
import com.jalleto.tour.ui.mine.presenter.ChangeUserMessAgesPresenter;
import com.jalleto.tour.ui.mine.presenter.CommonContactP;
import com.jalleto.tour.ui.mine.presenter.EmergencyContactListP;
import com.jalleto.tour.ui.mine.presenter.ForgetPasswordPresenter;
import com.jalleto.tour.ui.mine.presenter.LoginPresenter;
import com.jalleto.tour.ui.mine.presenter.MineFragmentP;
import com.jalleto.tour.ui.mine.presenter.MyFootprintP;
import com.jalleto.tour.ui.mine.presenter.RegisterPresenter;
import com.jalleto.tour.ui.mine.view.AddEmergrncyContactView;
import com.jalleto.tour.ui.mine.view.AddNotesView;
import com.jalleto.tour.ui.mine.view.ChangeUserMessAgesView;
import com.jalleto.tour.ui.mine.view.CommContacView;
import com.jalleto.tour.ui.mine.view.EmergencyContactListView;
import com.jalleto.tour.ui.mine.view.ForgetPasswordView;
import com.jalleto.tour.ui.mine.view.LoginView;
import com.jalleto.tour.ui.mine.view.MineFragmentView;
import com.jalleto.tour.ui.mine.view.MyFootprintView;
import com.jalleto.tour.ui.mine.view.RegisterView;
import com.jalleto.tour.ui.products.Presenter.AddCommonContactP;
import com.jalleto.tour.ui.products.Presenter.PackAgeDetailPresenter;
import com.jalleto.tour.ui.products.View.AddCommonContactView;
import com.jalleto.tour.ui.products.View.PackAgeDetailView;
import com.jalleto.tour.ui.scenicspot.presenter.MapDetailPresenter;
import com.jalleto.tour.ui.scenicspot.view.MapDetailView;
import com.jalleto.tour.utils.ParamsUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Each group of backend endpoints, reached through the app's presenters, Page and HttpDemo against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /** A presenter's view: records the first answer (method name, first argument) of each call. */
    static final class Answers {
        final List<Object[]> calls = new CopyOnWriteArrayList<>();
        final Object view;

        Answers(MvpBasePresenter<?> presenter, Class<?> type) {
            view = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
                if (!m.getName().matches("showLoading|hideLoading|toString|hashCode|equals")) {
                    calls.add(new Object[]{m.getName(), a == null ? null : a[0]});
                }
                return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            });
            presenter.attachView(view);
        }

        Object[] to(Runnable call) throws InterruptedException {
            calls.clear();
            call.run();
            assertTrue("no answer", AppHost.await(() -> !calls.isEmpty(), 10000));
            return calls.get(0);
        }
    }

    private final String email = "t" + System.nanoTime() + "@guide-app.example";

    @Before
    public void setUp() {
        TestServer.start();
    }

    private String register(String password) throws Exception {
        RegisterPresenter p = new RegisterPresenter();
        Object[] r = new Answers(p, RegisterView.class).to(() -> p.sendRegister(email, password, "push-1"));
        assertEquals("RegistSuccess", r[0]);
        return ((TextUser) r[1]).Id;
    }

    private Object[] login(String user, String password) throws Exception {
        LoginPresenter p = new LoginPresenter();
        return new Answers(p, LoginView.class).to(() -> p.login(user, password, "1", "push-1"));
    }

    @Test
    public void accountRegisterLoginAndPasswordChange() throws Exception {
        String id = register("secret1");
        RegisterPresenter again = new RegisterPresenter();
        assertEquals("RegistFail", new Answers(again, RegisterView.class).to(() -> again.sendRegister(email, "x", ""))[0]);
        assertEquals("loginFail", login(email, "wrong")[0]);
        Object[] ok = login(email, "secret1");
        assertEquals(id, ((TextUser) ok[1]).Id);

        ChangeUserMessAgesPresenter change = new ChangeUserMessAgesPresenter();
        Answers view = new Answers(change, ChangeUserMessAgesView.class);
        assertEquals("ChangeUserMessAgesFailure", view.to(() -> change.setPassport(id, email, "", "secret2", "wrong", "", "", "", "", "", "", "", ""))[0]);
        assertEquals("ChangeUserMessAgesSuccessful", view.to(() -> change.setPassport(id, email, "", "secret2", "secret1", "", "", "", "", "", "", "", ""))[0]);
        assertEquals("loginSuccess", login(email, "secret2")[0]);

        ForgetPasswordPresenter forget = new ForgetPasswordPresenter();
        assertEquals("ForgetPasswordSuccess", new Answers(forget, ForgetPasswordView.class).to(() -> forget.getforget(email, "1"))[0]);
        String mailed = StubServer.lastMail(email).replace("new password ", "");
        assertEquals("loginFail", login(email, "secret2")[0]);
        assertEquals("loginSuccess", login(email, mailed)[0]);
    }

    @Test
    public void contactsAreKeptPerCustomer() throws Exception {
        String id = register("secret1");
        AddEmergrncyContactP add = new AddEmergrncyContactP();
        assertEquals("addEmerprnSuccess", new Answers(add, AddEmergrncyContactView.class).to(() -> add.uodataEm(id, "Ana", "Lopez", "555", "ana@x.example"))[0]);
        EmergencyContactListP list = new EmergencyContactListP();
        Answers listView = new Answers(list, EmergencyContactListView.class);
        EmergengcyCommtactBean em = (EmergengcyCommtactBean) listView.to(() -> list.getEmergengcyList(id, "30", "1", "1"))[1];
        assertEquals("Ana", em.Items.get(0).FirstName);
        assertEquals("555", em.Items.get(0).Phone);

        AddCommonContactP passenger = new AddCommonContactP();
        Object[] saved = new Answers(passenger, AddCommonContactView.class).to(() -> passenger.AddCommonDatas(
                "Bo", "Li", "E123", "1990-01-01", "bo@x.example", id, "1", "teacher", "M", "China"));
        assertEquals("AddCommonContactSuccess", saved[0]);
        CommonContactP common = new CommonContactP();
        CommonContactBean cc = (CommonContactBean) new Answers(common, CommContacView.class).to(() -> common.getCommonlyUsed(id, "1", "1", "10"))[1];
        assertEquals("E123", cc.Items.get(0).PassportNum);
        assertEquals(1, cc.Items.size());
        assertEquals("EmergencyContactListViewLoser", listView.to(() -> list.getEmergengcyList("nobody", "30", "1", "1"))[0]);
    }

    @Test
    public void journeyNotesAreSavedReadAndDeleted() throws Exception {
        String id = register("secret1");
        AddNotesP add = new AddNotesP();
        assertEquals("addNotesCg", new Answers(add, AddNotesView.class).to(() -> add.getNotess("Great Wall day", id, "2027-03-03", "", "2012"))[0]);
        DetailsActivityPresenter details = new DetailsActivityPresenter();
        Answers detailsView = new Answers(details, DetailsActivityView.class);
        JouneyDetailsBean journey = (JouneyDetailsBean) detailsView.to(() -> details.getDetails("201", id, "1"))[1];
        JouneyDetailsBean.JourneyDetailsList day = journey.JourneyDetailsList.get(1);
        assertEquals("Great Wall day", day.NoteContent);
        assertTrue(day.JourneyCityModels.get(0).ProductSpotModels.get(0).ImageUrl.startsWith(BaseUrl.WEB_ROOTTWO + "files/"));

        JounyNotesPresenter notes = new JounyNotesPresenter();
        Answers notesView = new Answers(notes, JounyNotesView.class);
        assertEquals("Great Wall day", ((JounyNotesDetailsBean) notesView.to(() -> notes.getNotestDetails(day.NoteId, "1"))[1]).JoureryContent);
        assertEquals("DelNotesSuccess", notesView.to(() -> notes.getNotess(day.NoteId))[0]);
        assertEquals("0", ((JouneyDetailsBean) detailsView.to(() -> details.getDetails("201", id, "1"))[1]).JourneyDetailsList.get(1).NoteId);
        assertEquals("JouneyDetailsFull", detailsView.to(() -> details.getDetails("999", id, "1"))[0]);
    }

    @Test
    public void collectingAPackageShowsInItsDetails() throws Exception {
        String id = register("secret1");
        PackAgeDetailPresenter p = new PackAgeDetailPresenter();
        Answers view = new Answers(p, PackAgeDetailView.class);
        PackAgeDetailsBean before = (PackAgeDetailsBean) view.to(() -> p.getPackAgeDetailsData("101", id, "1"))[1];
        assertEquals("0", before.IsCollection);
        assertEquals("Beijing", before.ProductCityModels.get(0).CityName);
        assertEquals("CollectionSuccess", view.to(() -> p.getCollection("101", id))[0]);
        assertEquals("1", ((PackAgeDetailsBean) view.to(() -> p.getPackAgeDetailsData("101", id, "1"))[1]).IsCollection);
        view.to(() -> p.getCancel("101", id));
        assertEquals("0", ((PackAgeDetailsBean) view.to(() -> p.getPackAgeDetailsData("101", id, "1"))[1]).IsCollection);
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
        page.setPageSize(1);
        page.init(new String[]{"customerId", "type"}, new String[]{id, "2"});
        assertTrue(AppHost.await(() -> got.size() == 1, 10000));
        assertEquals(2, page.getTotalPage());
        page.nextPage();
        assertTrue(AppHost.await(() -> got.size() == 2, 10000));

        List<Object> read = new CopyOnWriteArrayList<>();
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
        assertTrue(AppHost.await(() -> !read.isEmpty(), 10000));
        MineFragmentP mine = new MineFragmentP();
        OwnMessageBean me = (OwnMessageBean) new Answers(mine, MineFragmentView.class).to(() -> mine.getMessage(id, "1"))[1];
        assertEquals("1", me.UnReadNoticeCount);
    }

    @Test
    public void coordinatorsAndFootprintsFollowTheCustomersJourneys() throws Exception {
        String demo = ((TextUser) login("demo@guide-app.example", "demo1234")[1]).Id;
        ContentModePre contact = new ContentModePre();
        ConactCoordinatorBean current = (ConactCoordinatorBean) new Answers(contact, ContentView.class).to(() -> contact.CurrentcoordinaterInfoList(demo, "1"))[1];
        assertEquals("Li Wei", current.Items.get(0).CoorName);
        assertEquals("2027-03-02", current.Items.get(0).Date);
        MyFootprintP footprint = new MyFootprintP();
        Answers footprintView = new Answers(footprint, MyFootprintView.class);
        MyFootprintBean been = (MyFootprintBean) footprintView.to(() -> footprint.getFoodCityDate(demo, "1"))[1];
        assertEquals(4, been.CityInfoModel.size());
        String fresh = register("secret1");
        MyFootprintBean none = (MyFootprintBean) footprintView.to(() -> footprint.getFoodCityDate(fresh, "1"))[1];
        assertEquals(0, none.CityInfoModel.size());
    }

    @Test
    public void mapsShowASpotsPartsTheCitySpotsOfADayAndTheCoordinator() throws Exception {
        MapDetailPresenter map = new MapDetailPresenter();
        Answers view = new Answers(map, MapDetailView.class);
        MvpDataBean palace = (MvpDataBean) view.to(() -> map.getMapLatLog("11", "1", "0"))[1];
        assertEquals(2, palace.SSpotCoor.size());
        assertEquals(11, palace.SSpotCoor.get(0).PId);
        MvpDataBean day = (MvpDataBean) view.to(() -> map.getCitysMessages("2013", "3", "1"))[1];
        assertEquals("Longmen Grottoes", day.SSpotCoor.get(0).MainTitle);
        assertEquals("34.6197", day.latitude);
        assertEquals("34.2615", ((GetLocatedBean) view.to(() -> map.getCoordinator("2"))[1]).lat);
    }

    @Test
    public void translationGoesThroughApertiumWhereAPairServesTheLanguage() throws Exception {
        assertEquals("Hello", translate("Hola", "en").getString("data"));
        assertNotEquals(0, translate("Hola", "zz").getInt("code"));
    }

    private JSONObject translate(String text, String to) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("src", text);
        params.put("to", to);
        List<String> body = new CopyOnWriteArrayList<>();
        HttpDemo.asyncPost(BaseUrl.passportUrl, params, reply(body));
        assertTrue(AppHost.await(() -> !body.isEmpty(), 20000));
        return new JSONObject(body.get(0));
    }

    @Test
    public void passportRecognitionReadsTheMachineReadableZoneOnly() throws Exception {
        File mrz = File.createTempFile("passport", ".txt");
        try (FileWriter w = new FileWriter(mrz)) {
            w.write("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C36UTO7408122F1204159ZE184226B<<<<<10\n");
        }
        JSONObject read = upload(mrz);
        assertEquals(0, read.getInt("code"));
        JSONObject passenger = read.getJSONArray("data").getJSONObject(0);
        assertEquals("L898902C3", passenger.getString("passport_no"));
        assertEquals("1974-08-12", passenger.getString("birth_date"));
        try (FileWriter w = new FileWriter(mrz)) {
            w.write("P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\nL898902C37UTO7408122F1204159ZE184226B<<<<<10\n");
        }
        assertNotEquals(0, upload(mrz).getInt("code"));
    }

    private JSONObject upload(File file) throws Exception {
        List<String> body = new CopyOnWriteArrayList<>();
        HttpDemo.uploadPhoto(BaseUrl.uploadPassPort, ParamsUtils.getNormalMap(null, null), Collections.singletonMap("file", file), reply(body));
        assertTrue(AppHost.await(() -> !body.isEmpty(), 10000));
        return new JSONObject(body.get(0));
    }

    private static StringCallback reply(List<String> body) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                body.add(String.valueOf(e));
            }

            @Override
            public void onResponse(String response, int id) {
                body.add(response);
            }
        };
    }
}
