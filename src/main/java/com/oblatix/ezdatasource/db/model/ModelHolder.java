/*
 * Describes a model type through its named field accessors and an optional key field, and copies
 * model instances through the abstract copy method.
 */
package com.oblatix.ezdatasource.db.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class ModelHolder<Model, Key> {

    protected ModelField<Model, Key> keyField;

    /**
     * Raw-typed accessors looked up by field name; getField casts to the type the caller asks for,
     * so a wrong type only fails later, where the value is used.
     */
    protected Map<String, ModelField> fields = new HashMap<>();

    /**
     * Returns null when no key field is set, so callers can check hasKey first to tell this case
     * apart from a null key value.
     */
    public Key getKeyValue(Model o){
        if (keyField != null) {
            return keyField.getFieldValue(o);
        }
        return null;
    }

    public boolean hasKey(){
        return keyField != null;
    }

    public ModelField<Model, Key> getKeyField(){
        return keyField;
    }

    public <T> ModelField<Model, T> getField(String fieldName) {
        return (ModelField<Model, T>) fields.get(fieldName);
    }

    public Collection<ModelField> getFields() {
        return fields.values();
    }

    public abstract Model copy(Model t);

}
