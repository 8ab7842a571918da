/*
 * Holds public enabled and address fields, starting as false and null.
 */
package com.elvoro.iVMS.business.component.play.param.p;

public class BasePCDevice {

  public boolean enabled = false;
  public String address = null;

  public BasePCDevice() {
    enabled = false;
    address = null;
  }
}
