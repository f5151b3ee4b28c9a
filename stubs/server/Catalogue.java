// Stand-in for the app's backend: the catalogue routes (products, cities, spots, journeys, coordinators), read from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.StubServer.REFUSED;
import static server.StubServer.UNKNOWN;
import static server.StubServer.date;
import static server.StubServer.need;
import static server.StubServer.opt;
import static server.StubServer.page;
import static server.StubServer.str;

/**
 * Seed records are stored once and shown in the field names each bean reads (a spot is
 * SSpotID/MainTitle on the map, Id/SpotName in a journey); Gson on the app side skips the rest.
 */
final class Catalogue {

    private Catalogue() {
    }

    static void register(final StubServer s) {
        final JsonObject seed = s.seed();
        s.route("languages", (p, f) -> seed.get("languages"));
        s.route("version", (p, f) -> seed.get("version"));
        s.route("customers/GetCountryList", (p, f) -> {
            JsonArray items = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("countries")) {
                JsonObject o = new JsonObject();
                o.add("Name", c);
                items.add(o);
            }
            return page(items, p);
        });
        s.route("Customers/GetFAQList", (p, f) -> {
            JsonArray list = new JsonArray();
            for (JsonElement q : seed.getAsJsonArray("faq")) {
                if (opt(p, "languageId").isEmpty() || opt(p, "languageId").equals(str(q.getAsJsonObject(), "LanguageId"))) list.add(q);
            }
            return list;
        });

        // products: the list items are the seed records themselves
        s.route("products/getpackagelist", (p, f) -> page(seed.getAsJsonArray("packages"), p));
        s.route("products/getdaytourlist", (p, f) -> page(seed.getAsJsonArray("daytours"), p));
        s.route("products/gethotellist", (p, f) -> page(seed.getAsJsonArray("hotels"), p));
        s.route("products/packagedetails", (p, f) -> {
            JsonObject o = collected(s, p, byId(seed, "packages", need(p, "productId")));
            JsonArray cities = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("ProductCityModels")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("CityName", str(byId(seed, "cities", str(c, "CityId")), "CityName"));
                c.add("ProductSpotModels", spots(seed, c.getAsJsonArray("Spots")));
                cities.add(c);
            }
            o.add("ProductCityModels", cities);
            return o;
        });
        s.route("products/packagedatelists", (p, f) -> {
            JsonObject pack = byId(seed, "packages", need(p, "productId"));
            JsonArray dates = new JsonArray();
            for (JsonElement d : pack.getAsJsonArray("Dates")) {
                if (str(d.getAsJsonObject(), "Date").compareTo(date(p, "startDate")) >= 0) dates.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ID", str(pack, "Id"));
            o.add("ProductPackageDateDepartureJsonModels", dates);
            return o;
        });
        s.route("products/PackageExtraNight", (p, f) -> {
            JsonObject pack = byId(seed, "packages", need(p, "productId"));
            String start = date(p, "StartDate");
            int days = 0;
            for (JsonElement c : pack.getAsJsonArray("ProductCityModels")) days += c.getAsJsonObject().get("Days").getAsInt();
            JsonArray lists = new JsonArray();
            String[] nights = {plusDays(start, -1), plusDays(start, days)};
            for (int i = 0; i < 2; i++) {
                JsonArray list = pack.getAsJsonArray("ExtraNights").get(i).getAsJsonArray().deepCopy();
                for (JsonElement h : list) h.getAsJsonObject().addProperty("Date", nights[i]);
                lists.add(list);
            }
            return lists;
        });
        s.route("products/transitscenicdetails", (p, f) -> {
            for (JsonElement e : byId(seed, "packages", need(p, "productId")).getAsJsonArray("ProductCityModels")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "TransitScenicId").equals(need(p, "ScenicId"))) {
                    JsonObject o = spot(seed, byId(seed, "spots", str(c, "TransitScenicId")));
                    for (String k : new String[]{"TransitScenicId", "TransitAduldPrice", "TransitChildPrice", "TransitBabyPrice"}) o.add(k, c.get(k));
                    return o;
                }
            }
            throw new StubServer.Refusal(UNKNOWN, "no transit spot " + p.get("ScenicId") + " in this package");
        });
        s.route("products/daytourdetails", (p, f) -> {
            JsonObject o = collected(s, p, byId(seed, "daytours", need(p, "productId")));
            o.addProperty("CityName", str(byId(seed, "cities", str(o, "CityId")), "CityName"));
            o.add("ProductSpotModels", spots(seed, o.getAsJsonArray("Spots")));
            return o;
        });
        s.route("products/daytourdatelists", (p, f) -> {
            JsonObject o = byId(seed, "daytours", need(p, "productId")).deepCopy();
            o.add("ProductName", o.get("TitleName"));
            o.add("CityName", o.get("City"));
            return o;
        });
        s.route("products/details", (p, f) -> {
            JsonObject o = collected(s, p, byId(seed, "hotels", need(p, "productId")));
            o.add("Name", o.get("TitleName"));
            return o;
        });
        s.route("products/reviewdetails", (p, f) -> {
            JsonObject o = new JsonObject();
            o.add("Items", find(seed, need(p, "productId")).get("Comments"));
            return o;
        });
        s.route("products/hotelrdatelists", (p, f) -> {
            JsonObject h = byId(seed, "hotels", need(p, "productId"));
            String from = date(p, "startDate"), to = date(p, "endDate");
            for (JsonElement e : h.getAsJsonArray("Dates")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                String date = str(d, "Date");
                if (date.compareTo(from) >= 0 && (to.isEmpty() || date.compareTo(to) <= 0)) {
                    d.add("ProductName", h.get("TitleName"));
                    d.add("CityName", h.get("City"));
                    return d;
                }
            }
            throw new StubServer.Refusal(REFUSED, "no rooms between " + from + " and " + to);
        });
        s.route("products/hoteldinnerdetail", (p, f) -> {
            JsonObject none = null;
            for (JsonElement h : seed.getAsJsonArray("hotels")) {
                for (JsonElement d : h.getAsJsonObject().getAsJsonArray("Dinners")) {
                    JsonObject o = d.getAsJsonObject();
                    if (!str(o, "Id").equals(need(p, "dinnerId"))) continue;
                    if (date(p, "date").isEmpty() || str(o, "Date").equals(date(p, "date"))) return o;
                    none = new JsonObject(); // a dinner nobody has booked on that date
                    none.add("Id", o.get("Id"));
                    none.addProperty("Date", date(p, "date"));
                    for (String k : new String[]{"AdultNum", "ChildNum", "BabyNum"}) none.addProperty(k, "0");
                }
            }
            if (none == null) throw new StubServer.Refusal(UNKNOWN, "unknown dinner " + p.get("dinnerId"));
            return none;
        });
        s.route("products/addproducttocart", (p, f) -> {
            JsonArray c = s.account(p, "customerId").getAsJsonArray("Collections");
            String id = product(seed, need(p, "productId"));
            if (!c.contains(new com.google.gson.JsonPrimitive(id))) c.add(id);
            return null;
        });
        s.route("products/deleteproducttocart", (p, f) -> {
            s.account(p, "customerId").getAsJsonArray("Collections").remove(new com.google.gson.JsonPrimitive(product(seed, need(p, "productId"))));
            return null;
        });

        // cities and scenic spots
        s.route("products/aboutcity", (p, f) -> {
            JsonArray list = new JsonArray();
            for (JsonElement c : seed.getAsJsonArray("cities")) {
                JsonObject o = city(c.getAsJsonObject());
                JsonArray spots = new JsonArray();
                for (JsonElement sp : seed.getAsJsonArray("spots")) {
                    JsonObject v = sp.getAsJsonObject();
                    if (str(v, "CityId").equals(str(o, "CityId")) && v.get("PId").getAsInt() == 0) spots.add(spot(seed, v));
                }
                o.add("ScenicSpotInfo", spots);
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("ReturnAboutCity", list);
            return o;
        });
        s.route("products/FloatingCityContent", (p, f) -> city(byId(seed, "cities", need(p, "cityId"))));
        s.route("products/FloatingScenicContent", (p, f) -> spot(seed, byId(seed, "spots", need(p, "ScenicId"))));
        s.route("AboutChina/GetSSpotList", (p, f) -> {
            JsonObject parent = byId(seed, "spots", need(p, "parentSpotID"));
            JsonArray children = new JsonArray();
            for (JsonElement sp : seed.getAsJsonArray("spots")) {
                if (sp.getAsJsonObject().get("PId").getAsString().equals(str(parent, "SSpotID"))) children.add(spot(seed, sp.getAsJsonObject()));
            }
            if (children.size() == 0) children.add(spot(seed, parent));
            return map(parent.get("lat"), parent.get("lon"), parent.get("zoom"), children);
        });
        s.route("AboutChina/GetProductMp3List", (p, f) -> {
            JsonObject c = byId(seed, "cities", need(p, "cityId"));
            JsonArray ids = null;
            for (JsonElement j : seed.getAsJsonArray("journeys")) {
                for (JsonElement d : j.getAsJsonObject().getAsJsonArray("Days")) {
                    if (!str(d.getAsJsonObject(), "Id").equals(opt(p, "productId"))) continue;
                    for (JsonElement dc : d.getAsJsonObject().getAsJsonArray("Cities")) {
                        if (str(dc.getAsJsonObject(), "CityId").equals(str(c, "CityId"))) ids = dc.getAsJsonObject().getAsJsonArray("Spots");
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement sp : seed.getAsJsonArray("spots")) {
                JsonObject v = sp.getAsJsonObject();
                boolean onDay = ids == null ? v.get("PId").getAsInt() == 0 : ids.contains(v.get("SSpotID"));
                if (onDay && str(v, "CityId").equals(str(c, "CityId"))) list.add(spot(seed, v));
            }
            return map(c.get("latitude"), c.get("longitude"), c.get("zoom"), list);
        });
        s.route("customer/GetLocated", (p, f) -> {
            JsonObject c = byId(seed, "coordinators", need(p, "userID"));
            JsonObject o = new JsonObject();
            o.addProperty("userID", str(c, "Id"));
            o.add("lat", c.get("lat"));
            o.add("lon", c.get("lon"));
            return o;
        });
        s.route("AboutChina/Mp3thumbsUp", (p, f) -> {
            JsonArray fans = s.thumbs(str(byId(seed, "spots", need(p, "spotId")), "SSpotID"));
            String vote = opt(p, "Isthumbsup"); // "" only asks for the count
            com.google.gson.JsonPrimitive who = new com.google.gson.JsonPrimitive(vote.isEmpty() ? opt(p, "customerId") : need(p, "customerId"));
            if (vote.equals("1") && !fans.contains(who)) fans.add(who);
            if (vote.equals("-1")) fans.remove(who);
            JsonObject o = new JsonObject();
            o.addProperty("IsthumbsUp", fans.contains(who) ? "1" : "0");
            o.addProperty("mp3thumbsupNum", String.valueOf(fans.size()));
            return o;
        });

        // journeys of a customer, their notes, coordinators and footprints
        s.route("customers/collectionlists", (p, f) -> {
            JsonArray list = new JsonArray();
            for (JsonElement j : s.account(p, "customerId").getAsJsonArray("Journeys")) {
                JsonObject o = byId(seed, "journeys", j.getAsString()).deepCopy();
                o.add("ProductId", o.get("Id"));
                o.remove("Days");
                list.add(o);
            }
            return page(list, p);
        });
        s.route("products/journeydetails", (p, f) -> {
            String id = p.containsKey("journeyId") ? need(p, "journeyId") : need(p, "traveorderId");
            JsonObject j = byId(seed, "journeys", id);
            JsonObject a = s.accounts().get(opt(p, "customerId"));
            JsonArray days = new JsonArray();
            for (JsonElement e : j.getAsJsonArray("Days")) {
                JsonObject d = day(a, e.getAsJsonObject());
                JsonArray cities = new JsonArray();
                for (JsonElement dc : d.getAsJsonArray("Cities")) {
                    JsonObject c = dc.getAsJsonObject().deepCopy();
                    JsonObject coordinator = coordinator(seed, str(c, "CityId"));
                    c.addProperty("CityName", str(byId(seed, "cities", str(c, "CityId")), "CityName"));
                    JsonArray spots = spots(seed, c.getAsJsonArray("Spots"));
                    for (JsonElement sp : spots) sp.getAsJsonObject().addProperty("UserId", coordinator == null ? "" : str(coordinator, "Id"));
                    c.add("ProductSpotModels", spots);
                    cities.add(c);
                }
                d.add("JourneyCityModels", cities);
                days.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("DayNum", String.valueOf(days.size()));
            o.add("JourneyDetailsList", days);
            o.add("JourneyTodayGuide", j.get("JourneyTodayGuide"));
            return o;
        });
        s.route("customers/journeynoteslist", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            JsonObject j = byId(seed, "journeys", opt(p, "journeyId").isEmpty() ? Accounts.user(a).get("JourneyId").getAsString() : opt(p, "journeyId"));
            JsonArray days = new JsonArray();
            for (JsonElement e : j.getAsJsonArray("Days")) {
                JsonObject d = day(a, e.getAsJsonObject());
                d.add("JourneyDetailId", d.get("Id"));
                d.remove("Cities");
                days.add(d);
            }
            JsonObject notes = new JsonObject();
            notes.addProperty("DayNum", String.valueOf(days.size()));
            notes.add("JourneyDetailsList", days);
            JsonObject bean = new JsonObject();
            bean.add("DayNum", notes.get("DayNum"));
            bean.add("JourneyNotesList", notes);
            JsonArray one = new JsonArray();
            one.add(bean);
            JsonObject o = page(one, p);
            o.add("DayNum", notes.get("DayNum"));
            o.add("JourneyNotesList", notes);
            return o;
        });
        s.route("customers/journeynotes", (p, f) -> {
            JsonObject a = s.account(p, "custometId");
            JsonObject note = null;
            if (!opt(p, "noteId").isEmpty() && !opt(p, "noteId").equals("0")) note = Accounts.find(s, "Notes", opt(p, "noteId"));
            if (note == null) {
                String dayId = need(p, "journeyDetailId");
                note = noteOf(a, dayId);
                if (note == null) {
                    note = new JsonObject();
                    note.addProperty("Id", s.newId());
                    note.addProperty("JourneyDetailId", dayId);
                    note.addProperty("CustomerId", str(a, "Id"));
                    note.addProperty("CreationDate", s.now());
                    a.getAsJsonArray("Notes").add(note);
                }
            }
            note.addProperty("JoureryContent", opt(p, "content"));
            note.addProperty("Date", opt(p, "date"));
            return null;
        });
        s.route("customers/journeynotesdetails", (p, f) -> Accounts.find(s, "Notes", need(p, "noteId")));
        s.route("customers/deletejourneynotesbyid", (p, f) -> {
            JsonObject note = Accounts.find(s, "Notes", need(p, "noteId"));
            s.accounts().get(str(note, "CustomerId")).getAsJsonArray("Notes").remove(note);
            return null;
        });
        s.route("customers/CurrentcoordinaterInfoList", (p, f) -> {
            JsonObject a = s.account(p, "customerId");
            JsonArray items = new JsonArray();
            String current = Accounts.user(a).get("JourneyId").getAsString();
            if (!current.isEmpty()) items = coordinators(seed, byId(seed, "journeys", current));
            JsonObject o = new JsonObject();
            o.add("Items", items);
            return o;
        });
        s.route("customers/coordinaterInfoList", (p, f) -> {
            JsonArray items = new JsonArray();
            for (JsonElement id : s.account(p, "customerId").getAsJsonArray("Journeys")) {
                JsonObject j = byId(seed, "journeys", id.getAsString());
                JsonObject o = new JsonObject();
                o.add("ProductName", j.get("ProductName"));
                o.add("coorInfo", coordinators(seed, j));
                items.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("Items", items);
            return o;
        });
        s.route("products/customerfootprint", (p, f) -> {
            if (p.containsKey("firstName")) return Accounts.addCommon(s, p);
            Map<String, JsonObject> cities = new LinkedHashMap<>();
            for (JsonElement id : s.account(p, "customerId").getAsJsonArray("Journeys")) {
                for (JsonElement d : byId(seed, "journeys", id.getAsString()).getAsJsonArray("Days")) {
                    for (JsonElement dc : d.getAsJsonObject().getAsJsonArray("Cities")) {
                        String cityId = str(dc.getAsJsonObject(), "CityId");
                        JsonObject c = cities.get(cityId);
                        if (c == null) {
                            JsonObject seedCity = byId(seed, "cities", cityId);
                            c = new JsonObject();
                            c.add("CityNO", seedCity.get("CityNO"));
                            c.addProperty("CityId", cityId);
                            c.add("CityName", seedCity.get("CityName"));
                            c.add("CityLatitude", seedCity.get("latitude"));
                            c.add("CityLongitude", seedCity.get("longitude"));
                            c.add("ScenicInfoModel", new JsonArray());
                            cities.put(cityId, c);
                        }
                        for (JsonElement sid : dc.getAsJsonObject().getAsJsonArray("Spots")) {
                            JsonObject sp = byId(seed, "spots", sid.getAsString());
                            JsonObject v = new JsonObject();
                            v.addProperty("CityId", cityId);
                            v.addProperty("ScenicId", str(sp, "SSpotID"));
                            v.add("ScenicName", sp.get("MainTitle"));
                            v.add("ScenicLatitude", sp.get("lat"));
                            v.add("ScenicLongitude", sp.get("lon"));
                            if (!c.getAsJsonArray("ScenicInfoModel").contains(v)) c.getAsJsonArray("ScenicInfoModel").add(v);
                        }
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : cities.values()) list.add(c);
            JsonObject o = new JsonObject();
            o.add("CityInfoModel", list);
            return o;
        });
    }

    /** The seed record of that list whose Id (or CityId, SSpotID) is the given id. */
    static JsonObject byId(JsonObject seed, String list, String id) throws StubServer.Refusal {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(str(o, list.equals("cities") ? "CityId" : list.equals("spots") ? "SSpotID" : "Id"))) return o;
        }
        throw new StubServer.Refusal(UNKNOWN, "unknown id " + id + " in " + list);
    }

    private static String product(JsonObject seed, String id) throws StubServer.Refusal {
        return str(find(seed, id), "Id");
    }

    /** The package, day tour or hotel with this id. */
    private static JsonObject find(JsonObject seed, String id) throws StubServer.Refusal {
        for (String list : new String[]{"packages", "daytours", "hotels"}) {
            try {
                return byId(seed, list, id);
            } catch (StubServer.Refusal e) {
                // try the next kind of product
            }
        }
        throw new StubServer.Refusal(UNKNOWN, "unknown product " + id);
    }

    /** A copy of the product with IsCollection "1" when the customer has collected it. */
    private static JsonObject collected(StubServer s, Map<String, String> p, JsonObject product) {
        JsonObject o = product.deepCopy();
        JsonObject a = s.accounts().get(opt(p, "customerId"));
        boolean in = a != null && a.getAsJsonArray("Collections").contains(product.get("Id"));
        o.addProperty("IsCollection", in ? "1" : "0");
        return o;
    }

    private static JsonObject city(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("Name", c.get("CityName"));
        o.add("ProductSpotModels", c.get("Photos"));
        return o;
    }

    private static JsonObject spot(JsonObject seed, JsonObject sp) throws StubServer.Refusal {
        JsonObject o = sp.deepCopy();
        o.addProperty("Id", str(sp, "SSpotID"));
        o.add("SpotName", sp.get("MainTitle"));
        o.add("Name", sp.get("MainTitle"));
        o.add("ImageUrl", sp.get("smallImagePath"));
        o.add("ProductSpotModels", sp.get("Photos"));
        o.add("CityName", byId(seed, "cities", str(sp, "CityId")).get("CityName"));
        return o;
    }

    private static JsonArray spots(JsonObject seed, JsonArray ids) throws StubServer.Refusal {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) list.add(spot(seed, byId(seed, "spots", id.getAsString())));
        return list;
    }

    private static JsonObject map(JsonElement lat, JsonElement lon, JsonElement zoom, JsonArray spots) {
        JsonObject o = new JsonObject();
        o.add("latitude", lat);
        o.add("longitude", lon);
        o.add("zoom", zoom);
        o.add("SSpotCoor", spots);
        return o;
    }

    /** A journey day with the customer's note of that day (NoteId "0" when there is none). */
    private static JsonObject day(JsonObject account, JsonObject d) {
        JsonObject o = d.deepCopy();
        JsonObject note = account == null ? null : noteOf(account, str(d, "Id"));
        o.addProperty("NoteId", note == null ? "0" : str(note, "Id"));
        o.addProperty("NoteContent", note == null ? "" : str(note, "JoureryContent"));
        return o;
    }

    private static JsonObject noteOf(JsonObject account, String dayId) {
        for (JsonElement n : account.getAsJsonArray("Notes")) {
            if (str(n.getAsJsonObject(), "JourneyDetailId").equals(dayId)) return n.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject coordinator(JsonObject seed, String cityId) {
        for (JsonElement c : seed.getAsJsonArray("coordinators")) {
            if (str(c.getAsJsonObject(), "CityId").equals(cityId)) return c.getAsJsonObject();
        }
        return null;
    }

    /** One row per day and city of the journey: the coordinator there, with the day's date. */
    private static JsonArray coordinators(JsonObject seed, JsonObject journey) throws StubServer.Refusal {
        JsonArray rows = new JsonArray();
        for (JsonElement d : journey.getAsJsonArray("Days")) {
            for (JsonElement dc : d.getAsJsonObject().getAsJsonArray("Cities")) {
                String cityId = str(dc.getAsJsonObject(), "CityId");
                JsonObject c = coordinator(seed, cityId);
                if (c == null) continue;
                JsonObject o = c.deepCopy();
                o.add("Date", d.getAsJsonObject().get("Date"));
                o.add("CityName", byId(seed, "cities", cityId).get("CityName"));
                rows.add(o);
            }
        }
        return rows;
    }

    private static String plusDays(String date, int days) throws StubServer.Refusal {
        try {
            return java.time.LocalDate.parse(date).plusDays(days).toString();
        } catch (java.time.format.DateTimeParseException e) {
            throw new StubServer.Refusal(StubServer.MISSING, "StartDate is not yyyy-MM-dd: " + date);
        }
    }
}
