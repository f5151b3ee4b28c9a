/*
 * Wraps a list of items, each giving a list type, picture, product id, product name and a type
 * image path.
 */
package com.jalleto.tour.bean;

import java.util.List;

public class MyJouneyBean {

    public List<Items> Items;

    public class Items {
        public String listtype;
        public String Picture;
        public String ProductId;
        public String ProductName;
        public String TypeImgPath;
    }
}
