/*
 * Wraps a list of person items. Each item holds an id, first and last names, username, gender,
 * birth date, profession, language, country, document type and number, phone and email, all as
 * strings.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class texttext {

    public List<Items> Items;

    /**
     * An inner class, so a standalone Items needs an enclosing texttext instance.
     */
    public class Items {
        public String Email;
        public String Gender;
        public String Country;
        public String Id;
        public String LastName;
        public String dateOfBirth;
        public String profession;
        public String Language;
        public String PassportType;
        public String PassportNum;
        public String Phone;
        public String Username;
        public String FirstName;
    }
}
