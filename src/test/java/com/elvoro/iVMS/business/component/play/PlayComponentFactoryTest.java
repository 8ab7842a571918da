/*
 * Checks that the factory picks the play component by the parameter's concrete class. It returns
 * null for an unknown subclass or a null parameter.
 */
package com.elvoro.iVMS.business.component.play;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.AnalogPlayComponent;
import unnamed.AnalogPlayParam;
import unnamed.DigitalPlayComponent;
import unnamed.DigitalPlayParam;
import unnamed.PlayComponentParam;

public class PlayComponentFactoryTest {

    @Test
    public void makesTheComponentOfTheParamsKind() {
        assertTrue(PlayComponentFactory.create(new DigitalPlayParam()) instanceof DigitalPlayComponent);
        assertTrue(PlayComponentFactory.create(new AnalogPlayParam()) instanceof AnalogPlayComponent);
        // An anonymous subclass matches neither known kind, so no component is made.
        assertNull(PlayComponentFactory.create(new PlayComponentParam() { }));
        assertNull(PlayComponentFactory.create(null));
    }
}
