package me.wcy.music.api;

import java.lang.reflect.Field;

public class KeyStore {
	public static final String BUGLY_APP_ID = "BUGLY_APP_ID";
	public static String getKey(String keyName) {
		String key = "";
		try {
			String className = KeyStore.class.getPackage().getName() + ".Keys";
			Class<?> api_key = Class.forName(className);
			Field md = api_key.getField(keyName);
			md.setAccessible(true);
			key = (String) md.get(null);
		} catch (Exception e) {
		}

		return key;
	}

}
