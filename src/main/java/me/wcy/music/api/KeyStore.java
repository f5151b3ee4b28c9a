/*
 * Reads a String constant by name from a Keys class in this package, using reflection. A missing
 * class or field, or a failed cast, is swallowed and yields an empty string.
 */
package me.wcy.music.api;

import java.lang.reflect.Field;

public class KeyStore {
	public static final String BUGLY_APP_ID = "BUGLY_APP_ID";
	public static String getKey(String keyName) {
		String key = "";
		try {
			String className = KeyStore.class.getPackage().getName() + ".Keys";
			Class<?> keysClass = Class.forName(className);
			Field field = keysClass.getField(keyName);
			field.setAccessible(true);
			key = (String) field.get(null);
		} catch (Exception e) {
		}

		return key;
	}

}
