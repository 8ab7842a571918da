/*
 * Marker type with no fields, so an instance carries nothing beyond its type.
 */
package com.videogo.eventbus;

public class AddAxiomDeviceEvent {
}
