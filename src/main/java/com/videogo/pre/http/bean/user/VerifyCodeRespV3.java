/*
 * V3 counterpart of the verification code response. It holds a contact, the phone and email type
 * constants, and an enum of verification code type names.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;

public class VerifyCodeRespV3 extends BaseRespV3 {

    public Contact contact;
    public static final String TYPE_PHONE = "PHONE";
    public static final String TYPE_EMAIL = "EMAIL";

    public enum VercodeTypeEnum{
        TERMINAL_BIND,TERMINAL_DELETE,INIT_WEAKEST_USER,USER_DELETE,UPDATE_VALIDATE_OLD_PHONE,UPDATE_VALIDATE_NEW_PHONE,UPDATE_VALIDATE_OLD_EMAIL,UPDATE_VALIDATE_NEW_EMAIL,BIND_OAUTH

    }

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
