package com.jalleto.tour.utils;

public class LanguageUtils {
    public static int en=1;//英语
    public static int spa=2;//西班牙
    public static int de=3;//德语
    public static int fra=4;//法语 
    public static int zh=5;//中文
}
