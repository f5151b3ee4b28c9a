/*
 * Converts between JSON text and objects with Gson and builds order request bodies with org.json.
 * The parse and toJson helpers swallow errors and return null instead of throwing, so callers must
 * test for null. Each of the three request builders copies every map entry into a top-level object
 * and adds each list element as a JSON string made by toJson, not as a nested object, then logs
 * and returns the text.
 */
package com.jalleto.tour.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalleto.tour.bean.PassengerMessage;
import com.jalleto.tour.bean.PassportDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * Returns null both for a JSON null or empty input and for any parse error; errors are only
	 * logged.
	 */
	public static <T> T parseJson(String jsonStr,Class<T> clazz){
        T t = null;
        try {
            Gson gson=new Gson();
            t = gson.fromJson(jsonStr, clazz);
        } catch (Throwable e) {
            L.e("jsonutils", e.getMessage());
        }
        return t;
    }
	public static <T> List<T> parseArray(String jsonStr,Class<T> clazz){
		List<T> listT = null;
        try {
            Gson gson=new Gson();
            // Reading a generic JsonArray first lets each element be bound to clazz, since a
            // direct List parse loses T to erasure and yields maps.
            JsonArray jsonArray = gson.fromJson(jsonStr, JsonArray.class);
            if (jsonArray != null) {
                // 逐个按 clazz 解析，保证元素类型正确
                List<T> items = new ArrayList<>();
                for (JsonElement element : jsonArray) {
                    items.add(gson.fromJson(element, clazz));
                }
                listT = items;
            }
        } catch (Throwable e) {}
        return listT;
    }
	/**
	 * Same result through org.json: every element must be an object, an element Gson cannot bind
	 * becomes a null entry via parseJson, and any org.json error discards the partial list and
	 * returns null.
	 */
	public static <T> List<T> parseArray2(String jsonStr,Class<T> clazz){
		List<T> listT = null;
		T t;
        try {
        	listT= new ArrayList<>();
        	JSONArray jsonArray = new JSONArray(jsonStr);
        	for (int i = 0; i < jsonArray.length(); i++) {
				 JSONObject jsonObject = jsonArray.getJSONObject(i);
				 t = parseJson(jsonObject.toString(), clazz);
				 listT.add(t);
			}
        } catch (Throwable e) {
        	listT = null;
        }
        return listT;
    }
	/**
	 * Returns null only if Gson throws; a null object gives the text null.
	 */
	public static <T> String toJson(T object){
		String jsonStr= null;
		try {
			Gson gson=new Gson();
			jsonStr = gson.toJson(object);
		} catch (Throwable e) {
		}
		return jsonStr;
	}

    /**
     * 返回封装后的请求json数据
     */
    public static String getParamsJson(Map<String, String> params, List<Passport> passportList, List<Person> personList) {
        // A null map or list throws NullPointerException here, which the JSONException handler
        // does not catch.
        JSONObject body = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
            final JSONArray passportArray = new JSONArray();
            for (int i = 0; i < passportList.size(); i++) {
                // Each passport is stored as a string, so the receiver sees an array of JSON
                // strings that it must parse again.
                passportArray.put(JsonUtil.toJson(passportList.get(i)));

            }
            final JSONArray personArray = new JSONArray();
            for (int i = 0; i < personList.size(); i++) {
                personArray.put(JsonUtil.toJson(personList.get(i)));

            }

            // Written after the map entries, so these two keys replace any map entry of the same
            // name.
            body.put("passport", passportArray);
            body.put("person", personArray);

        } catch (JSONException e) {
            // The error is printed and whatever was already added is still logged and returned.
            e.printStackTrace();
        }
        L.e(body.toString());
        return body.toString();
    }

    /**
     * 酒店订单参数
     *
     * @param params
     * @param personList
     * @return
     */
    public static String getHotelParamsJson(Map<String, String> params, List<PassportDataBean> personList) {
        JSONObject body = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
            final JSONArray personArray = new JSONArray();
            for (int i = 0; i < personList.size(); i++) {
                personArray.put(JsonUtil.toJson(personList.get(i)));

            }
            // Hotel passengers go under the key passport, not person.
            body.put("passport", personArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        L.e(body.toString());
        return body.toString();
    }

    /**
     * 一日游
     *
     * @param params
     * @param personList
     * @return
     */
    public static String getDayTourParamsJson(Map<String, String> params, List<PassengerMessage> personList) {
        JSONObject body = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
            final JSONArray personArray = new JSONArray();
            for (int i = 0; i < personList.size(); i++) {
                personArray.put(JsonUtil.toJson(personList.get(i)));

            }
            // Day-tour passengers also go under passport, each as a JSON string.
            body.put("passport", personArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        L.e(body.toString());
        return body.toString();
    }
}
