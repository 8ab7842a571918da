package com.videogo.pre.http.bean.isapi;

/**
 * One extension module of the hub: a wired output module or a wireless receiver.
 */
public class ExtensionListResp {
    /**
     * Named as the capitalised key, which is also the type's name; renaming the field leaves it
     * null.
     */
    public ExtensionModule ExtensionModule;

    public static class ExtensionModule {
        public int id;
        public String name;
        public String type;
        public String status;
        public int address;
    }
}
