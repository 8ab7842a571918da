/*
 * Holds a group name and id, which start as an empty name and id -1.
 */
package com.videogo.eventbus;

public class AddNewGroupEvent {
    public String groupName;
    public int groupId;

    public AddNewGroupEvent() {
        groupName = "";
        groupId = -1;
    }

}
