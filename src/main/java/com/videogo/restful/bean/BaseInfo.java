package com.videogo.restful.bean;

/**
 * Base of the beans that a legacy request turns into its form parameters.
 */
public class BaseInfo {
}
