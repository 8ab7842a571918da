/*
 * Abstract accessor for one named field of a model, where subclasses read and write that field's
 * typed value on a given bean.
 */
package com.oblatix.ezdatasource.db.model;

public abstract class ModelField<Model, Type> {

    public ModelField(String fieldName) {
        this.fieldName = fieldName;
    }

    private String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    public abstract Type getFieldValue(Model bean);

    public abstract void setFieldValue(Model bean, Type value);
}
