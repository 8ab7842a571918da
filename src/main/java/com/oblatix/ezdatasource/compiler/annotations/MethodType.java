package com.oblatix.ezdatasource.compiler.annotations;

/**
 * What a data-source method does.
 */
public enum MethodType {
    READ,
    WRITE
}
