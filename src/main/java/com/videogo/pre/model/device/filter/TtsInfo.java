package com.videogo.pre.model.device.filter;

/**
 * A device's text-to-speech service.
 */
public class TtsInfo {
}
