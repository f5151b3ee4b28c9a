/*
 * Holds journey notes: a day count string at the top level and again inside JourneyNotesListBean.
 * That class carries per-day entries with dates, ids and note content.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class NotesBean {
    public String DayNum;
    public JourneyNotesListBean JourneyNotesList;

    public static class JourneyNotesListBean {
        public String DayNum;
        public List<JourneyDetailsListBean> JourneyDetailsList;

        public static class JourneyDetailsListBean {
            public String Date;
            public String Days;
            public String Id;
            public String JourneyDetailId;
            public String NoteContent;
            public String NoteId;
            /**
             * Extra per-entry text beside NoteContent; nothing in this class fills it, so it
             * starts null.
             */
            public String input;
        }
    }
}
