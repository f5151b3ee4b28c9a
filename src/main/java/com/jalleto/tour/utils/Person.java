package com.jalleto.tour.utils;

import java.io.Serializable;

/**
 * 订单中的出行人(JsonUtil.getParamsJson).
 */
public class Person implements Serializable {
}
