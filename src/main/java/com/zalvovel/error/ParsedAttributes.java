/*
 * Final AttributeMap subtype adding no behavior; its constructors just forward to AttributeMap's.
 */
package com.zalvovel.error;

import com.zalvovel.model.AttributeMap;

import java.util.Hashtable;

public final class ParsedAttributes extends AttributeMap {

    public ParsedAttributes() {
        super();
    }

    public ParsedAttributes(Hashtable table) {
        super(table);
    }
}
