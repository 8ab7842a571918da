/*
 * Holds only a private class-name string and an int state that starts at 0.
 */
package com.elvoro.iVMS.business.component.play.fisheye;

public class FishEyeComponent {

    
  private final static String CLASS_NAME = "com.elvoro.iVMS.business.component.play.fisheye.FishEyeComponent";
   
  private int state = 0;
}
