package com.jalleto.tour.bean;

import java.util.List;

/**
 * Wraps a list of emergency-contact items with id, customer id, user name, email, phone and first
 * and last name.
 */
public class EmergengcyCommtactBean {
    public static class Items {
        public String Id;
        public String CustomerId;
        public String UserName;
        public String Email;
        public String Phone;
        public String FirstName;
        public String LastName;
    }

    public List<Items> Items;

}
