// Stand-in for the NIM SDK's NIMClient (used by Qiyu): one instance of each service class.
package com.qiyukf.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    public static synchronized <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            try {
                service = serviceClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(serviceClass + " is not a service", e);
            }
            services.put(serviceClass, service);
        }
        return serviceClass.cast(service);
    }
}
