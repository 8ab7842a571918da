/*
 * Response holder for a contact with a type and a fuzzyContact string; isMobile checks the type
 * against the PHONE constant.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.pre.http.bean.BaseResp;

public class GetVercodeResp extends BaseResp {
    public Contact contact;
    public static final String TYPE_PHONE = "PHONE";
    public static final String TYPE_EMAIL = "EMAIL";

    /**
     * Throws NullPointerException when contact is null; a null type returns false.
     */
    public boolean isMobile() {
        return TYPE_PHONE.equals(contact.type);
    }

    public static class Contact {
        public String type;
        public String fuzzyContact;
    }
}
