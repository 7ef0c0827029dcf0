/*
 * Wraps a Hashtable of attributes. The one-argument constructor stores the given table itself, so
 * the caller and this object share it.
 */
package com.zalvovel.model;

import java.util.Hashtable;

/**
 * A set of named attributes kept in a Hashtable.
 */
public class AttributeMap {

    protected Hashtable table;

    public AttributeMap() {
        this(new Hashtable());
    }

    public AttributeMap(Hashtable table) {
        this.table = table;
    }
}
