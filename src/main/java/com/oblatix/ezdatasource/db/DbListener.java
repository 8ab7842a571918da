/*
 * Callback for one model type, told in batches what changed or was deleted.
 */
package com.oblatix.ezdatasource.db;

import java.util.List;

public interface DbListener<T> {

    void onChanged(List<T> items);

    void onDeleted(List<T> items);

}
