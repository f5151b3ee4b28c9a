// Stand-in for the app's backend: the customer routes (accounts, contacts, notes, notices, settings, feedback), kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static server.StubServer.MISSING;
import static server.StubServer.REFUSED;
import static server.StubServer.UNKNOWN;
import static server.StubServer.need;
import static server.StubServer.opt;
import static server.StubServer.page;
import static server.StubServer.str;

/** Each account is a JsonObject holding its fields and its lists, found by the customer id the app sends. */
final class Accounts {

    private Accounts() {
    }

    static void register(final StubServer s) {
        s.route("code", (p, f) -> {
            String email = need(p, "email");
            s.newCode(email);
            JsonObject user = new JsonObject();
            user.addProperty("Email", email);
            return user;
        });
        s.route("customers/register", (p, f) -> {
            String email = need(p, "email");
            if (s.accountByEmail(email) != null) throw new StubServer.Refusal(REFUSED, "e-mail already registered");
            JsonObject a = new JsonObject();
            a.addProperty("Email", email);
            a.addProperty("Password", need(p, "password"));
            a.addProperty("UserName", email.substring(0, Math.max(0, email.indexOf('@'))));
            a.addProperty("ClientId", opt(p, "clientId"));
            return user(s.newAccount(a));
        });
        s.route("customers/login", (p, f) -> {
            JsonObject a = s.accountByEmail(need(p, "userName"));
            if (a == null || !str(a, "Password").equals(need(p, "password"))) {
                throw new StubServer.Refusal(REFUSED, "wrong e-mail or password");
            }
            a.addProperty("ClientId", opt(p, "clientid"));
            return user(a);
        });
        s.route("customers/PasswordRecoverySend", (p, f) -> {
            String email = need(p, "email");
            JsonObject a = s.accountByEmail(email);
            if (a == null) throw new StubServer.Refusal(UNKNOWN, "no account for " + email);
            a.addProperty("Password", s.newPassword(email));
            return null;
        });
        s.route("customers/changepassword", (p, f) -> {
            JsonObject a = s.account(p, "userid");
            changePassword(a, need(p, "oldpassword"), need(p, "newpassword"));
            return user(a);
        });
        s.route("customers/UpdateCustomerInfo", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            if (!opt(p, "newpassword").isEmpty()) changePassword(a, opt(p, "oldpassword"), opt(p, "newpassword"));
            if (!opt(p, "verificationCode").isEmpty()) {
                String email = need(p, "email");
                if (!s.codeMatches(email, opt(p, "verificationCode"))) throw new StubServer.Refusal(REFUSED, "wrong verification code");
                JsonObject other = s.accountByEmail(email);
                if (other != null && other != a) throw new StubServer.Refusal(REFUSED, "e-mail already registered");
                a.addProperty("Email", email);
            }
            String[][] fields = {{"passportnumber", "PassportNum"}, {"username", "UserName"}, {"phone", "Phone"},
                    {"dateOfBirth", "dateOfBirth"}, {"gender", "Gender"}, {"dateOfExpiry", "dateOfExpiry"},
                    {"isShock", "IsShock"}, {"isRingBell", "IsRingBell"}};
            for (String[] k : fields) {
                if (!opt(p, k[0]).isEmpty()) a.addProperty(k[1], opt(p, k[0]));
            }
            return null;
        });
        s.route("customers/updateuserinfo", (p, f) -> {
            s.account(p, "customerId").addProperty("UserName", need(p, "username"));
            return null;
        });
        s.route("customers/uploadimg", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            byte[] img = f.get("file");
            if (img == null) throw new StubServer.Refusal(MISSING, "missing file");
            String name = "avatar-" + s.newId() + ".png";
            s.keepUpload(name, img);
            a.addProperty("Picture", "files/" + name);
            return null;
        });
        s.route("customers/returnuserinfo", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            JsonObject o = user(a);
            int unread = 0;
            for (JsonElement n : a.getAsJsonArray("Notices")) unread += n.getAsJsonObject().get("IsRead").getAsInt() == 0 ? 1 : 0;
            o.addProperty("UnReadNoticeCount", String.valueOf(unread));
            o.addProperty("UserName", str(a, "UserName"));
            o.addProperty("Picture", str(a, "Picture"));
            return o;
        });
        s.route("customers/CustomerSetting", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            JsonObject o = new JsonObject();
            o.addProperty("IsShock", a.has("IsShock") ? str(a, "IsShock") : "1");
            o.addProperty("IsRingBell", a.has("IsRingBell") ? str(a, "IsRingBell") : "1");
            return o;
        });
        s.route("customers/Feedback", (p, f) -> {
            JsonObject o = new JsonObject();
            o.addProperty("email", need(p, "email"));
            o.addProperty("subject", opt(p, "subject"));
            o.addProperty("fullName", opt(p, "fullName"));
            o.addProperty("body", need(p, "body"));
            o.addProperty("Date", s.now());
            s.feedback().add(o);
            return null;
        });

        // emergency contacts
        s.route("customers/insertemergencycontact", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            JsonObject c = new JsonObject();
            c.addProperty("Id", s.newId());
            c.addProperty("CustomerId", str(a, "Id"));
            contact(c, need(p, "firstname"), opt(p, "lastname"), opt(p, "phone"), opt(p, "email"));
            a.getAsJsonArray("Emergency").add(c);
            return null;
        });
        s.route("customers/UpdateEmergencyContact", (p, f) -> {
            JsonObject c = find(s, "Emergency", need(p, "emergencyContactId"));
            contact(c, need(p, "firstName"), opt(p, "lastName"), opt(p, "phone"), opt(p, "email"));
            return null;
        });
        s.route("customers/getemergencycontactlists", (p, f) -> page(s.account(p, "customerId").getAsJsonArray("Emergency"), p));
        s.route("customers/DeleteEmergencyContact", (p, f) -> {
            return removed(s.account(p, "CustomerId").getAsJsonArray("Emergency"), need(p, "emergencyContactId"));
        });

        // common contacts (the saved passengers); products/customerfootprint carries the add form
        s.route("customers/commoncontact", (p, f) -> page(s.account(p, "customerId").getAsJsonArray("Common"), p));
        s.route("customers/DeleteCommonContact", (p, f) -> {
            return removed(s.account(p, "parentCustomerId").getAsJsonArray("Common"), need(p, "CustomerId"));
        });

        // notices
        s.route("customers/PushMessageList", (p, f) -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : s.account(p, "customerId").getAsJsonArray("Notices")) {
                if (opt(p, "type").isEmpty() || opt(p, "type").equals(str(n.getAsJsonObject(), "NoticeType"))) list.add(n);
            }
            return page(list, p);
        });
        s.route("customers/PushRead", (p, f) -> {
            find(s, "Notices", need(p, "pushId")).addProperty("IsRead", opt(p, "IsRead").equals("0") ? 0 : 1);
            return null;
        });
        s.route("customers/PushDetel", (p, f) -> {
            String id = need(p, "pushId");
            for (JsonObject a : s.accounts().values()) {
                if (remove(a.getAsJsonArray("Notices"), id)) return null;
            }
            throw new StubServer.Refusal(UNKNOWN, "unknown notice " + id);
        });
    }

    /** The reply of register and login (TextUser): Email, Id and the current journey. */
    static JsonObject user(JsonObject a) {
        JsonObject u = new JsonObject();
        u.addProperty("Email", str(a, "Email"));
        u.addProperty("Id", str(a, "Id"));
        JsonArray j = a.getAsJsonArray("Journeys");
        u.addProperty("JourneyId", j.size() > 0 ? j.get(0).getAsString() : "");
        return u;
    }

    static Object addCommon(StubServer s, Map<String, String> p) throws StubServer.Refusal {
        JsonObject a = s.account(p, "customerId");
        JsonObject c = new JsonObject();
        c.addProperty("Id", s.newId());
        contact(c, need(p, "firstName"), opt(p, "surName"), opt(p, "phone"), opt(p, "email"));
        c.addProperty("Username", (str(c, "FirstName") + " " + str(c, "LastName")).trim());
        c.addProperty("PassportNum", opt(p, "passportNum"));
        c.addProperty("dateOfBirth", opt(p, "dateOfBirth"));
        c.addProperty("Gender", opt(p, "gender"));
        c.addProperty("profession", opt(p, "profession"));
        c.addProperty("Language", opt(p, "language"));
        c.addProperty("Country", opt(p, "nationality"));
        a.getAsJsonArray("Common").add(c);
        return null;
    }

    private static void changePassword(JsonObject a, String old, String neu) throws StubServer.Refusal {
        if (!str(a, "Password").equals(old)) throw new StubServer.Refusal(REFUSED, "wrong password");
        if (neu.isEmpty()) throw new StubServer.Refusal(MISSING, "missing newpassword");
        a.addProperty("Password", neu);
    }

    private static void contact(JsonObject c, String first, String last, String phone, String email) {
        c.addProperty("FirstName", first);
        c.addProperty("LastName", last);
        c.addProperty("UserName", (first + " " + last).trim());
        c.addProperty("Phone", phone);
        c.addProperty("Email", email);
    }

    /** The record with this Id in the named list of any account. */
    static JsonObject find(StubServer s, String list, String id) throws StubServer.Refusal {
        for (JsonObject a : s.accounts().values()) {
            for (JsonElement e : a.getAsJsonArray(list)) {
                if (id.equals(str(e.getAsJsonObject(), "Id"))) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal(UNKNOWN, "unknown id " + id);
    }

    private static boolean remove(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(str(list.get(i).getAsJsonObject(), "Id"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static Object removed(JsonArray list, String id) throws StubServer.Refusal {
        if (!remove(list, id)) throw new StubServer.Refusal(UNKNOWN, "unknown id " + id);
        return null;
    }
}
