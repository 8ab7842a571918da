/*
 * Builds a play component from the runtime type of its parameter: a DigitalPlayParam gets a
 * DigitalPlayComponent and an AnalogPlayParam gets an AnalogPlayComponent. Any other type, or
 * null, returns null.
 */
package com.elvoro.iVMS.business.component.play;

import unnamed.AnalogPlayComponent;
import unnamed.AnalogPlayParam;
import unnamed.DigitalPlayComponent;
import unnamed.DigitalPlayParam;
import unnamed.PlayComponent;
import unnamed.PlayComponentParam;

public class PlayComponentFactory {

  // #################################
  // ## 构造
  // #################################

  
  /**
   * Create device playComponent by PlayComponentParam
   * @param playParam PlayComponentParam
   * @return DevicePlayComponent
   */
  public static PlayComponent create(final PlayComponentParam playParam) {
    
    /** 返回 */
    PlayComponent component = null;
    
    /** NetDigitalChannel */
    if ( playParam instanceof DigitalPlayParam) {
      
      // The digital check comes first, so a parameter that is an instance of both types gets the
      // digital component.
      component = new DigitalPlayComponent(playParam);
    } 
    /** LocalChannel */
    else if (playParam instanceof AnalogPlayParam) {
      
      component = new AnalogPlayComponent(playParam);
    }
    
    /** 返回 */
    return component;
  }
}
