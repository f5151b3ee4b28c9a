/*
 * One question and its answer, with an id and a language id, all as public strings.
 */
package com.jalleto.tour.bean;

public class CommonQuestionsBean {
    public String Id;
    public String LanguageId;
    public String Question;
    public String Answer;
}
