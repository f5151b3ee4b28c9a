/*
 * Wraps a list of contact items whose fields all hold strings: identity, contact details, name,
 * gender, birth date, profession, passport type and number, and language.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class CommonContactBean {

    /**
     * The field and the nested type share the name Items.
     */
    public List<Items> Items;


    public static class Items {
        public String Id;
        public String Username;
        public String Email;
        public String Phone;
        public String FirstName;
        public String LastName;
        public String Gender;
        public String dateOfBirth;
        public String profession;
        public String PassportType;
        public String PassportNum;
        public String Language;
    }
}
