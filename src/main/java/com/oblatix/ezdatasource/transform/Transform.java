/*
 * Maps a value to a new value of the same type.
 */
package com.oblatix.ezdatasource.transform;

public interface Transform<Result> {

    Result transform(Result input);
}
