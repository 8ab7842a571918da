/*
 * Holds a V3 login result split into nested terminal status, user, session and area objects, plus
 * a temp token and a contact. Two static factories build an instance locally instead of parsing
 * one. The no-argument factory creates the area, session and user objects so callers can assign
 * their fields directly. The UserInfo factory builds on it and copies the user id, phone, email,
 * username and both session ids into those objects.
 */
package com.videogo.pre.http.bean.user;

import com.videogo.ezhybridnativesdk.nativemodules.update.BaseRespV3;
import com.videogo.pre.model.config.AreaDomain;
import com.videogo.pre.model.user.UserInfo;

public class LoginRespV3 extends BaseRespV3 {

    public String tempToken;
    public LoginTerminalStatus loginTerminalStatus;
    public LoginUser loginUser;
    public LoginSession loginSession;
    public AreaDomain loginArea;
    public static class LoginTerminalStatus {

        public String terminalOpened;
        public String terminalBinded;

    }

    public static class LoginUser {

        public int areaId;
        private String confusedEmail;
        private String confusedPhone;
        public String customno;
        public String email;
        public boolean needTrans;
        public String phone;
        public boolean transferringToStandaloneRegion;
        public String userCode;
        public String userId;
        public String username;

    }

    public static class LoginSession {

        public String sessionId;
        public String rfSessionId;
    }

    public VerifyCodeRespV3.Contact contact;


    /**
     * loginTerminalStatus, contact and tempToken stay null; only the area, session and user
     * objects are created.
     */
    public static LoginRespV3 newLoginRespV3(){
        LoginRespV3 loginRespV3 = new LoginRespV3();
        loginRespV3.loginArea = new AreaDomain();
        loginRespV3.loginSession = new LoginSession();
        loginRespV3.loginUser = new LoginUser();
        return loginRespV3;
    }

    public static LoginRespV3 newLoginRespV3(UserInfo userInfo) {
        LoginRespV3 loginRespV3 = newLoginRespV3();
        // With a null userInfo the result still has its empty nested objects, so their fields read
        // as null or zero instead of throwing.
        if (userInfo!=null) {
            loginRespV3.loginUser.userId = userInfo.getUserId();
            loginRespV3.loginUser.phone = userInfo.getPhone();
            loginRespV3.loginUser.email = userInfo.getEmail();
            loginRespV3.loginUser.username = userInfo.getUsername();
            loginRespV3.loginSession.sessionId = userInfo.getSessionid();
            loginRespV3.loginSession.rfSessionId = userInfo.getRfSessionId();
        }
        return loginRespV3;
    }

}
