/*
 * Holds private strings for id, country, contact details, name, gender, birth date, profession,
 * passport type and number, and language, with no accessors.
 */
package com.jalleto.tour.base;

public class text {
    private String Id;
    private String Country;
    private String Username;
    private String Email;
    private String Phone;

    private String FirstName;
    private String LastName;
    private String Gender;
    private String dateOfBirth;

    private String profession;
    private String PassportType;
    private String PassportNum;
    private String Language;


}
