/*
 * Holds one journey note record (its id, customer id, creation and note dates, and content text)
 * as public string fields.
 */
package com.jalleto.tour.bean;

public class JounyNotesDetailsBean {
    public String CreationDate;
    public String CustomerId;
    public String Date;
    public String Id;
    public String JoureryContent;
}
